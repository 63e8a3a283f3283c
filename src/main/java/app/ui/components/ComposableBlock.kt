/*
 * Defines one three-argument function object whose kind, fixed at construction, picks which
 * Compose body or animation-spec builder runs. invoke casts its three arguments and routes on
 * kind. Kinds 2 to 7 return a spec from createAnimationSpec. Kinds 20 and 21 lay out a column
 * through ContentLayout. Kinds 0, 1, 9 to 19 and 24 emit at most one text through
 * TextButtonContent. Kinds 8, 22, 23 and any unlisted kind (25 among them) are handled inside
 * invoke itself, and the companion keeps one shared instance for each kind from 0 to 25.
 */
package app.ui.components

import android.content.Context
import com.google.android.gms.internal.ads.r71
import com.google.android.gms.internal.ads.y51
import video.downloader.xdownloader.pro.R
import j0.*
import w1.a

/**
 * Composable lambda bodies sharing one class; [kind] selects which body runs.
 */
class ComposableBlock(@JvmField val kind: Int) : kotlin.jvm.internal.k_2(3), we.f_2 {

    /**
     * Returns a q.d0_2 chosen by kind, and only kinds 2 and 6 consult the first argument. Kinds 3,
     * 4, 5 and every other kind that reaches the else branch (7 through invoke) build the same
     * r71.d1(150, 0, null, 6) value and differ only in the number passed to S. Each branch casts
     * the composer to j0.m_2, calls S, builds the spec, and calls s(false) before it returns, so
     * the two calls stay paired whichever branch runs.
     */
    fun createAnimationSpec(animateFloatAsState: q.k1_2, composer: j0.h_2): q.d0_2 {
        when (kind) {
            2 -> {
                // The cast throws ClassCastException if the composer passed in is not a j0.m_2,
                // and the same holds for every cast of the composer in this class.
                val composerImpl = composer as j0.m_2
                composerImpl.S(-899623535)
                val spec: q.r1_2
                // For kind 2 the first argument is asked b(false, true). When that returns true,
                // the spec is a q.r1_2 built from 150, 100 and the q.c0_2.c value. Otherwise
                // r71.d1 gets 100, 0, that same value and 2.
                if (animateFloatAsState.b(false, true)) {
                    val easing: q.b0_2 = q.c0_2.c
                    spec = q.r1_2(150, 100, easing)
                } else {
                    // Because spec is declared as q.r1_2, the r71.d1 result is cast to that class,
                    // so both arms hand back a q.r1_2 and the call fails with ClassCastException
                    // if r71.d1 returns another q.d0_2 type.
                    spec = r71.d1(100, 0, q.c0_2.c, 2) as q.r1_2
                }
                composerImpl.s(false)
                return spec
            }
            3 -> {
                val composerImpl = composer as j0.m_2
                composerImpl.S(766065458)
                val spec = r71.d1(150, 0, null, 6) as q.d0_2
                composerImpl.s(false)
                return spec
            }
            4 -> {
                val composerImpl = composer as j0.m_2
                composerImpl.S(-4765522)
                val spec = r71.d1(150, 0, null, 6) as q.d0_2
                composerImpl.s(false)
                return spec
            }
            5 -> {
                val composerImpl = composer as j0.m_2
                composerImpl.S(2041936647)
                val spec = r71.d1(150, 0, null, 6) as q.d0_2
                composerImpl.s(false)
                return spec
            }
            6 -> {
                val composerImpl = composer as j0.m_2
                composerImpl.S(-1635067817)
                // Kind 6 compares pairs of the r2_2 values Focused, UnfocusedEmpty and
                // UnfocusedNotEmpty through b, and the order of the three tests decides which spec
                // wins.
                val focused = r2_2.Focused
                val unfocusedEmpty = r2_2.UnfocusedEmpty
                val spec: q.d0_2
                // The first test wins outright. For example, if b(Focused, UnfocusedEmpty) is
                // true, the result is r71.d1(67, 0, q.c0_2.c, 2) and the later tests are never
                // evaluated.
                if (animateFloatAsState.b(focused, unfocusedEmpty)) {
                    spec = r71.d1(67, 0, q.c0_2.c, 2) as q.d0_2
                } else if (!animateFloatAsState.b(unfocusedEmpty, focused) && !animateFloatAsState.b(r2_2.UnfocusedNotEmpty, unfocusedEmpty)) {
                    spec = r71.U0(0.0f, null, 7) as q.d0_2
                } else {
                    // Reached when either b(UnfocusedEmpty, Focused) or b(UnfocusedNotEmpty,
                    // UnfocusedEmpty) is true. It shares the q.c0_2.c value with the first arm.
                    val easing: q.b0_2 = q.c0_2.c
                    spec = q.r1_2(83, 67, easing)
                }
                composerImpl.s(false)
                return spec
            }
            else -> {
                // Any kind not matched above, including 7 when called from invoke, lands here and
                // gets the same value as kinds 3 to 5.
                val composerImpl = composer as j0.m_2
                composerImpl.S(1189967029)
                val spec = r71.d1(150, 0, null, 6) as q.d0_2
                composerImpl.s(false)
                return spec
            }
        }
    }

