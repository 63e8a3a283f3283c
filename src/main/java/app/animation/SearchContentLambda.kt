/*
 * Implements a family of three-argument callbacks in one class, where the constructor's kind picks
 * the body and state and payload carry that body's captured values. invoke is the single entry
 * point and casts its three arguments to the types the chosen body expects. Kinds 1 to 3 are
 * routed to buildModifier, kinds 9 and above to buildList, and kinds 0 and 4 to 8 are handled
 * inline. Most composable bodies keep values across calls by reading a slot, comparing it with the
 * shared sentinel vg.c_2.m, and storing a rebuilt value only when inputs changed or the slot is
 * still unset.
 */
package app.animation

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.Modifier as FillElement
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import app.actions.ClickActionLambda
import app.home.BadgeItem
import app.home.GridItemContent
import app.theme.AppColors
import com.google.android.gms.internal.ads.r71
import com.google.android.gms.internal.ads.r81
import com.google.android.gms.internal.ads.y51
import app.ui.player.y1_2
import app.ui.components.c7_2
import app.ui.components.e7_2
import app.ui.components.f7
import app.ui.components.z1_2
import j0.i3_2
import j0.j2_2
import j0.j3_2
import kotlin.jvm.internal.Lambda
import app.ui.p1_2
import app.ui.s1_2
import app.runtime.u1_2
import video.downloader.xdownloader.pro.R
import j0.*
import app.ui.components.h
import h0.b
import w1.c
import w1.d
import w1.e
import w1.f
import app.ui.d

/**
 * Several three-argument lambdas folded into one class; [kind] selects which body runs.
 */
