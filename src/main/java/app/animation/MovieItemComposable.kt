/*
 * Wraps a composable call as a two-argument function object. Each constructor fixes kind and
 * stores its arguments in shared untyped fields, and compose casts them back for the chosen
 * target. Kinds 1, 2 and 3 forward to SharedFunctions.visibleWhen, a ComposableBody and
 * ScreenComposables.screen, and every other kind forwards to r81.l. Kind 0 works inline. It keeps
 * a ContentTransition, enter and exit state holders, a z-index and a TargetModifier in recorder
 * slots, and updates the enter and exit states from the transition's target and current states. It
 * then hands everything to SharedFunctions.visibleContent. invoke unboxes the flags and calls
 * compose.
 */
package app.animation

import androidx.compose.animation.c_2
import androidx.compose.ui.layout.a_2
import com.rennolix.social.downloader.data.bean.MovieInfo
import com.google.android.gms.internal.ads.r71
import com.google.android.gms.internal.ads.r81
import groups.GroupHelpers
import kotlin.jvm.internal.Lambda
import lambdas.ComposableBody
import layout.Padding
import model.MovieDetailsState
import model.ScreenState
import node.LayoutEffectModifier
import runtime.CompositionHandle
import runtime.CompositionRecorder
import runtime.MutableValueState
import scope.ContentScope
import screen.ScreenComposables
import shared.SharedFunctions
import slots.SlotDefaults
import stateutil.LambdaFactory
import stateutil.StateFactory
import transition.StateTransition
import ui.ModifierRoot
import ui.UiModifier
import runtime.*
import transition.targetState
import transition.currentState

/**
 * Composable function object that replays its captured arguments into one of several composables,
 * selected by [kind]; kind 0 renders one animated content item of a transition.
 */
class MovieItemComposable : Lambda<Any?>, (Any?, Any?) -> Any? {
    /**
     * Set only by the constructors: 0 for a transition item, 1 visibleWhen, 2 ComposableBody, 3
     * screen, 4 movie details. compose treats any unlisted value the same as 4.
     */
    @JvmField
    val kind: Int

    @JvmField
    val content: Any?

    @JvmField
    val state: Any?

    @JvmField
    val primaryAction: Any?

    @JvmField
    val secondaryAction: Any?

    @JvmField
    val handler: Any?

    @JvmField
    val extraAction: Any?

    @JvmField
    val changed: Int

    /**
     * Kind 4 keeps the two Function1 callbacks in handler and extraAction, which compose passes to
     * r81.l in that order.
     */
    constructor(
        info: MovieInfo?,
        movieState: MovieDetailsState?,
        onPrimary: Function0<*>?,
        onSecondary: Function0<*>?,
        onFirst: Function1<*, *>?,
        onSecond: Function1<*, *>?,
        changed: Int,
    ) : super(2) {
        this.kind = 4
        this.content = info
        this.state = movieState
        this.primaryAction = onPrimary
        this.secondaryAction = onSecondary
        this.handler = onFirst
        this.extraAction = onSecond
        this.changed = changed
    }

    /**
     * Kind 0 keeps the transition in state, the transition scope in primaryAction, the content
     * scope in secondaryAction, itemContent in extraAction and transitionSpec in handler. The
     * kind-0 branch of compose reads exactly this layout.
     */
    constructor(
        content: Any?,
        transition: StateTransition?,
        scope: TransitionScope?,
        contentScope: ContentScope?,
        itemContent: Function4<*, *, *, *, *>?,
        changed: Int,
        transitionSpec: Function1<*, *>?,
    ) : super(2) {
        this.kind = 0
        this.content = content
        this.state = transition
        this.primaryAction = scope
        this.secondaryAction = contentScope
        this.extraAction = itemContent
        this.changed = changed
        this.handler = transitionSpec
    }

    /**
     * Kind 1 puts the modifier in content and the visibility predicate in handler.
     */
    constructor(
        transition: StateTransition?,
        visible: Function1<*, *>?,
        modifier: UiModifier?,
        enter: EnterSpec?,
        exit: ExitSpec?,
        itemContent: Function3<*, *, *, *>?,
        changed: Int,
    ) : super(2) {
        this.kind = 1
        this.state = transition
        this.handler = visible
        this.content = modifier
        this.primaryAction = enter
        this.secondaryAction = exit
        this.extraAction = itemContent
        this.changed = changed
    }

    /**
     * Kind 2 keeps body in state. The five values are replayed to body.call in constructor order:
     * content, primaryAction, secondaryAction, extraAction, handler.
     */
    constructor(
        body: ComposableBody?,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        changed: Int,
    ) : super(2) {
        this.kind = 2
        this.state = body
        this.content = first
        this.primaryAction = second
        this.secondaryAction = third
        this.extraAction = fourth
        this.handler = fifth
        this.changed = changed
    }

