/*
 * Turns a two-argument call (composer, changed flags) into a call to one of three composables
 * chosen by kind. A constructor stores up to seven arguments in untyped fields, and compose casts
 * each field back to the parameter type of the selected target. The field a constructor fills must
 * therefore match the slot compose reads for that kind. invoke only unboxes the flags and
 * delegates to compose, and each target receives the changed value captured at construction.
 */
package app.animation

import com.google.android.gms.internal.ads.r71
import com.google.android.gms.internal.ads.y51
import kotlin.jvm.internal.Lambda
import layout.ContainerScope
import layout.EdgeInsets
import lazy.ListScrollState
import material.BarColors
import material.BarComposables
import runtime.CompositionHandle
import ui.ContentAlignment
import ui.UiModifier

/**
 * Composable function object that replays its captured arguments into one of several composables,
 * selected by [kind].
 */
class ComposableWrapper : Lambda<Any?>, (Any?, Any?) -> Any? {
    /**
     * Picks the target in compose: 0 calls AnimatedSwitcher.show, 1 calls BarComposables.bar, and
     * any other value calls y51.U.
     */
    @JvmField
    val kind: Int

    @JvmField
    val content: Any?

    @JvmField
    val receiver: Any?

    @JvmField
    val onAction: Function<*>?

    @JvmField
    val onRetry: Function<*>?

    @JvmField
    val state: Any?

    @JvmField
    val label: Any?

    @JvmField
    val extra: Any?

    @JvmField
    val changed: Int

    /**
     * Passed through as the last argument of every target without change.
     */
    @JvmField
    val changedMask: Int

    /**
     * General constructor for any kind. The stored values must have the runtime types that compose
     * casts to for that kind, or compose throws ClassCastException.
     */
    constructor(
        content: Any?,
        receiver: Any?,
        onAction: Function<*>?,
        onRetry: Function<*>?,
        state: Any?,
        label: Any?,
        extra: Any?,
        changed: Int,
        changedMask: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.content = content
        this.receiver = receiver
        this.onAction = onAction
        this.onRetry = onRetry
        this.state = state
        this.label = label
        this.extra = extra
        this.changed = changed
        this.changedMask = changedMask
    }

    /**
     * Fixes kind to 0 and places modifier in receiver and alignment in state, which is where the
     * kind-0 casts in compose read them.
     */
    constructor(
        content: Any?,
        modifier: UiModifier?,
        onAction: Function1<*, *>?,
        alignment: ContentAlignment?,
        label: String?,
        onRetry: Function1<*, *>?,
        extra: Function4<*, *, *, *, *>?,
        changed: Int,
        changedMask: Int,
    ) : super(2) {
        this.kind = 0
        this.content = content
        this.receiver = modifier
        this.onAction = onAction
        this.state = alignment
        this.label = label
        this.onRetry = onRetry
        this.extra = extra
        this.changed = changed
        this.changedMask = changedMask
    }

    /**
     * changedFlags is never read here. Each branch passes r71.e1 of changed with bit 0 set, so a
     * captured changed of 6 goes in as 7.
     */
    fun compose(composer: CompositionHandle?, changedFlags: Int) {
        when (kind) {
            0 -> {
                AnimatedSwitcher.show(
                    content,
                    receiver as UiModifier?,
                    onAction as Function1<*, *>?,
                    state as ContentAlignment?,
                    label as String?,
                    onRetry as Function1<*, *>?,
                    extra as Function4<*, *, *, *, *>?,
                    composer,
                    r71.e1(changed or 1),
                    changedMask,
                )
                return
            }
            1 -> {
                val title = content as Function2<*, *, *>?
                val modifier = receiver as UiModifier?
                val navigation = onAction as Function2<*, *, *>?
                val actions = onRetry as Function3<*, *, *, *>?
                val insets = state as androidx.compose.foundation.layout.WindowInsets?
                val colors = label as BarColors?
                android.support.v4.media.a_2.A(extra)
                // composer!! throws NullPointerException on a null composer here, while the other
                // two branches pass null through.
                BarComposables.bar(
                    title,
                    modifier,
                    navigation,
                    actions,
                    insets,
                    colors,
                    composer!!,
                    r71.e1(changed or 1),
                    changedMask,
                )
                return
            }
            else -> {
                // Every kind other than 0 or 1 ends up here, including negative values.
                y51.U(
                    content as ContainerScope?,
                    receiver as List<*>?,
                    onAction as Function3<*, *, *, *>?,
                    onRetry as Function2<*, *, *>?,
                    state as Function2<*, *, *>?,
                    label as Function2<*, *, *>?,
                    extra as ListScrollState?,
                    composer,
                    r71.e1(changed or 1),
                    changedMask,
                )
                return
            }
        }
    }

    /**
     * All branches do the same work. changedFlags must be a Number or the cast throws, and the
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
            else -> {
                compose(composer as CompositionHandle?, (changedFlags as Number).toInt())
                return Unit
            }
        }
    }
}
