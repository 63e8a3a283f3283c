/*
 * Holds two unrelated composable bodies in one three-argument function object, and `mode` picks
 * which body `invoke` runs. Each constructor writes its parameters into the same shared fields,
 * and `invoke` casts them back by `mode`, so a field's real type depends on which constructor
 * built the object. Mode 0 keeps remembered state across calls: a list of states on screen, a map
 * from state to content, and a map of sizes. It updates them from `transition.b()` and
 * `transition.d()`, emits one layout node and runs each state's content under its own key. Mode 1
 * emits a column holding a list built from `r_2` and a box holding three `material3` calls.
 */
package androidx.compose.animation

import androidx.compose.foundation.layout.d_2
import com.google.android.gms.internal.ads.r71
import app.ui.components.f3_2
import app.ui.components.s5_2
import hf.y_2
import ia.d1_2
import ia.s0_2
import j0.l1_2
import j0.m_2
import j0.z0_2
import k7.b0_2
import ke.t_2
import kotlin.jvm.internal.j_2
import kotlin.jvm.internal.k_2
import o1.l0_2
import o1.p0_2
import app.animation.h1_2
import app.animation.i0_2
import app.animation.v_2
import app.animation.z_2
import app.ui.j1_2
import app.ui.k1_2
import app.ui.p1_2
import app.ui.u1_2
import v0.i_2
import v0.l_2
import app.download.list.r_2
import we.e_2
import we.f_2
import we.g_2
import j0.*
import app.ui.b
import app.ui.c
import app.ui.d

/**
 * Both constructors pass 3 to the superclass, matching the three parameters of `invoke`.
 */
class a_2 : k_2, f_2 {
    // 0: animated content body, 1: bottom sheet column content
    val mode: Int
    /**
     * In mode 1 this is the item list handed to `r_2`; in mode 0 it is the `p1_2` transition whose
     * `b()` and `d()` drive every state update.
     */
    val target: Any?
    val keySelector: we.c_2<Any?, Any?>
    val coroutineScope: y_2
    /**
     * Holds the `s5_2` sheet state in mode 1 and the `v0.c_2` content alignment in mode 0;
     * `invoke` casts it by mode, so a mismatch fails with a ClassCastException.
     */
    val alignmentOrSheetState: Any?
    val extra: Any?
    val flags: Int
    /**
     * In mode 0 it is invoked on the root scope to get the `i0_2` content transform and is also
     * passed into each `p.h_2`; in mode 1 it is passed to `r_2`.
     */
    val transform: we.c_2<Any?, Any?>
    /**
     * Holds the outer `l_2` modifier in mode 0 and the `z0_2` state read by the toggle action in
     * mode 1.
     */
    val modifierOrState: Any?
    val content: ke.c_2

    /**
     * Sets `mode` to 1; the `else` branch of `invoke` reads these fields back, so any mode other
     * than 0 expects exactly these types.
     */
    constructor(
        list: List<*>,
        keySelector: we.c_2<Any?, Any?>,
        coroutineScope: y_2,
        sheetState: s5_2,
        sheetAction: we.a_2<Any?>,
        flags: Int,
        transform: we.c_2<Any?, Any?>,
        state: z0_2<Any?>,
        buttonAction: we.a_2<Any?>
    ) : super(3) {
        mode = 1
        target = list
        this.keySelector = keySelector
        this.coroutineScope = coroutineScope
        alignmentOrSheetState = sheetState
        extra = sheetAction
        this.flags = flags
        this.transform = transform
        modifierOrState = state
        content = buttonAction
    }

    /**
     * Sets `mode` to 0; `content` must be a `g_2` because the content-building loop casts it to
     * that type.
     */
    constructor(
        transition: p1_2,
        flags: Int,
        contentAlignment: v0.c_2,
        layoutDirection: i2.l_2,
        modifier: l_2,
        coroutineScope: y_2,
        contentKey: we.c_2<Any?, Any?>,
        content: g_2,
        transitionSpec: we.c_2<Any?, Any?>
    ) : super(3) {
        mode = 0
        target = transition
        this.flags = flags
        alignmentOrSheetState = contentAlignment
        extra = layoutDirection
        modifierOrState = modifier
        this.coroutineScope = coroutineScope
        keySelector = contentKey
        this.content = content
        transform = transitionSpec
    }