class SearchContentLambda(
    @JvmField val state: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Produces kind 3, with the function stored as state and the offset provider as payload; this
     * swapped order is what the else branch of buildModifier relies on when it casts them back.
     */
    constructor(offsetProvider: r.r0_2, buildMagnifier: (Any?) -> Any?) : this(buildMagnifier, 3, offsetProvider)

    /**
     * Only kinds 1 and 2 have their own branches here; every other kind, including the 3 set by
     * the secondary constructor, falls into the else branch, so a new kind routed here would also
     * get that branch.
     */
    fun buildModifier(modifier: v0.l_2, composer: j0.h_2): v0.l_2 {
        // Sentinel that a slot read returns before anything was stored; each cache check below
        // compares against it by identity.
        val empty = vg.c_2.m
        when (kind) {
            1 -> {
                val impl = composer as j0.m_2
                impl.S(-353972293)
                // A null state falls back to u1_2.a, so the instance is always built from the
                // payload even without a supplied value.
                val indication = state as r.h1_2?
                val instance = (indication ?: u1_2.a).a(payload as u.l_2, impl)
                impl.S(1157296644)
                val changed = impl.g(instance)
                var remembered = impl.I()
                // The wrapper is rebuilt when impl.g reports the instance differs from last time,
                // or on first run when the slot still holds the sentinel; otherwise the earlier
                // wrapper is reused.
                if (changed || remembered === empty) {
                    remembered = r.k1_2(instance)
                    impl.d0(remembered)
                }
                impl.s(false)
                val result = remembered as r.k1_2
                // Each S call is balanced by a later s(false); dropping one would leave the opened
                // groups unbalanced for everything that follows.
                impl.s(false)
                return result
            }
            2 -> {
                val impl = composer as j0.m_2
                impl.S(-102778667)
                impl.S(773894976)
                impl.S(-492369756)
                val slot = impl.I()
                // The first run builds the canceller holder and later runs reuse the stored one,
                // so scope stays the same object across recompositions.
                val canceller = if (slot === empty) k7.b0_2.s(y51.k0(impl), impl) else slot
                impl.s(false)
                val scope = (canceller as j0.y_2).a
                impl.s(false)
                impl.S(-492369756)
                var pressState = impl.I()
                if (pressState === empty) {
                    // Created once with a null start value and kept for the life of this call
                    // site.
                    pressState = ia.d1_2.U(null)
                    impl.d0(pressState)
                }
                impl.s(false)
                val interaction = pressState as j0.z0_2<Any?>
                // Wraps the state callback so the pointer block below can call the latest one
                // without being rebuilt when the callback changes.
                val updatedCallback = ia.d1_2.a0(state as (Any?) -> Any?, impl)
                val interactionSource = payload as u.m_2
                impl.S(511388516)
                // Uses non-short-circuit or, so impl.g runs for both values on every call rather
                // than stopping after the first change.
                val invalid = impl.g(interaction) or impl.g(interactionSource)
                var disposeEffect = impl.I()
                if (invalid || disposeEffect === empty) {
                    disposeEffect = r.r_2(interaction, 12, interactionSource)
                    impl.d0(disposeEffect)
                }
                impl.s(false)
                // Registers the effect keyed on the interaction source, so a new source causes the
                // effect built above to run again.
                y51.K(interactionSource, disposeEffect as (Any?) -> Any?, impl)
                val pointerBlock = y1_2(scope, interaction, interactionSource, updatedCallback, null)
                // The interaction source is the element's key, so a new source gives a distinct
                // element.
                val element = SuspendPointerInputElement(interactionSource, null, null, pointerBlock)
                impl.s(false)
                return element
            }
            else -> {
                val impl = composer as j0.m_2
                impl.S(759876635)
                val offsetProvider = payload as () -> Any?
                val animationSpec = f0.f0_2.a
                // Reads the slot for the target state; the sentinel means first run, so the target
                // is derived from the offset provider and stored.
                var targetState = k7.b0_2.t(impl, -1589795249, -492369756)
                if (targetState === empty) {
                    targetState = ia.d1_2.A(offsetProvider)
                    impl.d0(targetState)
                }
                impl.s(false)
                val targetOffset = targetState as i3_2<Any?>
                impl.S(-492369756)
                var animatable = impl.I()
                if (animatable === empty) {
                    // The animatable starts at the target's current offset, read through its
                    // packed Long, so the first frame shows no jump.
                    val initial = (targetOffset.value as a1.c_2).packedValue
                    val initialOffset = a1.c_2(initial)
                    val converter: s1_2 = f0.f0_2.b
                    val threshold = f0.f0_2.c
                    val visibilityThreshold = a1.c_2(threshold)
                    animatable = androidx.compose.animation.core.Animatable(initialOffset, converter as androidx.compose.animation.core.TwoWayConverter<a1.c_2, androidx.compose.animation.core.AnimationVector2D>, visibilityThreshold)
                    impl.d0(animatable)
                }
                impl.s(false)
                val offsetAnimatable = animatable as q.e_2
                // Keyed on Unit, so this effect is launched once for the call site and not
                // relaunched on later recompositions.
                y51.R(Unit, f0.e0_2(targetOffset, offsetAnimatable, null), impl)
                val animatedState = offsetAnimatable.asState()
                impl.s(false)
                val buildMagnifier = state as (Any?) -> Any?
                impl.S(1157296644)
                val changed = impl.g(animatedState)
                var offsetLambda = impl.I()
                // The lambda reads animatedState.value on each call instead of capturing a
                // snapshot, so the magnifier sees the offset move as the animation runs.
                if (changed || offsetLambda === empty) {
                    offsetLambda = { animatedState.value }
                    impl.d0(offsetLambda)
                }
                impl.s(false)
                val result = buildMagnifier.invoke(offsetLambda) as v0.l_2
                impl.s(false)
                return result
            }
        }
    }

    /**
     * Kind 9 draws a single clickable entry for a query string; every other kind reaching here
     * draws a layout holding a toggle icon.
     */
    fun buildList(scope: w.c_2, composer: j0.h_2, changed: Int) {
        val empty = vg.c_2.m
        when (kind) {
            9 -> {
                r71.d0(scope, "\$this\$item")
                // Example: changed = 16 gives 16 and 0x51 = 16, so impl.A() is consulted and, if
                // true, N is called and nothing is drawn; changed = 17 gives 17, which runs the
                // body.
                if ((changed and 0x51) == 16) {
                    val impl = composer as j0.m_2
                    if (impl.A()) {
                        impl.N()
                        return
                    }
                }
                val query = state as String
                val impl = composer as j0.m_2
                impl.S(1187128221)
                val onSelect = payload as (Any?, Any?) -> Any?
                val invalid = impl.i(onSelect) or impl.g(query)
                var onClick = impl.I()
                if (invalid || onClick === empty) {
                    onClick = r.r0_2(onSelect, 26, query)
                    impl.d0(onClick)
                }
                val action = onClick as () -> Any?
                impl.s(false)
                r81.m(R.drawable.search_copy, query, null, action, impl, 0, 4)
                return
            }
            else -> {
                r71.d0(scope, "\$this\$item")
                if ((changed and 0x51) == 16) {
                    val impl = composer as j0.m_2
                    if (impl.A()) {
                        impl.N()
                        return
                    }
                }
                val modifierCompanion = v0.i_2.b
                val fillMaxWidth: FillElement = androidx.compose.foundation.layout.d_2.a
                val alignment = vg.c_2.y
                val expanded = state as j0.z0_2<Any?>
                val rotation = payload as i3_2<Any?>
                val impl = composer as j0.m_2
                val measurePolicy = k7.b0_2.B(impl, 733328855, alignment, false, impl, -1323940314)
                val compositeKeyHash = impl.P
                val localMap = impl.o()
                val constructor = q1.f_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.k(fillMaxWidth)
                // Unless impl.a is a j0.c_2, sc.y_2.z() is called and a NullPointerException is
                // thrown before any node is emitted.
                if (impl.a !is j0.c_2) {
                    sc.y_2.z()
                    throw NullPointerException()
                }
                impl.V()
                // impl.O picks between creating the node from the constructor and reusing the
                // existing one; both paths then apply the same measure policy and locals.
                if (impl.O) {
                    impl.n(constructor)
                } else {
                    impl.g0()
                }
                kotlin.jvm.internal.j_2.f0(impl, measurePolicy, q1.f_2.e)
                kotlin.jvm.internal.j_2.f0(impl, localMap, q1.f_2.d)
                val setCompositeKeyHash = q1.f_2.f
                // The key-hash setter runs when a node is new or the stored value no longer
                // matches compositeKeyHash.
                if (impl.O || !r71.N(impl.I(), compositeKeyHash)) {
                    k7.b0_2.C(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                k7.b0_2.D(0, skippableContent, j2_2(impl), impl, 2058660585)
                val painter = ia.s0_2.x0(R.drawable.search_down, impl)
                // Rotation follows rotation.value converted to Float, so the icon turns whenever
                // that state changes.
                val iconModifier = androidx.compose.ui.draw.a_2.b(
                    androidx.compose.ui.draw.a_2.h(modifierCompanion, (rotation.value as Number).toFloat()),
                    c0.f_2.b(12)
                )
                impl.S(1187130289)
                val changedExpanded = impl.g(expanded)
                var onToggle = impl.I()
                // The toggle is rebuilt only when expanded changes, so the clickable modifier
                // keeps the same action between recompositions.
                if (changedExpanded || onToggle === empty) {
                    onToggle = d0.k_2(expanded, 12)
                    impl.d0(onToggle)
                }
                val action = onToggle as () -> Any?
                impl.s(false)
                androidx.compose.foundation.a_2.b(
                    painter, null, androidx.compose.foundation.a_2.j(iconModifier, false, action, 7),
                    null, null, 0.0f, null, impl, 56, 120
                )
                // Closes the groups and node opened for this layout; it must follow the content or
                // the structure stays open.
                k7.b0_2.F(impl, false, true, false, false)
                return
            }
        }
    }

    /**
     * p3 carries the bit flags read by the composable branches, and branch 4 reads it as a span
     * end index.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifierCompanion = v0.i_2.b
        when (kind) {
            0 -> {
                val measureScope = p1 as o1.r0_2
                val placeable = (p2 as o1.o0_2).measure(p3 as androidx.compose.ui.unit.Constraints)
                val size: Long
                // During a lookahead pass, if the state predicate rejects the payload's
                // targetState, the node reports zero size; otherwise it reports the placeable's
                // own measured size.
                if (measureScope.isLookingAhead && !((state as (Any?) -> Any?).invoke((payload as p1_2).targetState) as Boolean)) {
                    size = 0L
                } else {
                    size = sc.y_2.b(placeable.width, placeable.height)
                }
                // Width sits in the high 32 bits and height in the low 32; for size 0L both are 0,
                // giving a 0 by 0 layout that still places its child at (0, 0).
                val width = (size shr 32).toInt()
                val height = (size and 0xFFFFFFFFL).toInt()
                val placement: (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit = { it.run { placeable.place(0, 0) } }
                return measureScope.layout(width, height, emptyMap(), placement)
            }
            1 -> {
                val modifier = p1 as v0.l_2
                val composer = p2 as j0.h_2
                (p3 as Number).toInt()
                return buildModifier(modifier, composer)
            }
            2 -> {
                val modifier = p1 as v0.l_2
                val composer = p2 as j0.h_2
                (p3 as Number).toInt()
                return buildModifier(modifier, composer)
            }
            3 -> {
                val modifier = p1 as v0.l_2
                val composer = p2 as j0.h_2
                (p3 as Number).toInt()
                return buildModifier(modifier, composer)
            }
            4 -> {
                val spanStyle = p1 as w1.y_2
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = state as Spannable
                // Resolver taking family, weight, style and synthesis, returning the Typeface
                // applied to the span.
                val resolveTypeface = payload as (Any?, Any?, Any?, Any?) -> Any?
                val fontFamily = spanStyle.f
                val weight = spanStyle.c
                // Fields left null fall back to defaults: weight to b2.c0_2.e, style to 0 and
                // synthesis to 1.
                val fontWeight = weight ?: b2.c0_2.e
                val style = spanStyle.d
                val styleValue = if (style != null) style.value else 0
                val fontStyle = b2.y_2(styleValue)
                val synthesis = spanStyle.e
                val synthesisValue = if (synthesis != null) synthesis.value else 1
                val typeface = resolveTypeface.invoke(fontFamily, fontWeight, fontStyle, b2.z_2(synthesisValue)) as Typeface
                // The span covers start up to end from the p2 and p3 arguments, so the caller
                // chooses the range for each style segment.
                spannable.setSpan(android.text.style.TypefaceSpan(typeface), start, end, 33)
                return Unit
            }
            5 -> {
                val rowScope = p1 as v.d1_2
                val composer = p2 as j0.h_2
                val changed = (p3 as Number).toInt()
                r71.d0(rowScope, "\$this\$TextButton")
                if ((changed and 0x51) == 16) {
                    val impl = composer as j0.m_2
                    if (impl.A()) {
                        impl.N()
                        return Unit
                    }
                }
                // Example: 3 selected out of 3 items gives the cancel_all text, while 2 out of 3
                // gives all.
                val label = sa.l_2.Q(
                    if ((state as List<*>).size == (payload as List<*>).size) R.string.cancel_all else R.string.all,
                    composer
                )
                val typographyLocal: j3_2 = f7.a
                val impl = composer as j0.m_2
                // Text style and color are read from composition locals, so the label follows the
                // surrounding theme.
                val textStyle = (impl.l(typographyLocal) as e7_2).h
                c7_2.b(
                    label, null, (impl.l(z1_2.a) as h0.y1_2).b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, textStyle, composer, 0, 0, 65530
                )
                return Unit
            }
            6 -> {
                val padding = p1 as v.v0_2
                val composer = p2 as j0.h_2
                val changed = (p3 as Number).toInt()
                r71.d0(padding, "padding")
                // If bits 0xe of changed are clear, they are first filled with 4 or 2 from
                // impl.g(padding). Example: changed = 16 with g false gives 18 and 0x5b = 18, so
                // the skip check runs; with g true, 20 and 0x5b = 16, so the body runs.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as j0.m_2).g(padding)) 4 else 2) else changed) and 0x5b) == 18) {
                    val impl = composer as j0.m_2
                    if (impl.A()) {
                        impl.N()
                        return Unit
                    }
                }
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                val gridState = state as z.i0_2
                val items = payload as List<*>
                val impl = composer as j0.m_2
                impl.S(733328855)
                val measurePolicy = v.q_2.c(vg.c_2.u, false, impl)
                impl.S(-1323940314)
                val compositeKeyHash = impl.P
                val localMap = impl.o()
                val constructor = q1.f_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.k(fillMaxSize)
                if (impl.a !is j0.c_2) {
                    sc.y_2.z()
                    throw NullPointerException()
                }
                impl.V()
                if (impl.O) {
                    impl.n(constructor)
                } else {
                    impl.g0()
                }
                kotlin.jvm.internal.j_2.f0(impl, measurePolicy, q1.f_2.e)
                kotlin.jvm.internal.j_2.f0(impl, localMap, q1.f_2.d)
                val setCompositeKeyHash = q1.f_2.f
                if (impl.O || !r71.N(impl.I(), compositeKeyHash)) {
                    k7.b0_2.C(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                // Content runs inside the node opened above; the grid below is placed inside that
                // box.
                skippableContent.invoke(j2_2(impl), impl, 0)
                impl.S(2058660585)
                // The grid pads its content by the supplied padding and gets its count and item
                // content from the same items list, so both stay in step.
                lc.a_2.l(
                    gridState, androidx.compose.foundation.layout.a_2.o(modifierCompanion, padding), null, null, 0, 0.0f,
                    null, null, false, false, x.y_2(items, 9), null,
                    ia.s0_2.H(impl, -344509890, GridItemContent(items, 0)), impl, 0, 384, 3068
                )
                k7.b0_2.F(impl, false, true, false, false)
                return Unit
            }
            7 -> {
                val boxScope = p1 as v.r_2
                val composer = p2 as j0.h_2
                var changed = (p3 as Number).toInt()
                r71.d0(boxScope, "\$this\$BadgedBox")
                // Bits 0xe are filled from impl.g(boxScope) only when the caller left them clear,
                // as in branch 6.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as j0.m_2).g(boxScope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18) {
                    val impl = composer as j0.m_2
                    if (impl.A()) {
                        impl.N()
                        return Unit
                    }
                }
                (state as (Any?, Any?, Any?, Any?) -> Any?).invoke(boxScope, payload as BadgeItem, composer, changed and 0xe)
                return Unit
            }
            8 -> {
                val itemScope = p1 as x.q_2
                val composer = p2 as j0.h_2
                val changed = (p3 as Number).toInt()
                r71.d0(itemScope, "\$this\$item")
                if ((changed and 0x51) == 16) {
                    val impl = composer as j0.m_2
                    if (impl.A()) {
                        impl.N()
                        return Unit
                    }
                }
                // Only the fourth padding argument, 20, is non-zero, with mask 7 as the final
                // argument.
                val modifier = androidx.compose.foundation.layout.a_2.t(modifierCompanion, 0.0f, 0.0f, 0.0f, 20.0f, 7)
                val textColor = AppColors.buttonText
                val shape = c0.f_2.b(8)
                val backgroundColor = AppColors.buttonBackground
                val impl = composer as j0.m_2
                impl.S(-985019064)
                val onLoadMore = state as (Any?) -> Any?
                val changedCallback = impl.i(onLoadMore)
                val pageState = payload as j0.z0_2<Any?>
                val invalid = changedCallback or impl.g(pageState)
                var onClick = impl.I()
                // Compares with the sentinel directly instead of a local copy, but it is the same
                // value the other branches use.
                if (invalid || onClick === vg.c_2.m) {
                    // The click action is rebuilt when the callback or the page state changes, so
                    // it never keeps a stale one.
                    onClick = ClickActionLambda(onLoadMore, pageState, 1)
                    impl.d0(onClick)
                }
                val action = onClick as () -> Any?
                impl.s(false)
                ia.d1_2.f(R.string.load_more, modifier, 0, backgroundColor, textColor, 0L, shape, false, action, impl, 48, 164)
                return Unit
            }
            // Kind 9 and every larger kind both go through buildList, which then separates 9 from
            // the rest.
            9 -> {
                buildList(p1 as w.c_2, p2 as j0.h_2, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                buildList(p1 as w.c_2, p2 as j0.h_2, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
