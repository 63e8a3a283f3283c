/*
 * Turns one two-argument call into one of several behaviors chosen by kind. Both state and extra
 * are cast to whatever that kind needs, so a holder built with the wrong pair fails with a
 * ClassCastException on first use. invoke is the entry point: kinds 0 and 5 pass a pointer change
 * and packed offset to onPointer, kind 2 runs a lazy-layout measure step, kind 11 seeks a player
 * by one second, and every other kind goes to content with a composer and change flags. content
 * emits Compose UI per kind: a lazy item, a shown-or-hidden body, a popup node, navigation
 * destination content, a download icon, a copied-link dialog, a media information dialog, or a
 * visible search item. The branches that emit layout nodes (4, 9, 10) share one sequence: open
 * groups, create or reuse the node, set policy, locals and key hash, emit children, then close
 * everything in reverse.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package app.ui.content

import androidx.compose.ui.Modifier as FillElement
import androidx.compose.ui.window.PopupLayout
import app.runtime.ActionLambda
import app.actions.FixedMeasurePolicy
import app.animation.AnimationUtils
import app.animation.VisibilityScope
import app.arrange.Arrangements
import app.arrange.ColumnPolicies
import app.browser.MediaInfo
import app.browser.SearchItem
import app.callbacks.BinaryAction
import app.callbacks.NullaryAction
import app.callbacks.TernaryAction
import app.callbacks.UnaryAction
import app.channels.EventChannel
import app.colors.Palette
import app.compose.ComposeSteps
import app.defaults.UiDefaults
import app.dialogs.CopiedLinkDialogParts
import app.dialogs.InfoDialogParts
import app.dialogs.OpenLinkAction
import app.effects.EffectLambda
import app.errors.ComposeErrors
import app.events.GestureEvent
import app.format.Formatters
import app.geometry.OffsetBox
import app.layout.LayoutHolder
import app.layout.LayoutResult
import app.layout.SubcomposeMeasure
import app.lazy.ItemsCursor
import app.lazy.ItemsProvider
import app.lazy.LazyContentFactory
import app.lazy.LazyMeasureScope
import app.material.ColorSchemeLocal
import app.material.IconComposables
import app.material.TextComposables
import app.material.ThemeColors
import app.material.TypeStyles
import app.material.TypographyLocal
import app.media.PlayerGestureController
import app.media2.PlaybackController
import app.modifiers.ModifierRoot
import app.navigation.BackStackEntry
import app.node.ClickCallback
import app.node.NodeSetters
import app.pointer.PointerChange
import app.popup.ComposableContentLambda
import androidx.compose.ui.semantics.popup
import app.popup.PopupCallbackLambda
import app.res.ComposeHelpers
import app.res.DialogButtons
import app.runtime.Composer
import app.runtime.GroupComposer
import app.runtime.MutableValueState
import app.runtime.NodeApplier
import app.runtime.ObservableState
import app.semantics.SemanticsModifiers
import app.shapes.RoundedShapes
import app.tasks.TaskHelpers
import app.animation.Utils
import app.theme.AppColors
import app.units.PackedConstraints
import app.units.Velocities
import app.velocity.MotionTracker
import app.velocity.MotionTracking
import com.google.android.gms.internal.ads.y51
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import video.downloader.xdownloader.pro.R
import runtime.*
import app.material.dialogBackground
import app.material.titleColor
import app.material.titleStyle
import app.material.bodyStyle
import androidx.navigation.compose.j
import androidx.navigation.compose.k

/**
 * Two-argument lambda holder; [kind] selects which body runs.
 */