    /**
     * Kind 3 keeps padding in content, the three Function0 callbacks in primaryAction,
     * secondaryAction and extraAction, and the Function2 in handler.
     */
    constructor(
        padding: Padding?,
        screenState: ScreenState?,
        onFirst: Function0<*>?,
        onSecond: Function0<*>?,
        onThird: Function0<*>?,
        action: Function2<*, *, *>?,
        changed: Int,
    ) : super(2) {
        this.kind = 3
        this.content = padding
        this.state = screenState
        this.primaryAction = onFirst
        this.secondaryAction = onSecond
        this.extraAction = onThird
        this.handler = action
        this.changed = changed
    }

    @Suppress("UNCHECKED_CAST")
    fun compose(composer: CompositionHandle?, changedFlags: Int) {
        when (kind) {
            0 -> {
                // Skipping is possible only when bits 0, 1 and 3 of changedFlags read as 2, which
                // is true for flags 2 or 6 but not 3. Even then the branch skips only if the
                // recorder reports skipping, in which case skipRest runs and nothing is emitted.
                if ((changedFlags and 0xb) == 2) {
                    val recorder = composer as CompositionRecorder
                    if (recorder.isSkipping()) {
                        recorder.skipRest()
                        return
                    }
                }
                val transition = state as StateTransition
                val targetMatches: Any? = r71.N(content, transition.targetState())
                val transitionSpec = handler as (Any?) -> Any?
                val scope = primaryAction as TransitionScope?
                val recorder = composer as CompositionRecorder
                // transitionSpec runs on the scope only when hasChanged reports a new r71.N result
                // or the slot is still empty. Later passes reuse the stored ContentTransition.
                recorder.startGroup(1157296644)
                val specChanged = recorder.hasChanged(targetMatches)
                var remembered = recorder.rememberedSlot()
                val empty = SlotDefaults.empty
                if (specChanged || remembered === empty) {
                    remembered = transitionSpec.invoke(scope) as ContentTransition?
                    recorder.storeSlot(remembered)
                }
                recorder.endGroup(false)
                val contentTransition = remembered as ContentTransition
                val target = content
                val contentScope = secondaryAction as ContentScope?
                val itemContent = extraAction as Function4<*, *, *, *, *>?
                val flags = (changed and 0xe) or 0x1200 or (0x70000 and changed)
                // The enter holder is created once from the remembered transition's enter spec.
                // Later passes update its value rather than recreating it.
                var enterSlot = GroupHelpers.switchGroup(recorder, -423710595, -492369756)
                if (enterSlot === empty) {
                    enterSlot = StateFactory.create(contentTransition.enter)
                    recorder.storeSlot(enterSlot)
                }
                recorder.endGroup(false)
                val enterState = enterSlot as MutableValueState
                // The exit holder starts at ExitSpec.none on first composition.
                recorder.startGroup(-492369756)
                var exitSlot = recorder.rememberedSlot()
                if (exitSlot === empty) {
                    exitSlot = StateFactory.create(ExitSpec.none)
                    recorder.storeSlot(exitSlot)
                }
                recorder.endGroup(false)
                val exitState = exitSlot as MutableValueState
                // The z-index is read once. If contentTransition.zIndex later differs, this item
                // keeps its first value because the slot is no longer empty.
                recorder.startGroup(-492369756)
                var zIndexSlot = recorder.rememberedSlot()
                if (zIndexSlot === empty) {
                    zIndexSlot = contentTransition.zIndex.floatValue()
                    recorder.storeSlot(zIndexSlot)
                }
                recorder.endGroup(false)
                val zIndex = (zIndexSlot as Number).toFloat()
                // isTargetState is the r71.N result for the target state and this item's content.
                // It decides whether the enter or the exit holder is updated and which effect is
                // preferred.
                val isTargetState = r71.N(transition.targetState(), target)
                // When r71.N holds for the target and current states, both holders reset to none.
                // Otherwise only the target item's enter holder or a non-target item's exit holder
                // can be combined with the remembered spec.
                if (r71.N(transition.targetState(), transition.currentState())) {
                    val none = EnterSpec.none
                    val key = AnimatedSwitcher.modifierKey
                    enterState.value = none
                    exitState.value = ExitSpec.none
                } else if (isTargetState) {
                    val key = AnimatedSwitcher.modifierKey
                    if (r71.N(enterState.value as EnterSpec?, EnterSpec.none)) {
                        enterState.value = (enterState.value as EnterSpec).combine(contentTransition.enter)
                    }
                } else {
                    val key = AnimatedSwitcher.modifierKey
                    if (r71.N(exitState.value as ExitSpec?, ExitSpec.none)) {
                        exitState.value = (exitState.value as ExitSpec).combine(contentTransition.exit)
                    }
                }
                // Built from the content seen on first composition and reused afterwards.
                recorder.startGroup(-492369756)
                var modifierSlot = recorder.rememberedSlot()
                if (modifierSlot === empty) {
                    modifierSlot = TargetModifier(target)
                    recorder.storeSlot(modifierSlot)
                }
                recorder.endGroup(false)
                val targetModifier = modifierSlot as TargetModifier
                val enter = enterState.value as EnterSpec
                val exit = exitState.value as ExitSpec
                var effect: UiModifier = ModifierRoot.root
                // The z-index placement and the TargetModifier come first in the chain, and the
                // effect chosen below is appended after them.
                val modifier = a_2.i(effect, PlacementLambda(zIndex, 0)).chain(targetModifier)
                var found: LayoutEffectModifier?
                // The entering item prefers the enter effect, the leaving one the exit effect.
                if (isTargetState) {
                    val currentEnter = enterState.value as EnterSpec
                    val converter = c_2.a
                    val key = AnimatedSwitcher.modifierKey
                    found = currentEnter.data.effects.get(key) as LayoutEffectModifier?
                    if (found == null) {
                        // If the preferred spec has no effect under modifierKey, the other spec is
                        // tried. If neither has one, effect stays ModifierRoot.root.
                        found = (exitState.value as ExitSpec).data.effects.get(key) as LayoutEffectModifier?
                        if (found != null) {
                            effect = found
                        }
                    } else {
                        effect = found
                    }
                } else {
                    val currentExit = exitState.value as ExitSpec
                    val converter = c_2.a
                    val key = AnimatedSwitcher.modifierKey
                    found = currentExit.data.effects.get(key) as LayoutEffectModifier?
                    if (found == null) {
                        found = (enterState.value as EnterSpec).data.effects.get(key) as LayoutEffectModifier?
                        if (found != null) {
                            effect = found
                        }
                    } else {
                        effect = found
                    }
                }
                val placedModifier = modifier.chain(effect)
                val visibility = VisibilityLambda(isTargetState, scope, transition)
                // Receives the enter and exit specs read above, ExitStateLambda over the exit
                // holder, and the item body wrapped by LambdaFactory.composable with the flags
                // computed earlier.
                SharedFunctions.visibleContent(
                    transition,
                    TargetMatchLambda(target, 0),
                    placedModifier,
                    enter,
                    exit,
                    ExitStateLambda(exitState),
                    visibility,
                    LambdaFactory.composable(
                        recorder,
                        -1356353907,
                        ItemContentLambda(contentScope, target, scope, itemContent, flags),
                    ),
                    recorder,
                    (flags and 0xe) or 0xc00000,
                    0,
                )
                // Closes the last group still open in this branch. Any group added or removed
                // above must keep the start and end calls on the recorder matched.
                recorder.endGroup(false)
                return
            }
            1 -> {
                SharedFunctions.visibleWhen(
                    state as StateTransition?,
                    handler as Function1<*, *>?,
                    content as UiModifier?,
                    primaryAction as EnterSpec?,
                    secondaryAction as ExitSpec?,
                    extraAction as Function3<*, *, *, *>?,
                    composer,
                    r71.e1(changed or 1),
                )
                return
            }
            2 -> {
                (state as ComposableBody).call(
                    content,
                    primaryAction,
                    secondaryAction,
                    extraAction,
                    handler,
                    composer,
                    r71.e1(changed) or 1,
                )
                return
            }
            3 -> {
                ScreenComposables.screen(
                    content as Padding?,
                    state as ScreenState?,
                    primaryAction as Function0<*>?,
                    secondaryAction as Function0<*>?,
                    extraAction as Function0<*>?,
                    handler as Function2<*, *, *>?,
                    composer,
                    r71.e1(changed or 1),
                )
                return
            }
            else -> {
                // Reached for kind 4 and any other unlisted value.
                r81.l(
                    content as MovieInfo?,
                    state as MovieDetailsState?,
                    primaryAction as Function0<*>?,
                    secondaryAction as Function0<*>?,
                    handler as Function1<*, *>?,
                    extraAction as Function1<*, *>?,
                    composer,
                    r71.e1(changed or 1),
                )
                return
            }
        }
    }

    /**
     * All five branches are identical. changedFlags must be a Number or the cast throws, and the
     * result is always Unit.
     */
    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        when (kind) {
            0 -> {
                compose(composer as CompositionHandle?, (changedFlags as Number).toInt())
                return Unit
            }
            1 -> {
                compose(composer as CompositionHandle?, (changedFlags as Number).toInt())
                return Unit
            }
            2 -> {
                compose(composer as CompositionHandle?, (changedFlags as Number).toInt())
                return Unit
            }
            3 -> {
                compose(composer as CompositionHandle?, (changedFlags as Number).toInt())
                return Unit
            }
            else -> {
                compose(composer as CompositionHandle?, (changedFlags as Number).toInt())
                return Unit
            }
        }
    }
}
