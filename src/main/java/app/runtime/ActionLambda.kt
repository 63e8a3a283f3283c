/*
 * Runs one of many small actions picked by `kind`, each of which casts `owner` and `state` to the
 * types it needs and returns either a computed value or Unit. Several actions pass results back
 * through a `Ref.ObjectRef` instead of returning them. SearchNode relies on this for kind 0, and
 * the secondary constructor builds kind 10 the same way. Kind 9 and any number not listed fall to
 * the `else` branch, which filters search suggestions. A caller must pair each kind with matching
 * arguments, or a cast throws.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package app.runtime

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import android.net.Uri
import com.rennolix.social.downloader.data.bean.MovieInfo
import com.rennolix.social.downloader.ui.MainActivity
import com.google.android.gms.internal.ads.r71
import com.google.android.gms.internal.ads.y51
import j0.i3_2
import j0.s2_2
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import video.downloader.xdownloader.pro.R
import j0.*
import androidx.navigation.compose.e

/**
 * `owner` and `state` have no fixed type; each branch of `invoke` gives them meaning, so the same
 * field can be a callback in one kind and a context in another.
 */
class ActionLambda(val owner: Any?, val kind: Int, val state: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The arguments are swapped on purpose: the ref becomes `owner` and the node becomes `state`,
     * which is the layout kind 10 reads.
     */
    constructor(node: androidx.compose.ui.node.a_2, ref: Ref.ObjectRef<Any?>) : this(ref, 10, node)

    override fun invoke(): Any? {
        when (kind) {
            // The result is stored in the ref, not returned; SearchNode reads `element` right
            // after this runs.
            0 -> { (owner as Ref.ObjectRef<Any?>).element = ia.s0_2.Q(state as SearchNode, o1.y0_2.a); return Unit }
            1 -> {
                // Kinds 1 and 2 have the same shape on different types: read the holder's current
                // value, derive an extra object from it and a field of the meta, then combine all
                // three.
                val value = (owner as i3_2<*>).value as x.l_2
                val meta = state as x.m0_2
                val customMeta = y.v0_2(meta.a.f.value as cf.g_2, value)
                return x.o_2(meta, value, customMeta)
            }
            2 -> {
                val value = (owner as i3_2<*>).value as z.q_2
                val meta = state as z.i0_2
                val customMeta = y.v0_2(meta.f.g.value as cf.g_2, value)
                return z.s_2(meta, value, customMeta)
            }
            3 -> {
                // A non-null owner wins outright; otherwise the result is computed from `state`,
                // and null is returned when `s0()` yields nothing.
                val local = owner as a1.d_2?
                if (local != null) return local
                val v = (state as a0.f_2).s0() ?: return null
                return lc.a_2.q(a1.c_2.b, sc.y_2.R(v.m()))
            }
            4 -> {
                val value = owner as c2.y_2
                val s = state as j0.z0_2<Any?>
                // The state is written only when field `b` or field `c` differs, so an equal value
                // leaves it untouched.
                if (!w1.c0_2.a(value.b, (s.value as c2.y_2).b) || !r71.N(value.c, (s.value as c2.y_2).c)) {
                    s.value = value
                }
                return Unit
            }
            5 -> {
                (owner as d0.e2_2).t.invoke((state as c2.o_2).imeAction)
                return true
            }
            6 -> {
                val handler = owner as f0.n0_2
                val viewSize = ((state as j0.z0_2<*>).value as i2.k_2).a
                // Every early return in this kind yields the same fallback built from `a1.c_2.d`:
                // no layout, missing or empty text, no handle, or no text layout.
                val layout = handler.i() ?: return a1.c_2(a1.c_2.d)
                val text = handler.d?.a?.a
                if (text == null || text.length == 0) {
                    return a1.c_2(a1.c_2.d)
                }
                // Maps the dragged handle to the text offset it sits on
                val handle = handler.n.value as d0.s0_2?
                val mapped = if (handle == null) -1 else f0.q0_2.`$SwitchMap$d0$s0_2`[handle.ordinal]
                if (mapped == -1) {
                    return a1.c_2(a1.c_2.d)
                }
                // Mappings 1 and 2 take the upper 32 bits of the packed value `k().b`; mapping 3
                // takes what `w1.c0_2.c` extracts from it; any other mapping throws.
                val affinity = when (mapped) {
                    1, 2 -> (handler.k().b shr 32).toInt()
                    3 -> w1.c0_2.c(handler.k().b)
                    else -> throw NoWhenBranchMatchedException()
                }
                val textLayout = handler.d?.c()?.a ?: return a1.c_2(a1.c_2.d)
                val text2 = handler.d?.a?.a ?: return a1.c_2(a1.c_2.d)
                // The offset is clamped into 0..text length, so an offset past the end lands on
                // the last position.
                val cursor = kotlin.jvm.internal.j_2.A(handler.b.i(affinity), 0, text2.length)
                val clampedX = a1.c_2.d(layout.a)
                val lineStart = textLayout.g(cursor)
                val lineTop = textLayout.i(lineStart)
                val lineBottom = textLayout.j(lineStart)
                // Example: clampedX 100, lineTop 50, lineBottom 70 gives targetY 70; with 40 in
                // the upper half of viewSize the limit is 20, and the gap of 30 returns the
                // fallback.
                val targetY = kotlin.jvm.internal.j_2.z(clampedX, min(lineTop, lineBottom), max(lineTop, lineBottom))
                // Too far from the line: no position is reported
                if (abs(clampedX - targetY) > (viewSize shr 32).toInt() / 2) {
                    return a1.c_2(a1.c_2.d)
                }
                val lineLeft = textLayout.l(lineStart)
                val lineRight = textLayout.e(lineStart)
                // The horizontal value is the line's midpoint: lineLeft 10 and lineRight 110 give
                // 60.
                return a1.c_2(sa.l_2.d(targetY, (lineRight - lineLeft) / 2f + lineLeft))
            }
            7 -> { (owner as y0.c_2).p.invoke(state as y0.d_2); return Unit }
            // As in kind 0, the result goes back through the ref.
            8 -> { (owner as Ref.ObjectRef<Any?>).element = (state as z0.n_2).s0(); return Unit }
            10 -> {
                val root = (state as androidx.compose.ui.node.a_2).x
                val ref = owner as Ref.ObjectRef<Any?>
                // Walks every node of the chain that carries the semantics flag (8)
                if ((root.e.d and 8) != 0) {
                    // Follows `e` links from `root.d`; the aggregate bits on `root.e.d` let the
                    // whole walk be skipped when no node in the chain has bit 8.
                    var node: v0.k_2? = root.d
                    while (node != null) {
                        if ((node.c and 8) != 0) {
                            var delegate: v0.k_2? = node
                            var deferredList: l0.g_2<v0.k_2>? = null
                            while (delegate != null) {
                                if (delegate is q1.n1_2) {
                                    val paneNode = delegate as q1.n1_2
                                    // `A()` replaces the shared element with a fresh object whose
                                    // `c` is true, so later nodes in the walk write into that new
                                    // object.
                                    if (paneNode.A()) {
                                        ref.element = u1.i_2().apply { c = true }
                                    }
                                    if (paneNode.e0()) {
                                        (ref.element as u1.i_2).b = true
                                    }
                                    paneNode.q(ref.element as u1.i_2)
                                } else if ((delegate.c and 8) != 0 && delegate is q1.j_2) {
                                    var child = delegate.o
                                    var branchCount = 0
                                    while (child != null) {
                                        if ((child.c and 8) != 0) {
                                            branchCount++
                                            if (branchCount == 1) {
                                                delegate = child
                                            } else {
                                                // With two or more matching children, the current
                                                // delegate and each later match are queued here
                                                // (initial room 16). Example: children A (bit 8), B
                                                // (no bit), C (bit 8): A becomes the delegate, then
                                                // on C both A and C are queued and the delegate is
                                                // cleared.
                                                if (deferredList == null) deferredList = l0.g_2(arrayOfNulls<v0.k_2>(16))
                                                if (delegate != null) {
                                                    deferredList.c(delegate)
                                                    delegate = null
                                                }
                                                deferredList.c(child)
                                            }
                                        }
                                        child = child.f
                                    }
                                    // With exactly one match, the loop goes straight to that child
                                    // and skips taking the next item from the queue.
                                    if (branchCount == 1) continue
                                }
                                // The next delegate comes from `ia.s0_2.l(deferredList)`; the
                                // inner loop ends when this gives null.
                                delegate = ia.s0_2.l(deferredList)
                            }
                        }
                        node = node.e
                    }
                }
                return Unit
            }
            11 -> {
                val placement = owner as q1.i0_2
                // Uses the placement scope of `k` when present; otherwise falls back to the one
                // from `hf.z_2.W(placement.a)`.
                val parentScope = placement.a().k?.h
                    ?: hf.z_2.W(placement.a).placementScope
                val node = state as q1.g0_2
                val layer = node.A
                // Without a layer, the node is placed through the scope at `B`. With a layer, `B`
                // is added to the current position `e`. Example: x 5 plus current x 10 places it
                // at x 15, and the y halves are summed the same way.
                if (layer == null) {
                    parentScope.e(
                        placement.a(),
                        node.B,
                        node.C,
                    )
                } else {
                    val placeable = placement.a()
                    val position = node.B
                    val current = placeable.e
                    placeable.V(
                        lc.a_2.m((position shr 32).toInt() + (current shr 32).toInt(), i2.i_2.c(current) + i2.i_2.c(position)),
                        node.C,
                        layer,
                    )
                }
                return Unit
            }
            12 -> {
                (owner as q1.w0_2).t0(state as b1.r_2)
                return Unit
            }
            13 -> {
                return y51.m0(owner as Context, (state as t3.a_2).a)
            }
            14 -> {
                // Unlike kind 13, the name passed on also goes through `r71.W0` with the
                // ".preferences_pb" suffix.
                return y51.m0(owner as Context, r71.W0(".preferences_pb", (state as w3.a_2).a))
            }
            15 -> {
                (owner as androidx.navigation.compose.m_2).e(state as q6.k_2, false)
                return Unit
            }
            16 -> {
                val ref = Ref.ObjectRef<Any?>()
                val rawSource = owner as e8.x_2
                var source: e8.y_2 = rawSource.a
                // The source is re-wrapped only when flag `c` is set and the buffer starts with
                // one of the two `e8.q_2` byte sequences; the new source is backed by a cache
                // directory from the context.
                if (rawSource.c) {
                    val buffer = source.m()
                    if (buffer.x(0L, e8.q_2.b) || buffer.x(0L, e8.q_2.a)) {
                        val mutableBuffer = hb.g_2.q(e8.p_2(source.m()))
                        val context = rawSource.b.a
                        val cacheDir = androidx.navigation.compose.o_2(context, 1)
                        source = e8.a0_2(mutableBuffer, cacheDir, null)
                    }
                }
                // The `finally` closes any decoder left in the ref and then the source, whether
                // decoding succeeds or throws.
                return try {
                    ImageDecoder.decodeDrawable(
                        e8.ImageDecoderStatics.b(owner as e8.x_2, source),
                        e8.v_2(ref, owner as e8.x_2, state as kotlin.jvm.internal.t_2),
                    )
                } finally {
                    (ref.element as ImageDecoder?)?.close()
                    source.close()
                }
            }
            17 -> {
                val mainViewModel = (owner as MainActivity).mainViewModel
                // The job is launched and the state is set to false right away, without waiting
                // for the job to finish.
                sa.l_2.F(z2.u_2.V(mainViewModel), hf.i0_2.b, 0, ca.h0_2(mainViewModel, null), 2)
                (state as j0.z0_2<Any?>).value = false
                return Unit
            }
            18 -> {
                (state as j0.z0_2<Any?>).value = owner as l9.f_2
                return Unit
            }
            19 -> {
                val t = owner as t0.t_2
                val dynamic = state as t0.t_2
                // Compares only sizes, not contents: a list of 3 against a source of 3 is cleared,
                // while a list of 1 against 3 is refilled with all 3. Kind 23 does the same with a
                // plain list.
                if (t.size == dynamic.size) {
                    t.clear()
                } else {
                    t.clear()
                    t.addAll(dynamic)
                }
                return Unit
            }
            20 -> {
                // A key missing from the map gives an empty list instead of null.
                return (owner as Map<*, *>)[(state as s2_2).g()] as List<*>? ?: emptyList<Any?>()
            }
            21 -> {
                val body = ff.o_2.d3((state as j0.z0_2<*>).value as String).toString()
                val context = owner as Context
                // `Uri.encode` escapes the body so spaces or an ampersand in the text cannot break
                // the query string.
                val uri = Uri.parse("mailto:feedback@mail.example?subject=Feedback&body=${Uri.encode(body)}")
                val intent = Intent("android.intent.action.SENDTO", uri)
                try {
                    context.startActivity(
                        Intent.createChooser(intent, context.getString(R.string.feedback)),
                    )
                } catch (_: ActivityNotFoundException) {
                    return Unit
                }
                return Unit
            }
            22 -> {
                (state as j0.z0_2<Any?>).value = owner as l9.c_2
                return Unit
            }
            23 -> {
                val t = owner as t0.t_2
                val dynamic = state as List<Any?>
                if (t.size == dynamic.size) {
                    t.clear()
                } else {
                    t.clear()
                    t.addAll(dynamic)
                }
                return Unit
            }
            24 -> {
                (owner as Function1<Any?, Any?>).invoke(state as x9.h_2)
                return Unit
            }
            25 -> {
                (owner as Function1<Any?, Any?>).invoke(state as MovieInfo)
                return Unit
            }
            26 -> {
                (owner as Function2<Any?, Any?, Any?>).invoke(state as String, "search_clipboard")
                return Unit
            }
            27 -> {
                (owner as Function2<Any?, Any?, Any?>).invoke((state as l9.h_2).a, "search_history")
                return Unit
            }
            28 -> {
                // Any icon id other than the two listed maps to the last tag.
                val source = when ((owner as l9.j_2).c) {
                    R.drawable.home_youtube -> "search_recommend_youtube"
                    2131231157 -> "search_recommend_xnxx"
                    else -> "search_recommend_yandex"
                }
                (state as Function2<Any?, Any?, Any?>).invoke((owner as l9.j_2).b, source)
                return Unit
            }
            else -> {
                val value = owner as i3_2<*>
                // A blank query shows the stored list unchanged
                if (ff.o_2.C2(value.value as String)) return (state as i3_2<*>).value as List<*>
                // Three lists from `q9.u_2` are merged by `le.p_2` helpers into one list of
                // recommended entries.
                val first = q9.u_2.a() as Collection<*>
                val second = q9.u_2.b()
                val combined = le.p_2.Z0(second as Iterable<*>, first)
                val third = q9.u_2.c()
                val recommended = le.p_2.a1(third, combined)
                val rawList = state as i3_2<*>
                // Each entry becomes an `l9.h_2` built from `b`, `c` and `a`, with its flag set to
                // false.
                val collection = ArrayList<l9.h_2>(le.m_2.F0(recommended, 10))
                for (element in recommended) {
                    element as l9.j_2
                    collection.add(l9.h_2(element.b, element.c, element.a, false))
                }
                // The stored list is merged with the converted entries, and duplicates by `a` are
                // dropped, keeping only the first.
                val dynamic = le.p_2.Z0(rawList.value as List<*>, collection)
                val seen = HashSet<String>()
                val unique = ArrayList<Any?>()
                for (element in dynamic) {
                    if (seen.add((element as l9.h_2).a)) {
                        unique.add(element)
                    }
                }
                val result = ArrayList<Any?>()
                for (e in unique) {
                    // Deduplication compares `a` exactly, so "Cats" and "cats" both survive it;
                    // matching then lowercases both sides with `Locale.ROOT`.
                    val keyword = (e as l9.h_2).a.lowercase(Locale.ROOT)
                    val query = (value.value as String).lowercase(Locale.ROOT)
                    if (ff.o_2.q2(keyword, query, false)) {
                        result.add(e)
                    }
                }
                return result
            }
        }
    }
}