    /**
     * `p1` is read only in mode 0, `p2` is the composer in both modes, and `p3` is read only in
     * mode 1 as an Int of flags; every return yields `t_2.a`.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = t_2.a
        val modifierCompanion: l_2 = i_2.b
        // Values from `composer.I()` are compared with this marker by identity (`===`) to tell
        // that nothing has been stored in that slot yet.
        val empty: e0.a_2 = vg.c_2.m
        val zero: Int = 0
        when (mode) {
            0 -> {
                val lookaheadScope = p1 as l0_2
                val transition = target as p1_2
                val contentAlignment = alignmentOrSheetState as v0.c_2
                val composer = p2 as m_2
                composer.S(1157296644)
                val transitionChanged = composer.g(transition)
                var rememberedScope = composer.I()
                // A new `v_2` is built when `g` reports true for the transition or the slot is
                // still empty; it is passed to `d0`, so later calls reuse it until either
                // condition holds again.
                if (transitionChanged || rememberedScope === empty) {
                    rememberedScope = v_2(transition, contentAlignment)
                    composer.d0(rememberedScope)
                }
                composer.s(false)
                val rootScope = rememberedScope as v_2
                composer.S(1157296644)
                val scopeChanged = composer.g(lookaheadScope)
                var rememberedList = composer.I()
                // This list is rebuilt only when `g` reports true for the lookahead scope, not for
                // the transition. A fresh list starts as the single element `transition.b()`.
                if (scopeChanged || rememberedList === empty) {
                    val initial = arrayOf<Any?>(transition.b())
                    val list = t0.t_2()
                    rememberedList = list
                    list.addAll(le.l_2.s0(initial) as Collection<Any?>)
                    composer.d0(rememberedList)
                }
                composer.s(false)
                val currentlyVisible = rememberedList as t0.t_2
                composer.S(1157296644)
                val scopeChangedForMap = composer.g(lookaheadScope)
                var rememberedContentMap = composer.I()
                if (scopeChangedForMap || rememberedContentMap === empty) {
                    rememberedContentMap = LinkedHashMap<Any?, Any?>()
                    composer.d0(rememberedContentMap)
                }
                composer.s(false)
                val contentMap = rememberedContentMap as MutableMap<Any?, Any?>
                composer.S(-492369756)
                var rememberedSizeMap = composer.I()
                // Unlike the other slots there is no `g` check here, so the size map is created
                // once and then reused for as long as the slot is kept.
                if (rememberedSizeMap === empty) {
                    rememberedSizeMap = LinkedHashMap<Any?, Any?>()
                    composer.d0(rememberedSizeMap)
                }
                composer.s(false)
                val sizeMap = rememberedSizeMap as MutableMap<Any?, Any?>
                // Keeps the current state `b()` in the list. If it is missing, every other entry
                // is dropped and the list becomes just `[b()]`.
                if (!currentlyVisible.contains(transition.b())) {
                    currentlyVisible.clear()
                    currentlyVisible.add(transition.b())
                }
                // When `b()` equals `d()` the transition counts as settled. For example, with `b =
                // A` and `d = A`, a list `[A, B]` collapses to `[A]`.
                val settled = r71.N(transition.b(), transition.d())
                if (settled) {
                    if (currentlyVisible.size != 1 || !r71.N(currentlyVisible.get(0), transition.b())) {
                        currentlyVisible.clear()
                        currentlyVisible.add(transition.b())
                    }
                    // The map is emptied unless it has exactly one entry and that entry is not
                    // keyed by `b()`. An emptied map no longer holds `d()`, so it is rebuilt
                    // further down.
                    if (contentMap.size != 1 || contentMap.containsKey(transition.b())) {
                        contentMap.clear()
                    }
                    // Only the size recorded for `d()` survives the clear, copied from its field
                    // `a` into a new `i2.a_2`; if no size was recorded, the map stays empty.
                    val previousSize = sizeMap.get(transition.d()) as i2.a_2?
                    sizeMap.clear()
                    if (previousSize != null) {
                        val keptSize = i2.a_2(previousSize.a)
                        sizeMap.put(transition.d(), keptSize)
                    }
                    rootScope.b = contentAlignment
                } else if (!currentlyVisible.contains(transition.d())) {
                    // Replace the entry whose key matches the new target, or append it
                    val iterator = currentlyVisible.listIterator()
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        if (r71.N(keySelector.invoke(iterator.next()), keySelector.invoke(transition.d()))) {
                            break
                        }
                        index++
                    }
                    if (index == -1) {
                        currentlyVisible.add(transition.d())
                    } else {
                        currentlyVisible.set(index, transition.d())
                    }
                }
                // All content is rebuilt when either `b()` or `d()` lacks an entry. An entry is
                // made for every listed state in order, each wrapped by `s0_2.H` under the fixed
                // key -980045134.
                if (!contentMap.containsKey(transition.d()) || !contentMap.containsKey(transition.b())) {
                    contentMap.clear()
                    val itemContent = content as g_2
                    val size = currentlyVisible.size
                    var index = 0
                    while (index < size) {
                        val stateForContent = currentlyVisible.get(index)
                        contentMap.put(
                            stateForContent,
                            s0_2.H(
                                composer,
                                -980045134,
                                p.h_2(stateForContent, transition, rootScope, currentlyVisible, itemContent, flags, transform)
                            )
                        )
                        index++
                    }
                }
                // `or` is not short-circuiting, so `g` runs for both the root scope and the
                // segment on every call, and the transform is re-invoked when either one reports
                // true.
                val segment: k1_2 = transition.c()
                composer.S(511388516)
                val rootScopeChanged = composer.g(rootScope)
                val transformChanged = composer.g(segment) or rootScopeChanged
                var rememberedTransform = composer.I()
                if (transformChanged || rememberedTransform === empty) {
                    rememberedTransform = transform.invoke(rootScope) as i0_2
                    composer.d0(rememberedTransform)
                }
                composer.s(false)
                val contentTransform = rememberedTransform as i0_2
                composer.S(-344909973)
                composer.S(1157296644)
                val rootScopeChangedForFlag = composer.g(rootScope)
                var rememberedFlag = composer.I()
                // The flag starts as false and is recreated only when `g` reports true for the
                // root scope or the slot is empty.
                if (rootScopeChangedForFlag || rememberedFlag === empty) {
                    rememberedFlag = d1_2.U(false)
                    composer.d0(rememberedFlag)
                }
                composer.s(false)
                val shouldAnimateSize = rememberedFlag as z0_2<Any?>
                val sizeTransform: z0_2<Any?> = d1_2.a0(contentTransform.d, composer)
                val scopeTransition: p1_2 = rootScope.a
                // Settled sets the flag to false. Unsettled with a non-null size transform sets it
                // to true. Unsettled with a null size transform keeps whatever value the flag had
                // before.
                if (r71.N(scopeTransition.b(), scopeTransition.d())) {
                    shouldAnimateSize.value = false
                } else if (sizeTransform.value != null) {
                    shouldAnimateSize.value = true
                }
                var sizeModifier = modifierCompanion
                if (shouldAnimateSize.value as Boolean) {
                    val sizeAnimation: j1_2 = r71.m0(scopeTransition, u1_2.h, "sizeTransform", composer)
                    composer.S(1157296644)
                    val animationChanged = composer.g(sizeAnimation)
                    var rememberedModifier = composer.I()
                    if (animationChanged || rememberedModifier === empty) {
                        // A null value from `sizeTransform` also takes the clipping branch,
                        // because only a non-null value whose `a` is false skips `draw.a_2.c`.
                        val currentSizeTransform = sizeTransform.value as h1_2?
                        // Clip unless the size transform explicitly disables clipping
                        rememberedModifier = (if (currentSizeTransform != null && !currentSizeTransform.a) sizeModifier
                        else androidx.compose.ui.draw.a_2.c(sizeModifier))
                            .e(SizeModifierInLookaheadElement(rootScope, sizeAnimation, sizeTransform))
                        composer.d0(rememberedModifier)
                    }
                    composer.s(false)
                    sizeModifier = rememberedModifier as l_2
                } else {
                    // When no size animation runs, the root scope's `e` field is reset to null.
                    rootScope.e = null
                }
                composer.s(false)
                // Chains the stored modifier, then the layout built with `z_2(rootScope, 1)`, then
                // the size modifier, in that order.
                val layoutModifier = androidx.compose.ui.layout.a_2.i(modifierOrState as l_2, z_2(rootScope, 1)).e(sizeModifier)
                composer.S(-492369756)
                var rememberedPolicy = composer.I()
                if (rememberedPolicy === empty) {
                    // Built only once, and it holds `sizeMap` itself, so the clears and puts on
                    // `sizeMap` during later calls reach it without rebuilding it.
                    rememberedPolicy = p.t_2(rootScope, sizeMap)
                    composer.d0(rememberedPolicy)
                }
                composer.s(false)
                val measurePolicy = rememberedPolicy as p.t_2
                // Emit the layout node by hand
                composer.S(-1323940314)
                val compositeKeyHash = composer.P
                val localMap: l1_2 = composer.o()
                val nodeFactory: f1.f_2 = q1.f_2.b
                val skippableUpdate: r0.c_2 = androidx.compose.ui.layout.a_2.k(layoutModifier)
                // If `composer.a` is not a `j0.c_2`, `sc.y_2.z()` is called and a
                // NullPointerException is thrown before any node is emitted.
                if (composer.a !is j0.c_2) {
                    sc.y_2.z()
                    throw NullPointerException()
                }
                composer.V()
                // `composer.O` chooses between creating a node through `nodeFactory` with `n` and
                // calling `g0` instead.
                if (composer.O) {
                    composer.n(nodeFactory)
                } else {
                    composer.g0()
                }
                j_2.f0(composer, measurePolicy, q1.f_2.e)
                j_2.f0(composer, localMap, q1.f_2.d)
                val setCompositeKeyHash = q1.f_2.f
                // The composite key hash is written when `O` is true or the value from `I()`
                // differs from it.
                if (composer.O || !r71.N(composer.I(), compositeKeyHash)) {
                    b0_2.C(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                b0_2.E(composer, skippableUpdate, composer, zero, 2058660585)
                composer.S(-740833380)
                val visibleCount = currentlyVisible.size
                // Children are emitted in list order, each inside a group keyed by
                // `keySelector(state)`; a state with no map entry still opens and closes its group
                // but emits nothing.
                for (index in 0 until visibleCount) {
                    val state = currentlyVisible.get(index)
                    composer.O(-1087668096, keySelector.invoke(state), null, 0)
                    val stateContent = contentMap.get(state) as e_2<Any?, Any?, Any?>?
                    if (stateContent != null) {
                        stateContent.invoke(composer, zero)
                    }
                    composer.s(false)
                }
                b0_2.F(composer, false, false, true, false)
                return unit
            }
            else -> {
                // The flags are masked with 0x51. For example, 0x10 gives 16, and if `A()` is true
                // the call runs `N()` and returns without emitting anything; 0x11 gives 17, which
                // always proceeds.
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x51) == 16) {
                    val composer = p2 as m_2
                    if (composer.A()) {
                        composer.N()
                        return unit
                    }
                }
                val items = target as List<*>
                val callback = keySelector
                val scope = coroutineScope
                val sheetState = alignmentOrSheetState as s5_2
                val sheetAction = extra as we.a_2<Any?>
                val count = flags
                val itemTransform = transform
                val expandedState = modifierOrState as z0_2<Any?>
                val buttonAction = content as we.a_2
                val composer = p2 as m_2
                composer.S(-483455358)
                // The column's measure policy comes from `v.v_2.a` with `v.h_2.c` and `vg.c_2.G`,
                // and it is emitted below like the mode 0 layout node.
                val columnPolicy: p0_2 = v.v_2.a(v.h_2.c, vg.c_2.G, composer)
                // Emit the column node by hand
                composer.S(-1323940314)
                val compositeKeyHash = composer.P
                val localMap: l1_2 = composer.o()
                val nodeFactory: f1.f_2 = q1.f_2.b
                val skippableUpdate: r0.c_2 = androidx.compose.ui.layout.a_2.k(modifierCompanion)
                // Checked once and reused for the box at the second applier check, since the
                // composer does not change in between.
                val hasApplier = composer.a is j0.c_2
                if (!hasApplier) {
                    sc.y_2.z()
                    throw NullPointerException()
                }
                composer.V()
                if (composer.O) {
                    composer.n(nodeFactory)
                } else {
                    composer.g0()
                }
                val setMeasurePolicy = q1.f_2.e
                j_2.f0(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = q1.f_2.d
                j_2.f0(composer, localMap, setLocalMap)
                val setCompositeKeyHash = q1.f_2.f
                if (composer.O || !r71.N(composer.I(), compositeKeyHash)) {
                    b0_2.C(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                b0_2.E(composer, skippableUpdate, composer, zero, 2058660585)
                // This one 8f value feeds both the padding call on the list modifier and the
                // `a_2.r` call on the row modifier.
                val spacing = 8f
                sc.y_2.c(
                    d_2.b(d_2.d(androidx.compose.foundation.layout.a_2.t(modifierCompanion, 0.0f, spacing, 0.0f, 0.0f, 13)), 360, 1),
                    null, null, false, null, null, null, false,
                    r_2(items, callback, scope, sheetState, sheetAction, count, itemTransform),
                    composer, 6, 254
                )
                val rowModifier = androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.a_2.e(d_2.e(d_2.a, 52), ba.a_2.f), spacing, 0.0f, 2
                )
                // Emit the box node by hand
                val boxPolicy: p0_2 = b0_2.B(composer, 733328855, vg.c_2.y, false, composer, -1323940314)
                val boxKeyHash = composer.P
                val boxLocalMap: l1_2 = composer.o()
                val boxUpdate: r0.c_2 = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (!hasApplier) {
                    sc.y_2.z()
                    throw NullPointerException()
                }
                composer.V()
                if (composer.O) {
                    composer.n(nodeFactory)
                } else {
                    composer.g0()
                }
                j_2.f0(composer, boxPolicy, setMeasurePolicy)
                j_2.f0(composer, boxLocalMap, setLocalMap)
                if (composer.O || !r71.N(composer.I(), boxKeyHash)) {
                    b0_2.C(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                }
                b0_2.E(composer, boxUpdate, composer, zero, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                composer.S(306187718)
                // The toggle action `d0.k_2(expandedState, 5)` is rebuilt only when `g` reports
                // true for the expanded state or the slot is empty.
                val stateChanged = composer.g(expandedState)
                var rememberedAction = composer.I()
                if (stateChanged || rememberedAction === empty) {
                    rememberedAction = d0.k_2(expandedState, 5)
                    composer.d0(rememberedAction)
                }
                val toggleAction = rememberedAction as we.a_2<Any?>
                composer.s(false)
                // The first call takes the toggle action and is placed through `boxScope.b` with
                // `vg.c_2.x`. The second takes `q.p0_2` built from `buttonAction`, scope and sheet
                // state, with no alignment. The third takes `f3_2` and is placed with `vg.c_2.z`.
                androidx.compose.material3.d_2.h(
                    toggleAction, boxScope.b(modifierCompanion, vg.c_2.x), false, null, null, null, null, null, null,
                    w9.a_2.b, composer, 805306368, 508
                )
                androidx.compose.material3.d_2.e(
                    q.p0_2(buttonAction, scope, sheetState, sheetAction, 4), null, false, null, null, w9.a_2.c,
                    composer, 196608, 30
                )
                androidx.compose.material3.d_2.h(
                    f3_2(scope, sheetState, sheetAction), boxScope.b(modifierCompanion, vg.c_2.z), false, null, null,
                    null, null, null, null, w9.a_2.d, composer, 805306368, 508
                )
                // The two identical `F` calls close the box first and the column second, matching
                // the order in which they were opened.
                b0_2.F(composer, false, true, false, false)
                b0_2.F(composer, false, true, false, false)
                return unit
            }
        }
    }
}
