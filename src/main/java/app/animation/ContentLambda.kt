/*
 * Holds three composable bodies behind one three-argument function object: the constructor used
 * fixes variant, and invoke switches on it to pick a body. Each body reads number and the four
 * captures its own constructor stored, casting them back to the types that constructor took, so a
 * capture only has meaning under its own variant. invoke receives a scope or padding, the composer
 * and a changed mask. Bodies 0 and 2 may skip using that mask. All three cache objects in the
 * composer's remembered-value slots, inside keyed groups that open and close in the same order on
 * every pass.
 */
package app.animation

import android.content.Context
import callables.ContentRenderer
import callbacks.ContentCallback
import com.google.android.gms.internal.ads.r71
import com.google.android.gms.internal.ads.y51
import dialogs.SelectionDialog
import gestures.ContentAction
import helpers.ComposerHelpers
import insets.ContentPadding
import kotlin.jvm.internal.Lambda
import layout.SubcomposeState
import lazylayout.ItemProviderLayout
import lazylayout.LazyPrefetchState
import app.main.TabListContent
import lists.StateReader
import markers.ComposerMarkers
import prompts.ConfirmPrompt
import androidx.compose.runtime.Composer as ComposeState
import runtime.Composer2
import runtime.CoroutineScopeHolder
import runtime.MutableValueState
import runtime.ReadableState
import saveable.SaveableHolder
import screens.ScreenContent
import snapshot.SnapshotList
import state.StateFactory
import subcompose.SubcomposeLayouts
import text.DismissAction
import text.ToggleAction
import ui.UiModifier
import utils.ComposeUtils
import viewmodel.ScreenViewModel
import runtime.*

class ContentLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    // Selects which of the three composable bodies invoke runs.
    @JvmField
    val variant: Int

    // Variants 0 and 1 read this as a bitmask and shift its bits into the flags they pass on.
    // Variant 2 passes it as a plain value to rememberUpdated and SelectionDialog.show.
    @JvmField
    val number: Int

    // The four captures are untyped, so their meaning per variant follows the constructor
    // assignments. For example, firstCapture is the visible-items list in variant 0, the optional
    // prefetch state in variant 1 and the result callback in variant 2.
    @JvmField
    val firstCapture: Any?

    @JvmField
    val secondCapture: Any?

    @JvmField
    val thirdCapture: Any?

    @JvmField
    val fourthCapture: Any?

    constructor(
        number: Int,
        onResult: Function1<Any?, Any?>,
        firstAction: Function0<Any?>,
        secondAction: Function0<Any?>,
        viewModel: ScreenViewModel
    ) : super(3) {
        // Variant 2 is the screen body: padding arrives as the first argument, and the captures
        // hold the result callback, two actions and the view model.
        variant = 2
        this.number = number
        firstCapture = onResult
        secondCapture = firstAction
        thirdCapture = secondAction
        fourthCapture = viewModel
    }

    // p1 is the body's scope or padding, p2 the composer and p3 the changed mask; every body
    // returns Unit.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // rememberedValue returns this marker for a slot never written, which is how each remember
        // block below detects its first composition.
        val empty = ComposerMarkers.EMPTY
        val variant = this.variant
        val number = this.number
        val fourthCapture = this.fourthCapture
        val secondCapture = this.secondCapture
        val thirdCapture = this.thirdCapture
        val firstCapture = this.firstCapture
        when (variant) {
            0 -> {
                val contentScope = p1 as ContentScope
                val composeState = p2 as ComposeState
                val intValue = (p3 as Number).toInt()
                // When the caller left the scope's change bits (mask 0xe) at zero, they are filled
                // from changed(contentScope): 4 for changed, 2 for same. The group is skipped only
                // when the masked value equals 18. For example, p3 = 16 with an unchanged scope
                // gives 16 or 2 = 18, which skips while the composer is skipping. A changed scope
                // gives 20, which masks to 16, so the body runs.
                if (((if ((intValue and 0xe) == 0) intValue or (if ((composeState as Composer2).changed(contentScope)) 4 else 2) else intValue) and 0x5b) == 18) {
                    val composer = composeState as Composer2
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                y51.K(contentScope, ContentCallback(firstCapture as SnapshotList, secondCapture, thirdCapture as AnimatedContentState, 2), composeState)
                val composer = composeState as Composer2
                // The remember idiom under key -492369756 creates the VisibilityScope on first
                // composition only, and the same instance is handed to render on every later pass.
                composer.startReplaceableGroup(-492369756)
                var remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = VisibilityScope()
                    composer.updateRememberedValue(remembered)
                }
                // render's flags are rebuilt from number below: bit 6 stays at bit 6 through shr 3
                // then shl 3, bits 4–6 pass through, and bits 16–18 move to 7–9. For example,
                // 0x10050 gives 0x40 or 0x50 or 0x80 = 0xD0.
                composer.endGroup(false)
                (fourthCapture as ContentRenderer).render(
                    remembered as VisibilityScope,
                    secondCapture,
                    composer,
                    ((number shr 3 and 8) shl 3) or (number and 0x70) or (number shr 9 and 0x380)
                )
                return Unit
            }
            // Variant 1 reads the changed mask without testing it, so this body never skips; it
            // builds a SubcomposeState over remembered content and lays it out.
            1 -> {
                val holder = p1 as SaveableHolder
                val composeState = p2 as ComposeState
                (p3 as Number).toInt()
                val readableState = fourthCapture as ReadableState
                val composer = composeState as Composer2
                composer.startReplaceableGroup(-492369756)
                var rememberedContent = composer.rememberedValue()
                if (rememberedContent === empty) {
                    // This is created only once and has no keys, so a later different holder or
                    // state still reuses the first TabListContent.
                    rememberedContent = TabListContent(holder, StateReader(2, readableState))
                    composer.updateRememberedValue(rememberedContent)
                }
                composer.endGroup(false)
                val content = rememberedContent as TabListContent
                composer.startReplaceableGroup(-492369756)
                var rememberedState = composer.rememberedValue()
                if (rememberedState === empty) {
                    // This is also built only on first composition, and it wraps the same content
                    // object remembered just above, so the two stay paired.
                    rememberedState = SubcomposeState(ItemProviderLayout(content))
                    composer.updateRememberedValue(rememberedState)
                }
                composer.endGroup(false)
                val subcomposeState = rememberedState as SubcomposeState
                val prefetchState = firstCapture as LazyPrefetchState?
                composer.startReplaceableGroup(-1523807258)
                // The enclosing group -1523807258 opens whether or not prefetchState is null, so
                // the slot table has the same shape in both cases. The flags move number's bits
                // 7–9 to bits 1–3 and add 0x40 and 0x200; number 0x80 gives 2 or 0x240 = 0x242.
                if (prefetchState != null) {
                    kotlin.jvm.internal.j_2.g(prefetchState, content, subcomposeState, composer, (number shr 6 and 0xe) or 0x40 or 0x200)
                }
                composer.endGroup(false)
                val modifier = secondCapture as UiModifier
                val measure = thirdCapture as Function2<Any?, Any?, Any?>
                composer.startReplaceableGroup(511388516)
                // A plain or, not ||, makes both changed calls run every time. Each call consumes
                // a slot, so skipping the second would shift every slot read after it.
                val changed = composer.changed(content) or composer.changed(measure)
                var rememberedAction = composer.rememberedValue()
                // The action is rebuilt when content or measure changed; otherwise the cached one
                // is reused.
                if (changed || rememberedAction === empty) {
                    rememberedAction = ContentAction(content, 2, measure)
                    composer.updateRememberedValue(rememberedAction)
                }
                composer.endGroup(false)
                // The flags keep number's bits 4–6 and set bit 3; for example, 0x35 gives 0x30 or
                // 8 = 0x38.
                SubcomposeLayouts.layout(subcomposeState, modifier, rememberedAction as Function2<Any?, Any?, Any?>, composer, (number and 0x70) or 8, 0)
                return Unit
            }
            else -> {
                // Variant 2 lays the screen out inside padding and shows up to two overlays, each
                // driven by a remembered boolean flag.
                val padding = p1 as ContentPadding
                val composeState = p2 as ComposeState
                val intValue = (p3 as Number).toInt()
                r71.d0(padding, "padding")
                // This is the same skip test as variant 0, applied to padding instead of a scope.
                if (((if ((intValue and 0xe) == 0) intValue or (if ((composeState as Composer2).changed(padding)) 4 else 2) else intValue) and 0x5b) == 18) {
                    val composer = composeState as Composer2
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val composer = composeState as Composer2
                // Two group keys are passed here, and two endGroup calls follow before the next
                // group, so they must stay paired. The CoroutineScopeHolder is stored on first
                // composition, so ScreenContent gets the same scope on every pass.
                val rememberedHolder = ComposerHelpers.startGroups(composer, 773894976, -492369756)
                val holder = if (rememberedHolder === empty) ComposerHelpers.storeScopeHolder(y51.k0(composer), composer) else rememberedHolder
                composer.endGroup(false)
                val scope = (holder as CoroutineScopeHolder).scope
                composer.endGroup(false)
                // Reads a Context from the composition and hands it to ScreenContent.
                val context = composer.consume(androidx.compose.ui.platform.v0_2.b) as Context
                // number is wrapped in updated state, and the derived state below is built once
                // from that wrapper rather than from the raw int.
                val currentNumber = StateFactory.rememberUpdated(number, composer)
                composer.startReplaceableGroup(-492369756)
                var rememberedDerived = composer.rememberedValue()
                if (rememberedDerived === empty) {
                    rememberedDerived = StateFactory.derivedOf(StateReader(7, currentNumber))
                    composer.updateRememberedValue(rememberedDerived)
                }
                composer.endGroup(false)
                val derivedState = rememberedDerived as ReadableState
                composer.startReplaceableGroup(-492369756)
                var rememberedSelection = composer.rememberedValue()
                if (rememberedSelection === empty) {
                    // Both flags start false. ScreenContent receives them, and the blocks after
                    // the list show SelectionDialog or ConfirmPrompt while they are true.
                    rememberedSelection = StateFactory.mutableOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(rememberedSelection)
                }
                composer.endGroup(false)
                val showSelection = rememberedSelection as MutableValueState
                composer.startReplaceableGroup(-492369756)
                var rememberedPrompt = composer.rememberedValue()
                if (rememberedPrompt === empty) {
                    rememberedPrompt = StateFactory.mutableOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(rememberedPrompt)
                }
                composer.endGroup(false)
                val showPrompt = rememberedPrompt as MutableValueState
                // The final 254 sets bits 1 through 7, one bit for each of the seven null or false
                // arguments between the padded modifier and ScreenContent.
                ComposeUtils.lazyColumn(
                    androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.c, padding),
                    null, null, false, null, null, null, false,
                    ScreenContent(derivedState, secondCapture as Function0<Any?>, thirdCapture as Function0<Any?>, scope, showSelection, showPrompt, fourthCapture as ScreenViewModel, context),
                    composer, 0, 254
                )
                // This outer group opens whether or not the dialog shows, so toggling
                // showSelection only adds or removes the inner group 231243844.
                composer.startReplaceableGroup(-1261487565)
                if (showSelection.value as Boolean) {
                    composer.startReplaceableGroup(231243844)
                    val onResult = firstCapture as Function1<Any?, Any?>
                    // changedInstance compares the callback by identity. Both checks always run
                    // because of the plain or, and the dismiss action is rebuilt when either the
                    // callback or the flag state differs.
                    val changed = composer.changedInstance(onResult) or composer.changed(showSelection)
                    var rememberedDismiss = composer.rememberedValue()
                    if (changed || rememberedDismiss === empty) {
                        rememberedDismiss = DismissAction(onResult, showSelection, 2)
                        composer.updateRememberedValue(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as Function1<Any?, Any?>
                    composer.endGroup(false)
                    // Here number reaches the dialog as its value, not as a mask.
                    SelectionDialog.show(number, onDismiss, composer, 0)
                }
                composer.endGroup(false)
                // The prompt's group 231243975 opens only while showPrompt is true.
                if (showPrompt.value as Boolean) {
                    composer.startReplaceableGroup(231243975)
                    val changed = composer.changed(showPrompt)
                    var rememberedToggle = composer.rememberedValue()
                    if (changed || rememberedToggle === empty) {
                        // ToggleAction wraps showPrompt and is rebuilt only when changed reports a
                        // different state object.
                        rememberedToggle = ToggleAction(showPrompt, 7)
                        composer.updateRememberedValue(rememberedToggle)
                    }
                    val onToggle = rememberedToggle as Function1<Any?, Any?>
                    composer.endGroup(false)
                    ConfirmPrompt.show(onToggle, composer, 0)
                }
                return Unit
            }
        }
    }

    // This is the variant 0 constructor; number, passed last, is the source of render's flags.
    constructor(
        visibleItems: SnapshotList,
        targetState: Any?,
        contentState: AnimatedContentState,
        renderer: ContentRenderer,
        number: Int
    ) : super(3) {
        variant = 0
        firstCapture = visibleItems
        secondCapture = targetState
        thirdCapture = contentState
        fourthCapture = renderer
        this.number = number
    }

    // This is the variant 1 constructor; the MutableValueState it stores is read in invoke only
    // through the ReadableState type.
    constructor(
        prefetchState: LazyPrefetchState?,
        modifier: UiModifier,
        measure: Function2<Any?, Any?, Any?>,
        number: Int,
        state: MutableValueState
    ) : super(3) {
        variant = 1
        firstCapture = prefetchState
        secondCapture = modifier
        thirdCapture = measure
        this.number = number
        fourthCapture = state
    }
}