    /**
     * Builds one of two columns inside the given padding. Kind 20 builds a field bound to a
     * remembered text and a button labelled R.string.submit. Every other kind builds a j6_2.a row
     * driven by the pager's current page, followed by lc.a_2.l bound to the same pager state. Both
     * branches run the same test on changed before anything else, and both finish the column with
     * one k7.b0_2.F call after the children.
     */
    fun ContentLayout(padding: v.v0_2, composer: j0.h_2, changed: Int) {
        val modifier = v0.i_2.b
        // Each remembered-value lookup below compares the result of I() against this object by
        // identity (===), and only on a match is a new value created and handed to d0.
        val empty: e0.a_2 = vg.c_2.m
        when (kind) {
            20 -> {
                // When bits 0xe of changed are clear, the result of g(padding) adds 4 or 2 before
                // masking with 0x5b. For example, changed = 16 with g returning false gives 18,
                // which passes the test, so the A() check runs and may return early after N().
                // With g returning true the value is 20, and 20 and 0x5b is 16, so the body always
                // composes.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as j0.m_2).g(padding)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as j0.m_2
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return
                    }
                }
                // The Context read here through l is captured later by the Submit click handler,
                // so the handler sees the context of the current pass.
                val localContext: j0.j3_2 = androidx.compose.ui.platform.v0_2.b
                val composerImpl = composer as j0.m_2
                val context = composerImpl.l(localContext) as Context
                composerImpl.S(-492369756)
                // When I() returns the empty sentinel, a fresh z0.i_2 is created and passed to d0.
                // Otherwise the returned object is reused, so the same requester instance survives
                // across passes.
                var rememberedRequester = composerImpl.I()
                if (rememberedRequester === empty) {
                    rememberedRequester = z0.i_2()
                    composerImpl.d0(rememberedRequester)
                }
                composerImpl.s(false)
                val focusRequester = rememberedRequester as z0.i_2
                val unit = ke.t_2.a
                composerImpl.S(-518779665)
                // The effect object is rebuilt when g(focusRequester) returns true or no value is
                // stored yet. Otherwise the stored x9.q_2 built from the earlier requester is
                // reused.
                val requesterChanged = composerImpl.g(focusRequester)
                var rememberedEffect = composerImpl.I()
                if (requesterChanged || rememberedEffect === empty) {
                    rememberedEffect = x9.q_2(focusRequester, null)
                    composerImpl.d0(rememberedEffect)
                }
                val effect = rememberedEffect as we.e_2<Any?, Any?, Any?>
                composerImpl.s(false)
                y51.R(unit, effect, composerImpl)
                composerImpl.S(-492369756)
                var rememberedText = composerImpl.I()
                if (rememberedText === empty) {
                    // On the first pass the text state is created from the empty string, so the
                    // field starts blank and the Submit check below starts disabled.
                    rememberedText = ia.d1_2.U("")
                    composerImpl.d0(rememberedText)
                }
                composerImpl.s(false)
                val textState = rememberedText as j0.z0_2<Any?>
                // The column modifier starts from d_2.c, applies the incoming padding through
                // a_2.o, and then applies a_2.r with 16f and 0f.
                val columnModifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.c,
                        padding), 16f, 0.0f, 2)
                val horizontalAlignment: v0.d_2 = vg.c_2.H
                // Column layout
                composerImpl.S(-483455358)
                // The measure policy combines v.h_2.c with horizontalAlignment (vg.c_2.H). The tab
                // branch further down uses vg.c_2.G instead.
                val measurePolicy = v.v_2.a(v.h_2.c, horizontalAlignment, composerImpl)
                composerImpl.S(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val nodeFactory: f1.f_2 = q1.f_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.k(columnModifier)
                // If the composer's a field is not a j0.c_2, sc.y_2.z() runs first, and the
                // NullPointerException is thrown only if that call returns normally.
                if (composerImpl.a !is j0.c_2) {
                    sc.y_2.z()
                    throw NullPointerException()
                }
                composerImpl.V()
                // The O flag decides between n(nodeFactory) and g0(), so exactly one of the two
                // runs for each column.
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.g0()
                }
                kotlin.jvm.internal.j_2.f0(composerImpl, measurePolicy, q1.f_2.e)
                kotlin.jvm.internal.j_2.f0(composerImpl, localMap, q1.f_2.d)
                val setCompositeKeyHash: o1.h_2 = q1.f_2.f
                // C runs when O is set or when I() differs from compositeKeyHash, so an unchanged
                // hash skips the call on later passes.
                if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                    k7.b0_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                k7.b0_2.E(composerImpl, skippableContent, composerImpl, 0, 2058660585)
                // The field's value is read from textState on every pass, so it always shows what
                // the state currently holds.
                val value = textState.getValue() as String
                // The same focusRequester instance used by the effect above is attached to the
                // field at the end of this modifier chain, so both refer to one object. The chain
                // also applies 32f and 20f through a_2.t, 120f, a y1_2.F value with an 8 passed to
                // c0.f_2.b, and then 12f and 10f.
                val fieldModifier = androidx.compose.ui.focus.a_2.j(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.t(modifier,
                        0.0f, 32f, 0.0f, 20f, 5)), 120f), (composerImpl.l(z1_2.a) as y1_2).F, c0.f_2.b(8)), 12f, 10f), focusRequester)
                val textStyle = w1.d0_2.a((composerImpl.l(f7.a) as e7_2).k, b1.t_2.c, 0L, null, 0, 16777214)
                composerImpl.S(-518779226)
                // The change callback is rebuilt when g(textState) returns true or nothing is
                // stored. It wraps the same textState that the Submit enable check and click
                // handler read.
                val textChanged = composerImpl.g(textState)
                var rememberedOnChange = composerImpl.I()
                if (textChanged || rememberedOnChange === empty) {
                    rememberedOnChange = d0.j_2(textState, 4)
                    composerImpl.d0(rememberedOnChange)
                }
                val onValueChange = rememberedOnChange as we.c_2<Any?, Any?>
                composerImpl.s(false)
                // lc.a_2.g receives the current value, the change callback, the field modifier,
                // the derived text style, and a lambda made by ia.s0_2.H around e_2(textState, 5).
                lc.a_2.g(value, onValueChange, fieldModifier, false, false, textStyle, null, null, false, 0, 0, null, null, null, null,
                        ia.s0_2.H(composerImpl, -670931429, androidx.compose.foundation.layout.e_2(textState, 5)), composerImpl, 0,
                        196608, 32728)
                // Submit is enabled only when the text is not blank
                ia.d1_2.f(R.string.submit, null, 0, 0L, 0L, 0L, null, !ff.o_2.C2(textState.getValue() as String),
                        r.r0_2(context, 21, textState), composerImpl, 0, 126)
                // This closes the column opened above and must come after all of its children.
                k7.b0_2.F(composerImpl, false, true, false, false)
                return
            }
            else -> {
                // This is the same test on changed as in kind 20. Skipping returns before the
                // pager state and scope are read.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as j0.m_2).g(padding)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as j0.m_2
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return
                    }
                }
                // currentPage is read once here and passed both to j6_2.a and to the two lambdas
                // built below, so all three see the same value for this pass.
                val pagerState: z.i0_2 = z.m0_2.a(s9.a_2.l, composer)
                val currentPage = pagerState.i()
                val composerImpl = composer as j0.m_2
                // If t returns the empty sentinel, a new holder is built from y51.k0(composerImpl)
                // through k7.b0_2.s. Otherwise the stored holder is reused.
                val rememberedScope = k7.b0_2.t(composerImpl, 773894976, -492369756)
                val scopeHolder = if (rememberedScope === empty) k7.b0_2.s(y51.k0(composerImpl), composerImpl) else rememberedScope
                composerImpl.s(false)
                // The coroutine scope always comes from field a of the holder, whether new or
                // reused, and is captured by the r.v_2 lambda together with pagerState.
                val coroutineScope: hf.y_2 = (scopeHolder as j0.y_2).a
                composerImpl.s(false)
                val columnModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.c, padding)
                // Column layout
                composerImpl.S(-483455358)
                val measurePolicy = v.v_2.a(v.h_2.c, vg.c_2.G, composerImpl)
                composerImpl.S(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val nodeFactory: f1.f_2 = q1.f_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.k(columnModifier)
                if (composerImpl.a !is j0.c_2) {
                    sc.y_2.z()
                    throw NullPointerException()
                }
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.g0()
                }
                kotlin.jvm.internal.j_2.f0(composerImpl, measurePolicy, q1.f_2.e)
                kotlin.jvm.internal.j_2.f0(composerImpl, localMap, q1.f_2.d)
                val setCompositeKeyHash: o1.h_2 = q1.f_2.f
                if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                    k7.b0_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                k7.b0_2.E(composerImpl, skippableContent, composerImpl, 0, 2058660585)
                val columnScope = v.x_2.a
                val tabColor = b1.t_2.f
                // The j6_2.a row receives currentPage, a modifier with 16f, tabColor (b1.t_2.f), a
                // lambda made from f6_2(currentPage, 2), x9.v_2.a, and a lambda made from
                // r.v_2(currentPage, coroutineScope, pagerState, 19).
                j6_2.a(currentPage, androidx.compose.foundation.layout.a_2.r(modifier, 16f, 0.0f, 2), tabColor, 0L,
                        ia.s0_2.H(composerImpl, 531562087, f6_2(currentPage, 2)), x9.v_2.a,
                        ia.s0_2.H(composerImpl, 693406823, r.v_2(currentPage, coroutineScope, pagerState, 19)), composerImpl, 1794480, 8)
                // lc.a_2.l gets the same pagerState, so the row above and this content both read
                // the one state object.
                lc.a_2.l(pagerState, p.u0_2.G(columnScope, androidx.compose.foundation.layout.d_2.a), null, null, 0, 0.0f, null,
                        null, false, false, null, null, x9.v_2.b, composerImpl, 0, 384, 4092)
                k7.b0_2.F(composerImpl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Emits at most one text chosen by kind. Kinds 0, 1 and 9 emit nothing. Kind 10 shows cancel
     * in upper case. Kinds 11, 12 and 14 show cancel, 18 shows cancel in another color and style,
     * 13 and 15 show ok, 16 and any unlisted kind (24 through invoke) show clear_all, 17 shows
     * done, and 19 shows delete. The first parameter is never read.
     */
    fun TextButtonContent(TextButton: v.d1_2, composer: j0.h_2, changed: Int) {
        when (kind) {
            0 -> {
                // (changed and 0x51) equals 16 only when bit 4 is set and bits 0 and 6 are clear.
                // For example, changed = 16 gives 16 and runs the A() check, while changed = 17
                // gives 17 and skips it.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as j0.m_2
                    // For kinds 0, 1 and 9 the function returns whether or not N() ran, so these
                    // kinds never emit content.
                    if (composerImpl.A()) {
                        composerImpl.N()
                    }
                }
                return
            }
            1 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as j0.m_2
                    if (composerImpl.A()) {
                        composerImpl.N()
                    }
                }
                return
            }
            9 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as j0.m_2
                    if (composerImpl.A()) {
                        composerImpl.N()
                    }
                }
                return
            }
            10 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as j0.m_2
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return
                    }
                }
                // Kotlin's String.uppercase() uses invariant-locale rules, so the label is
                // converted the same way on every device.
                val text = sa.l_2.Q(R.string.cancel, composer).uppercase()
                // Kind 10 passes null as the style, while the other text kinds pass a typography
                // style read from f7.a.
                c7_2.b(text, null, ba.a_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        0, 0, 131066)
                return
            }
            11 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as j0.m_2
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return
                    }
                }
                // Kinds 11 and 12 are identical: cancel with color ba.a_2.c and typography field
                // i.
                val text = sa.l_2.Q(R.string.cancel, composer)
                val localTypography: j0.j3_2 = f7.a
                val style: w1.d0_2 = ((composer as j0.m_2).l(localTypography) as e7_2).i
                c7_2.b(text, null, ba.a_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                        0, 65530)
                return
            }
            12 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as j0.m_2
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return
                    }
                }
                val text = sa.l_2.Q(R.string.cancel, composer)
                val localTypography: j0.j3_2 = f7.a
                val style: w1.d0_2 = ((composer as j0.m_2).l(localTypography) as e7_2).i
                c7_2.b(text, null, ba.a_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                        0, 65530)
                return
            }
            13 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as j0.m_2
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return
                    }
                }
                // Kinds 13 and 15 are identical: ok, with the color taken from field a of the y1_2
                // read through z1_2.a and typography field m.
                val text = sa.l_2.Q(R.string.ok, composer)
                val localTypography: j0.j3_2 = f7.a
                val composerImpl = composer as j0.m_2
                val style: w1.d0_2 = (composerImpl.l(localTypography) as e7_2).m
                c7_2.b(text, null, (composerImpl.l(z1_2.a) as y1_2).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65530)
                return
            }
            14 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as j0.m_2
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return
                    }
                }
                // Kind 14 differs from 11 and 12 only in using typography field m instead of i.
                val text = sa.l_2.Q(R.string.cancel, composer)
                val localTypography: j0.j3_2 = f7.a
                val style: w1.d0_2 = ((composer as j0.m_2).l(localTypography) as e7_2).m
                c7_2.b(text, null, ba.a_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                        0, 65530)
                return
            }
            15 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as j0.m_2
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return
                    }
                }
                val text = sa.l_2.Q(R.string.ok, composer)
                val localTypography: j0.j3_2 = f7.a
                val composerImpl = composer as j0.m_2
                val style: w1.d0_2 = (composerImpl.l(localTypography) as e7_2).m
                c7_2.b(text, null, (composerImpl.l(z1_2.a) as y1_2).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65530)
                return
            }
            16 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as j0.m_2
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return
                    }
                }
                // Kind 16 differs from the else branch only in using typography field j instead of
                // i.
                val text = sa.l_2.Q(R.string.clear_all, composer)
                val localTypography: j0.j3_2 = f7.a
                val composerImpl = composer as j0.m_2
                val style: w1.d0_2 = (composerImpl.l(localTypography) as e7_2).j
                c7_2.b(text, null, (composerImpl.l(z1_2.a) as y1_2).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65530)
                return
            }
            17 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as j0.m_2
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return
                    }
                }
                val text = sa.l_2.Q(R.string.done, composer)
                val localTypography: j0.j3_2 = f7.a
                val composerImpl = composer as j0.m_2
                val style: w1.d0_2 = (composerImpl.l(localTypography) as e7_2).j
                c7_2.b(text, null, (composerImpl.l(z1_2.a) as y1_2).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65530)
                return
            }
            18 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as j0.m_2
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return
                    }
                }
                // Kind 18 takes its color from field b of the y1_2 instead of field a, with
                // typography field h.
                val text = sa.l_2.Q(R.string.cancel, composer)
                val localTypography: j0.j3_2 = f7.a
                val composerImpl = composer as j0.m_2
                val style: w1.d0_2 = (composerImpl.l(localTypography) as e7_2).h
                c7_2.b(text, null, (composerImpl.l(z1_2.a) as y1_2).b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65530)
                return
            }
            19 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as j0.m_2
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return
                    }
                }
                // Kind 19 uses the fixed color ba.a_2.a rather than a value read from the
                // composer.
                val text = sa.l_2.Q(R.string.delete, composer)
                val localTypography: j0.j3_2 = f7.a
                val style: w1.d0_2 = ((composer as j0.m_2).l(localTypography) as e7_2).h
                c7_2.b(text, null, ba.a_2.a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                        0, 65530)
                return
            }
            else -> {
                // Reached from invoke only by kind 24.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as j0.m_2
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return
                    }
                }
                val text = sa.l_2.Q(R.string.clear_all, composer)
                val localTypography: j0.j3_2 = f7.a
                val composerImpl = composer as j0.m_2
                val style: w1.d0_2 = (composerImpl.l(localTypography) as e7_2).i
                c7_2.b(text, null, (composerImpl.l(z1_2.a) as y1_2).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65530)
                return
            }
        }
    }

    /**
     * Casts the three arguments according to kind and returns either the spec built by
     * createAnimationSpec (kinds 2 to 7) or ke.t_2.a for every other kind. A wrong argument type
     * throws ClassCastException from the cast, even when the value is otherwise unused.
     */
    override fun invoke(o: Any?, o2: Any?, o3: Any?): Any? {
        val modifier = v0.i_2.b
        val unit = ke.t_2.a
        when (kind) {
            0 -> {
                TextButtonContent(o as v.d1_2, o2 as j0.h_2, (o3 as Number).toInt())
                return unit
            }
            1 -> {
                TextButtonContent(o as v.d1_2, o2 as j0.h_2, (o3 as Number).toInt())
                return unit
            }
            2 -> {
                val segment = o as q.k1_2
                val composer = o2 as j0.h_2
                (o3 as Number).toInt()
                return createAnimationSpec(segment, composer)
            }
            3 -> {
                val segment = o as q.k1_2
                val composer = o2 as j0.h_2
                (o3 as Number).toInt()
                return createAnimationSpec(segment, composer)
            }
            4 -> {
                val segment = o as q.k1_2
                val composer = o2 as j0.h_2
                (o3 as Number).toInt()
                return createAnimationSpec(segment, composer)
            }
            5 -> {
                val segment = o as q.k1_2
                val composer = o2 as j0.h_2
                (o3 as Number).toInt()
                return createAnimationSpec(segment, composer)
            }
            6 -> {
                val segment = o as q.k1_2
                val composer = o2 as j0.h_2
                (o3 as Number).toInt()
                return createAnimationSpec(segment, composer)
            }
            // Kind 7 has no case of its own in createAnimationSpec, so it gets that method's else
            // branch.
            7 -> {
                val segment = o as q.k1_2
                val composer = o2 as j0.h_2
                (o3 as Number).toInt()
                return createAnimationSpec(segment, composer)
            }
            8 -> {
                // Kind 8 only checks the argument types and emits nothing.
                o as q6.k_2
                o2 as j0.h_2
                (o3 as Number).toInt()
                return unit
            }
            9 -> {
                TextButtonContent(o as v.d1_2, o2 as j0.h_2, (o3 as Number).toInt())
                return unit
            }
            10 -> {
                TextButtonContent(o as v.d1_2, o2 as j0.h_2, (o3 as Number).toInt())
                return unit
            }
            11 -> {
                TextButtonContent(o as v.d1_2, o2 as j0.h_2, (o3 as Number).toInt())
                return unit
            }
            12 -> {
                TextButtonContent(o as v.d1_2, o2 as j0.h_2, (o3 as Number).toInt())
                return unit
            }
            13 -> {
                TextButtonContent(o as v.d1_2, o2 as j0.h_2, (o3 as Number).toInt())
                return unit
            }
            14 -> {
                TextButtonContent(o as v.d1_2, o2 as j0.h_2, (o3 as Number).toInt())
                return unit
            }
            15 -> {
                TextButtonContent(o as v.d1_2, o2 as j0.h_2, (o3 as Number).toInt())
                return unit
            }
            16 -> {
                TextButtonContent(o as v.d1_2, o2 as j0.h_2, (o3 as Number).toInt())
                return unit
            }
            17 -> {
                TextButtonContent(o as v.d1_2, o2 as j0.h_2, (o3 as Number).toInt())
                return unit
            }
            18 -> {
                TextButtonContent(o as v.d1_2, o2 as j0.h_2, (o3 as Number).toInt())
                return unit
            }
            19 -> {
                TextButtonContent(o as v.d1_2, o2 as j0.h_2, (o3 as Number).toInt())
                return unit
            }
            20 -> {
                // Kinds 20 and 21 both enter ContentLayout, which tells them apart by kind: 20
                // builds the form and 21 builds the tab and pager column.
                ContentLayout(o as v.v0_2, o2 as j0.h_2, (o3 as Number).toInt())
                return unit
            }
            21 -> {
                ContentLayout(o as v.v0_2, o2 as j0.h_2, (o3 as Number).toInt())
                return unit
            }
            22 -> {
                o as v.w_2
                val composer = o2 as j0.h_2
                val changed = (o3 as Number).toInt()
                // This is the same test on changed as in TextButtonContent, and it can end kind 22
                // before d5_2.a is called.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as j0.m_2
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return unit
                    }
                }
                // d5_2.a receives the base modifier with 20f applied through a_2.p.
                d5_2.a(0.0f, 0, 6, 30, 0L, 0L, composer, androidx.compose.foundation.layout.a_2.p(modifier, 20f))
                return unit
            }
            23 -> {
                // Kind 23 has no test on changed: the Number cast result is dropped, so the
                // cover_music image is emitted on every call.
                o as p.f0_2
                val composer = o2 as j0.h_2
                (o3 as Number).toInt()
                androidx.compose.foundation.a_2.b(ia.s0_2.x0(R.drawable.cover_music, composer), null, null, null, null,
                        0.0f, null, composer, 56, 124)
                return unit
            }
            24 -> {
                TextButtonContent(o as v.d1_2, o2 as j0.h_2, (o3 as Number).toInt())
                return unit
            }
            else -> {
                // Handles kind 25 and any other kind not listed above. It builds a row holding one
                // R.string.recommend text.
                o as w.c_2
                val composer = o2 as j0.h_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as j0.m_2
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return unit
                    }
                }
                // The row modifier applies 48f through d_2.e on d_2.a and then 16f through a_2.t.
                val rowModifier = androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.a,
                        48f), 16f, 0.0f, 0.0f, 0.0f, 14)
                val verticalAlignment: v0.e_2 = vg.c_2.E
                val composerImpl = composer as j0.m_2
                // Row layout
                composerImpl.S(693286680)
                val measurePolicy = v.c1_2.a(v.h_2.a, verticalAlignment, composerImpl)
                composerImpl.S(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val nodeFactory: f1.f_2 = q1.f_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (composerImpl.a !is j0.c_2) {
                    sc.y_2.z()
                    throw NullPointerException()
                }
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.g0()
                }
                kotlin.jvm.internal.j_2.f0(composerImpl, measurePolicy, q1.f_2.e)
                kotlin.jvm.internal.j_2.f0(composerImpl, localMap, q1.f_2.d)
                val setCompositeKeyHash: o1.h_2 = q1.f_2.f
                if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                    k7.b0_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                // The row body goes through k7.b0_2.D with a j0.j2_2 wrapping the composer, unlike
                // the column branches, which use k7.b0_2.E.
                k7.b0_2.D(0, skippableContent, j0.j2_2(composerImpl), composerImpl, 2058660585)
                val text = sa.l_2.Q(R.string.recommend, composerImpl)
                // The recommend text uses typography field h and the color from field b of the
                // y1_2 read through z1_2.a, matching kind 18.
                val style: w1.d0_2 = (composerImpl.l(f7.a) as e7_2).h
                c7_2.b(text, null, (composerImpl.l(z1_2.a) as y1_2).b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composerImpl, 0, 0, 65530)
                // This closes the row and must follow the text.
                k7.b0_2.F(composerImpl, false, true, false, false)
                return unit
            }
        }
    }

    companion object {
        /**
         * Each constant is one shared instance whose only state is its kind, so the same object
         * can be reused by every caller.
         */
        @JvmField val EMPTY_BUTTON_CONTENT = ComposableBlock(0)
        @JvmField val EMPTY_BUTTON_CONTENT_1 = ComposableBlock(1)
        @JvmField val BOOLEAN_TRANSITION_SPEC = ComposableBlock(2)
        @JvmField val TWEEN_SPEC_3 = ComposableBlock(3)
        @JvmField val TWEEN_SPEC_4 = ComposableBlock(4)
        @JvmField val TWEEN_SPEC_5 = ComposableBlock(5)
        @JvmField val INPUT_PHASE_TRANSITION_SPEC = ComposableBlock(6)
        /**
         * Kind 7 gets the else branch of createAnimationSpec.
         */
        @JvmField val TWEEN_SPEC_7 = ComposableBlock(7)
        /**
         * invoke only checks this kind's argument types and returns ke.t_2.a.
         */
        @JvmField val NO_OP = ComposableBlock(8)
        @JvmField val EMPTY_ROW_CONTENT = ComposableBlock(9)
        @JvmField val CANCEL_UPPERCASE_TEXT = ComposableBlock(10)
        @JvmField val CANCEL_TEXT_11 = ComposableBlock(11)
        @JvmField val CANCEL_TEXT_12 = ComposableBlock(12)
        @JvmField val OK_TEXT_13 = ComposableBlock(13)
        @JvmField val CANCEL_TEXT_14 = ComposableBlock(14)
        @JvmField val OK_TEXT_15 = ComposableBlock(15)
        @JvmField val CLEAR_ALL_TEXT_16 = ComposableBlock(16)
        @JvmField val DONE_TEXT = ComposableBlock(17)
        @JvmField val CANCEL_TEXT_18 = ComposableBlock(18)
        @JvmField val DELETE_TEXT = ComposableBlock(19)
        @JvmField val SUBMIT_FORM_CONTENT = ComposableBlock(20)
        /**
         * Kind 21 reaches the else branch of ContentLayout.
         */
        @JvmField val TAB_PAGER_CONTENT = ComposableBlock(21)
        @JvmField val PROGRESS_CARD_CONTENT = ComposableBlock(22)
        @JvmField val MUSIC_COVER_CONTENT = ComposableBlock(23)
        /**
         * Kind 24 reaches the else branch of TextButtonContent and shows clear_all with typography
         * field i.
         */
        @JvmField val CLEAR_ALL_TEXT_24 = ComposableBlock(24)
        /**
         * Kind 25 reaches the else branch of invoke.
         */
        @JvmField val RECOMMEND_HEADER = ComposableBlock(25)
    }
}