class ContentLambda(
    @JvmField val state: Any?,
    @JvmField val kind: Int,
    @JvmField val extra: Any?
) : Lambda<Any?>(2), BinaryAction {

    /**
     * Runs the composable body for kind; each branch first checks whether it may skip, then reads
     * its inputs from state and extra. Kinds 0, 2, 5 and 11 are handled in invoke and never reach
     * here from it, and any kind without its own branch lands in the SearchItem case. The composer
     * is cast to GroupComposer, so another Composer implementation fails that cast.
     */
    fun content(composer: Composer, changed: Int) {
        // Shared start alignment and empty modifier, used by the column and text branches below.
        val startAlign = UiDefaults.startAlignment
        val emptyModifier = ModifierRoot.empty
        when (kind) {
            1 -> {
                var isValid = false
                // When the masked change flags equal 2 and the composer reports it can skip, the
                // previously emitted group is kept as is and the body does not run; every branch
                // repeats this check before reading state.
                if ((changed and 0xB) == 2) {
                    composer as GroupComposer
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Kind 1 renders one lazy-list item: state supplies the item provider and saveable
                // state holder, and extra is a cursor holding the item's key and its last known
                // index.
                val transitionScope = state as LazyContentFactory
                val provider = transitionScope.itemProvider.invoke() as ItemsProvider
                val cursor = extra as ItemsCursor
                var cursor1 = cursor.lastKnownIndex
                val itemCount = provider.getItemCount()
                val currentKey = cursor.key
                // Re-resolve the index when the cached one no longer points at the same key
                if (cursor1 >= itemCount || provider.getKey(cursor1) != currentKey) {
                    // Example: the cursor caches index 5 but the list now has 3 items, so 5 >= 3
                    // forces a lookup by key. If the key now sits at index 1, the cursor is
                    // updated to 1; if getIndex gives -1, the cached index is left as it was and
                    // the item is treated as gone.
                    cursor1 = provider.getIndex(currentKey)
                    if (cursor1 != -1) {
                        cursor.lastKnownIndex = cursor1
                    }
                }
                if (cursor1 != -1) {
                    isValid = true
                }
                val groupComposer = composer as GroupComposer
                // The group is started with isValid and its changed flag is kept, so that when the
                // key has disappeared deactivateToEndGroup receives that flag instead of an item
                // being composed at index -1.
                groupComposer.startKeyedGroup(isValid)
                val composerKey = groupComposer.changedFlag(isValid)
                if (isValid) {
                    kotlin.jvm.internal.j_2.i(
                        provider,
                        transitionScope.saveableStateHolder,
                        cursor1,
                        cursor.key,
                        groupComposer,
                        0
                    )
                } else {
                    groupComposer.deactivateToEndGroup(composerKey)
                }
                // endKeyedGroup closes the group on both paths, so it has to stay outside the
                // if/else.
                groupComposer.endKeyedGroup()
                y51.K(currentKey, EffectLambda(cursor, 16), groupComposer)
                return
            }
            3 -> {
                if ((changed and 0xB) == 2) {
                    composer as GroupComposer
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Kind 3: the Boolean in the holder's shown state decides whether the body in
                // extra runs; when it is false, deactivateToEndGroup runs with the changed flag
                // instead of the body.
                val shown = (state as LayoutHolder).shown.value as Boolean
                val body = extra as BinaryAction
                val groupComposer = composer as GroupComposer
                groupComposer.startKeyedGroup(shown)
                val composerKey = groupComposer.changedFlag(shown)
                if (shown) {
                    body.invoke(groupComposer, 0)
                } else {
                    groupComposer.deactivateToEndGroup(composerKey)
                }
                groupComposer.endKeyedGroup()
                return
            }
            4 -> {
                if ((changed and 0xB) == 2) {
                    composer as GroupComposer
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Kind 4 builds the popup node's modifier: semantics marks it as a popup, then a
                // PopupCallbackLambda over the PopupLayout in state is attached.
                val semantics = SemanticsModifiers.semantics(emptyModifier, false, { receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver -> receiver.popup() })
                val layout = state as PopupLayout
                // The second argument is 1 once the layout reports it can calculate its position,
                // and 0 before that.
                val applyBackground = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.ui.layout.a_2.m(semantics, PopupCallbackLambda(layout, 1)),
                    if (layout.canCalculatePosition) 1.0f else 0.0f
                )
                // extra must be an ObservableState; it is wrapped in ComposableContentLambda(2)
                // and becomes the node's only child, invoked with flag 6.
                val content = ComposeHelpers.composableLambda(
                    composer, 606497925,
                    ComposableContentLambda(2, extra as ObservableState)
                )
                val groupComposer = composer as GroupComposer
                groupComposer.startReplaceableGroup(1406149896)
                val measurePolicy = FixedMeasurePolicy.DEFAULT
                groupComposer.startReplaceableGroup(-1323940314)
                val keyHash = groupComposer.compoundKeyHash
                val localMap = groupComposer.currentLocalMap()
                val factory = NodeSetters.factory
                val materialized = androidx.compose.ui.layout.a_2.k(applyBackground)
                // Any applier other than NodeApplier is rejected: invalidApplier is called, and if
                // it returns, a NullPointerException is thrown, so no node is created.
                if (groupComposer.applier !is NodeApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                groupComposer.startReusableNode()
                // On first composition a new node comes from the factory; on recomposition the
                // node already in the slot is reused.
                if (groupComposer.inserting) {
                    groupComposer.createNode(factory)
                } else {
                    groupComposer.useNode()
                }
                kotlin.jvm.internal.j_2.f0(groupComposer, measurePolicy, NodeSetters.setMeasurePolicy)
                kotlin.jvm.internal.j_2.f0(groupComposer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The composite key hash is written only when inserting or when the remembered
                // value differs, so an unchanged node skips that update.
                if (groupComposer.inserting || groupComposer.rememberedValue() != keyHash) {
                    ComposeSteps.updateCompositeKey(keyHash, groupComposer, keyHash, setKeyHash)
                }
                ComposeSteps.applyMaterializer(groupComposer, materialized, groupComposer, 0, 2058660585)
                content.invoke(groupComposer, 6)
                // These four end calls close, in reverse, what was opened above; adding or
                // removing a start above needs a matching change here, or the composer's groups no
                // longer pair up.
                groupComposer.end(false)
                groupComposer.end(true)
                groupComposer.end(false)
                groupComposer.end(false)
                return
            }
            // Kind 6 calls the three-argument function held by state with the BackStackEntry from
            // extra, the composer and flag 8; an extra of any other type fails the cast.
            6 -> {
                if ((changed and 0xB) == 2) {
                    composer as GroupComposer
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                ((state as androidx.navigation.compose.l_2).k as Function3<Any?, Any?, Any?, Any?>).invoke(
                    extra as BackStackEntry,
                    composer, 8
                )
                return
            }
            // Kind 7 takes the entry from state and calls the four-argument function held by its
            // destination with the VisibilityScope from extra, the entry, the composer and flag
            // 72.
            7 -> {
                if ((changed and 0xB) == 2) {
                    composer as GroupComposer
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val entry = state as BackStackEntry
                val destination = entry.destination as androidx.navigation.compose.g_2
                (destination.j as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(
                    extra as VisibilityScope,
                    entry, composer, 72
                )
                return
            }
            8 -> {
                if ((changed and 0xB) == 2) {
                    composer as GroupComposer
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Kind 8 draws the download_more drawable tinted with ICON_TINT. The modifier
                // wrapper receives an ActionLambda built from the MediaInfo in state and the
                // MutableValueState in extra, so those two must be of those types.
                val baseDrawable = ComposeHelpers.painterResource(R.drawable.download_more, composer)
                val tint = Palette.ICON_TINT
                IconComposables.icon(
                    baseDrawable,
                    null,
                    androidx.compose.foundation.a_2.j(
                        emptyModifier,
                        false,
                        ActionLambda(state as MediaInfo, 18, extra as MutableValueState),
                        7
                    ),
                    tint,
                    composer,
                    3128,
                    0
                )
                return
            }
            9 -> {
                if ((changed and 0xB) == 2) {
                    composer as GroupComposer
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Kind 9 draws the copied-link dialog: a column on the theme's dialog background
                // with rounded shape 28, holding the title, the link text from state and two
                // buttons that report to the UnaryAction in extra.
                val fill: FillElement = androidx.compose.foundation.layout.d_2.a
                val colorsKey = ColorSchemeLocal.key
                val groupComposer = composer as GroupComposer
                val background = androidx.compose.foundation.a_2.d(
                    fill,
                    (groupComposer.consume(colorsKey) as ThemeColors).dialogBackground,
                    RoundedShapes.create(28)
                )
                val largePadding = 24f
                val padded = androidx.compose.foundation.layout.a_2.r(background, largePadding, 0.0f, 2)
                val smallPadding = 16f
                val dialogBody = androidx.compose.foundation.layout.a_2.t(padded, 0.0f, largePadding, 0.0f, smallPadding, 5)
                val label = state as String
                val dialogAction = extra as UnaryAction
                groupComposer.startReplaceableGroup(-483455358)
                // Children stack from the top with start alignment.
                val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, startAlign, groupComposer)
                groupComposer.startReplaceableGroup(-1323940314)
                val keyHash = groupComposer.compoundKeyHash
                val localMap = groupComposer.currentLocalMap()
                val factory = NodeSetters.factory
                val materialized = androidx.compose.ui.layout.a_2.k(dialogBody)
                if (groupComposer.applier !is NodeApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                groupComposer.startReusableNode()
                if (groupComposer.inserting) {
                    groupComposer.createNode(factory)
                } else {
                    groupComposer.useNode()
                }
                kotlin.jvm.internal.j_2.f0(groupComposer, measurePolicy, NodeSetters.setMeasurePolicy)
                kotlin.jvm.internal.j_2.f0(groupComposer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (groupComposer.inserting || groupComposer.rememberedValue() != keyHash) {
                    ComposeSteps.updateCompositeKey(keyHash, groupComposer, keyHash, setKeyHash)
                }
                ComposeSteps.applyMaterializer(groupComposer, materialized, groupComposer, 0, 2058660585)
                // The title is the copied_link_detected string, drawn in the theme's title color
                // and title style.
                val dialogTitle = Utils.stringResource(R.string.copied_link_detected, groupComposer)
                val typographyKey = TypographyLocal.key
                val titleStyle = (groupComposer.consume(typographyKey) as TypeStyles).titleStyle
                TextComposables.text(
                    dialogTitle, null, (groupComposer.consume(colorsKey) as ThemeColors).titleColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, groupComposer, 0, 0, 65530
                )
                val bodyStyle = (groupComposer.consume(typographyKey) as TypeStyles).bodyStyle
                val messageColor = AppColors.MESSAGE
                // The link itself is shown with the body style and the MESSAGE color.
                TextComposables.text(
                    label, androidx.compose.foundation.layout.a_2.t(emptyModifier, 0.0f, smallPadding, 0.0f, largePadding, 5),
                    messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    groupComposer, 48, 0, 65528
                )
                groupComposer.startReplaceableGroup(-1345442126)
                // The open callback is remembered across recompositions and rebuilt only when the
                // action instance or the label changes, or when nothing was stored yet (the slot
                // still holds emptyMarker). Example: the same action with a new link text gives a
                // new OpenLinkAction carrying that text, while the same action and text reuse the
                // stored one.
                val openChanged = groupComposer.changedInstance(dialogAction) or groupComposer.changedValue(label)
                var openAction = groupComposer.rememberedValue()
                val emptyMarker = UiDefaults.emptyMarker
                if (openChanged || openAction === emptyMarker) {
                    openAction = OpenLinkAction(dialogAction, label, 0)
                    groupComposer.updateRememberedValue(openAction)
                }
                val onOpen = openAction as NullaryAction
                groupComposer.end(false)
                // Open button labelled with R.string.open, running the remembered OpenLinkAction.
                DialogButtons.textButton(R.string.open, null, 0, 0L, 0L, 0L, null, false, onOpen, groupComposer, 0, 254)
                groupComposer.startReplaceableGroup(-1345442046)
                // The cancel callback depends only on the action, so a changed label alone keeps
                // the stored ClickCallback.
                val cancelChanged = groupComposer.changedInstance(dialogAction)
                var cancelAction = groupComposer.rememberedValue()
                if (cancelChanged || cancelAction === emptyMarker) {
                    cancelAction = ClickCallback(4, dialogAction)
                    groupComposer.updateRememberedValue(cancelAction)
                }
                val onCancel = cancelAction as NullaryAction
                groupComposer.end(false)
                androidx.compose.material3.d_2.h(
                    onCancel, null, false, null, null, null, null, null, null,
                    CopiedLinkDialogParts.buttonContent, groupComposer, 805306368, 510
                )
                // Closes the column's node and the groups opened for it above.
                ComposeSteps.endLayout(groupComposer, false, true, false, false)
                return
            }
            10 -> {
                if ((changed and 0xB) == 2) {
                    composer as GroupComposer
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Kind 10 draws the media information dialog from the MediaInfo in state; the
                // NullaryAction in extra is the callback of its only button.
                val fill: FillElement = androidx.compose.foundation.layout.d_2.a
                val colorsKey = ColorSchemeLocal.key
                val groupComposer = composer as GroupComposer
                val boxModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.a_2.d(
                        fill,
                        (groupComposer.consume(colorsKey) as ThemeColors).dialogBackground,
                        RoundedShapes.create(28)
                    ),
                    24f
                )
                // Rows in the column are spaced 16 apart.
                val columnSpacing = Arrangements.spacedBy(16f)
                val container = state as MediaInfo
                val descriptionAction = extra as NullaryAction
                groupComposer.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnPolicies.measurePolicy(columnSpacing, startAlign, groupComposer)
                groupComposer.startReplaceableGroup(-1323940314)
                val keyHash = groupComposer.compoundKeyHash
                val localMap = groupComposer.currentLocalMap()
                val factory = NodeSetters.factory
                val materialized = androidx.compose.ui.layout.a_2.k(boxModifier)
                // The applier check is done once and its result is reused for the inner box node
                // below, since both nodes use the same composer.
                val validApplier = groupComposer.applier is NodeApplier
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                groupComposer.startReusableNode()
                if (groupComposer.inserting) {
                    groupComposer.createNode(factory)
                } else {
                    groupComposer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                kotlin.jvm.internal.j_2.f0(groupComposer, measurePolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                kotlin.jvm.internal.j_2.f0(groupComposer, localMap, setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (groupComposer.inserting || groupComposer.rememberedValue() != keyHash) {
                    ComposeSteps.updateCompositeKey(keyHash, groupComposer, keyHash, setKeyHash)
                }
                ComposeSteps.applyMaterializer(groupComposer, materialized, groupComposer, 0, 2058660585)
                TextComposables.text(
                    Utils.stringResource(R.string.information, groupComposer), null,
                    (groupComposer.consume(colorsKey) as ThemeColors).titleColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    (groupComposer.consume(TypographyLocal.key) as TypeStyles).titleStyle, groupComposer, 0, 0, 65530
                )
                // The file row joins title and extension directly, so any separator must already
                // be part of one of them.
                TaskHelpers.infoRow(R.string.file, 0, groupComposer, container.title + container.extension)
                // Each optional row sits in its own replaceable group, so the rows after it keep
                // the same group positions whether or not it is emitted.
                groupComposer.startReplaceableGroup(1358846816)
                // The duration row is skipped for mediaKind 1. durationMs is divided by 1000 with
                // integer truncation, so 95999 ms gives 95 seconds to formatDuration.
                if (container.mediaKind != 1) {
                    TaskHelpers.infoRow(R.string.time, 0, groupComposer, Formatters.formatDuration(container.durationMs / 1000))
                }
                groupComposer.end(false)
                TaskHelpers.infoRow(R.string.size, 0, groupComposer, Formatters.formatSize(container.size))
                TaskHelpers.infoRow(R.string.type, 0, groupComposer, container.mimeType)
                groupComposer.startReplaceableGroup(1358847089)
                // The resolution row is skipped for mediaKind 2. With both dimensions positive it
                // reads width*height, such as 1920*1080; if either is 0 or less, the larger value
                // is joined with P, so width 0 and height 720 give 720P.
                if (container.mediaKind != 2) {
                    TaskHelpers.infoRow(
                        R.string.resolution, 0, groupComposer,
                        if (Math.min(container.width, container.height) > 0) {
                            container.width.toString() + "*" + container.height
                        } else {
                            AnimationUtils.concat(Math.max(container.width, container.height), "P")
                        }
                    )
                }
                groupComposer.end(false)
                // The closing button sits in a nested box with top-start alignment, emitted with
                // the same node sequence as the column.
                val alignModifier = androidx.compose.foundation.layout.a_2.t(fill, 0.0f, 8f, 0.0f, 0.0f, 13)
                val boxPolicy = ComposeSteps.startBoxLayout(
                    groupComposer, 733328855, UiDefaults.topStartAlignment, false, groupComposer, -1323940314
                )
                val boxKeyHash = groupComposer.compoundKeyHash
                val boxLocalMap = groupComposer.currentLocalMap()
                val boxMaterialized = androidx.compose.ui.layout.a_2.k(alignModifier)
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                groupComposer.startReusableNode()
                if (groupComposer.inserting) {
                    groupComposer.createNode(factory)
                } else {
                    groupComposer.useNode()
                }
                kotlin.jvm.internal.j_2.f0(groupComposer, boxPolicy, setMeasurePolicy)
                kotlin.jvm.internal.j_2.f0(groupComposer, boxLocalMap, setLocalMap)
                if (groupComposer.inserting || groupComposer.rememberedValue() != boxKeyHash) {
                    ComposeSteps.updateCompositeKey(boxKeyHash, groupComposer, boxKeyHash, setKeyHash)
                }
                ComposeSteps.applyMaterializer(groupComposer, boxMaterialized, groupComposer, 0, 2058660585)
                // The button runs the NullaryAction from extra and shows
                // InfoDialogParts.buttonContent.
                androidx.compose.material3.d_2.h(
                    descriptionAction, null, false, null, null, null, null, null, null,
                    InfoDialogParts.buttonContent, groupComposer, 805306368, 510
                )
                // The first endLayout closes the box and the second closes the column, mirroring
                // the order in which they were opened.
                ComposeSteps.endLayout(groupComposer, false, true, false, false)
                ComposeSteps.endLayout(groupComposer, false, true, false, false)
                return
            }
            else -> {
                if ((changed and 0xB) == 2) {
                    composer as GroupComposer
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Any other kind treats state as a SearchItem and composes the TernaryAction in
                // extra with the item's payload only while the item is visible; a hidden item
                // emits nothing.
                val mediaItem = state as SearchItem
                if (mediaItem.visible) {
                    (extra as TernaryAction).invoke(
                        mediaItem.payload, composer, 48
                    )
                }
                return
            }
        }
    }

    /**
     * Handles a pointer change for kinds 0 and 5; both first record the change in the
     * MotionTracker from state.
     */
    fun onPointer(change: PointerChange, value: Long) {
        when (kind) {
            0 -> {
                // Kind 0 consumes the change and stores the packed value in the LongRef from
                // extra, overwriting the previous value.
                MotionTracking.addChange(state as MotionTracker, change)
                change.consume()
                (extra as Ref.LongRef).element = value
                return
            }
            else -> {
                // Other kinds leave the change unconsumed and offer a GestureEvent carrying the
                // value and zero velocity to the channel through trySend, whose result is ignored.
                MotionTracking.addChange(state as MotionTracker, change)
                (extra as EventChannel).trySend(GestureEvent(true, value, Velocities.ZERO))
                return
            }
        }
    }

    /**
     * Entry point for every kind: p1 and p2 are cast per kind, and every branch except kind 2
     * returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                onPointer(p1 as PointerChange, (p2 as OffsetBox).packedValue)
                return Unit
            }
            1 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            2 -> {
                // Kind 2 wraps the lazy factory in state and the subcompose scope in a
                // LazyMeasureScope. It then passes that scope, with the constraints rewrapped in
                // PackedConstraints, to the measure function in extra, whose result must be a
                // LayoutResult.
                val eventKey = p1 as SubcomposeMeasure
                val containerKey = (p2 as PackedConstraints).value
                val keyState = LazyMeasureScope(state as LazyContentFactory, eventKey)
                return (extra as BinaryAction).invoke(keyState, PackedConstraints(containerKey)) as LayoutResult
            }
            3 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            4 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            5 -> {
                onPointer(p1 as PointerChange, (p2 as OffsetBox).packedValue)
                return Unit
            }
            6 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            7 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            8 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            9 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            10 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            11 -> {
                val change = p1 as PointerChange
                val floatValue = (p2 as Number).toFloat()
                // The change is consumed before seeking, whatever the direction.
                change.consume()
                // Seek one second forward or back, clamped to the playable range
                var position: Long
                // Any value above 0 moves forward; zero or a negative value moves back.
                if (floatValue > 0.0f) {
                    position = (state as PlayerGestureController).position.read() + 1000
                    val playback = extra as PlaybackController
                    // Example: at 59500 with a duration of 60000, adding 1000 gives 60500, which
                    // is clamped to 60000.
                    if (position > playback.player.getDuration()) {
                        position = playback.player.getDuration()
                    }
                } else {
                    position = (state as PlayerGestureController).position.read() - 1000
                    // Example: at 400, subtracting 1000 gives -600, which is clamped to 0.
                    if (position < 0L) {
                        position = 0L
                    }
                }
                (state as PlayerGestureController).position.write(position)
                return Unit
            }
            else -> {
                // Kinds without their own case fall through to the SearchItem branch of content.
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
