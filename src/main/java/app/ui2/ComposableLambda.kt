/*
 * ComposableLambda packs many unrelated two-argument callbacks into one class. kind picks the
 * behaviour, and payload holds the single captured object, which each kind casts to the type it
 * expects, so a kind paired with the wrong payload type fails with ClassCastException. invoke is
 * the entry point: kinds 7, 10 and 11 go to content, kinds 0, 1 and 2 go to alignOffset with the
 * result boxed in i2.i_2, and the other kinds are handled inline, from download control and
 * page-open tracking to an atomic set merge and a coroutine context check. content and alignOffset
 * read only kind and payload, and no state carries over between calls.
 */
package app.ui2

import androidx.compose.ui.platform.AbstractComposeView
import app.browser.DownloadItem
import app.main.MainEntry
import app.media.BrowserViewModel
import app.media.DownloadRecovery
import app.media.Duration
import app.media2.AnalyticsHolder
import cn.thinkingdata.android.ThinkingAnalyticsSDK
import com.rennolix.social.downloader.data.bean.Credit
import com.rennolix.social.downloader.data.bean.MovieInfo
import com.arialyy.aria.core.Aria
import com.google.android.gms.internal.ads.r81
import kotlin.jvm.internal.Lambda
import org.json.JSONObject
import video.downloader.xdownloader.pro.R
import j0.*
import h0.b
import h0.g
import w1.a
import d0.e

/**
 * Lambda<Any?>(2) declares arity two, which matches invoke's two parameters; kind is a val and
 * does not change after construction.
 */
class ComposableLambda(val payload: Any?, val kind: Int) : Lambda<Any?>(2), we.e_2<Any?, Any?, Any?> {

    fun content(composer: j0.h_2, changed: Int) {
        when (kind) {
            // Kind 7 only forwards to the view's a with the composer and the fixed value 8.
            7 -> {
                // Mask 0xb keeps bits 0, 1 and 3 of changed. Only when that leaves exactly 2 and
                // impl.A() returns true does impl.N() run and the method return without emitting
                // anything. Every branch opens with this same guard.
                if ((changed and 0xb) == 2) {
                    val impl = composer as j0.m_2
                    if (impl.A()) {
                        impl.N()
                        return
                    }
                }
                (payload as AbstractComposeView).a(composer, 8)
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as j0.m_2
                    if (impl.A()) {
                        impl.N()
                        return
                    }
                }
                // Kind 10's text comes from the entry's titleRes through sa.l_2.Q, and its style
                // is read from the typography local with composer.l.
                val s = sa.l_2.Q((payload as MainEntry).titleRes, composer)
                val typographyLocal: j0.j3_2 = h0.f7.a
                h0.c7_2.b(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((composer as j0.m_2).l(typographyLocal) as h0.e7_2).n, composer, 0, 0, 65534)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as j0.m_2
                    if (impl.A()) {
                        impl.N()
                        return
                    }
                }
                // Kind 11, and any other kind that reaches content, emits a heading from
                // R.string.cast and then, when credits exist, the credits row.
                val s = sa.l_2.Q(R.string.cast, composer)
                val typographyLocal: j0.j3_2 = h0.f7.a
                val impl = composer as j0.m_2
                // The style starts from the typography's g entry with j_2.N(20) and ba.c_2.e
                // substituted; the color is read separately through h0.z1_2.a.
                val style = w1.d0_2.a((impl.l(typographyLocal) as h0.e7_2).g, 0L, kotlin.jvm.internal.j_2.N(20), ba.c_2.e, 0, 16777181)
                val color = (impl.l(h0.z1_2.a) as h0.y1_2).b
                val modifier = v0.i_2.b
                h0.c7_2.b(s, androidx.compose.foundation.layout.a_2.t(modifier, 0.0f, 24f, 0.0f, 0.0f, 13), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528)
                val credits: Credit? = (payload as MovieInfo).credits
                // With null credits only the heading is emitted; otherwise the credits are wrapped
                // in t0_2 with 17 and passed as the row's content.
                if (credits != null) {
                    sc.y_2.e(androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, 12f, 1), null, null, false, ItemSpacing.of(13), null, null, false, androidx.compose.ui.platform.t0_2(credits, 17), composer, 24582, 238)
                }
            }
        }
    }

    /**
     * Turns a packed size into an offset, one axis per kind. Kind 0 passes 0 and the height from
     * i2.k_2.b to the vertical alignment. Kind 2 passes 0 and the upper 32 bits of size to the
     * horizontal one, so a size holding 100 in its upper half and 50 in its lower half uses 100.
     * Kind 1 lets the two-axis alignment take the whole size and layoutDirection.
     */
    fun alignOffset(size: Long, layoutDirection: i2.l_2): Long {
        return when (kind) {
            0 -> {
                val alignment = payload as v0.b_2
                val height = i2.k_2.b(size)
                lc.a_2.m(0, (alignment as v0.e_2).a(0, height))
            }
            1 -> ((payload as v0.c_2) as v0.f_2).a(0L, size, layoutDirection)
            else -> lc.a_2.m(((payload as v0.a_2) as v0.d_2).a(0, (size shr 32).toInt(), layoutDirection), 0)
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            // Kind 8 shares this body with kind 4, but the inner when tests kind again, so kind 8
            // takes the else path: change.a() runs and the offset is stored in the payload's a
            // field.
            8 -> {
                val change = first as l1.p_2
                val offset = (second as a1.c_2).a
                when (kind) {
                    4 -> {
                        (payload as d0.m1_2).e(offset)
                    }
                    else -> {
                        change.a()
                        (payload as kotlin.jvm.internal.x_2).a = offset
                    }
                }
                Unit
            }
            // Kind 9 maps an action code to the Aria task with the item's id. A code of 4 calls
            // manager.Duration(2, id) and then stops the task, 0 calls Duration(4, id) and then
            // retries it, and every other value calls Duration(4, id) and then resumes it;
            // Duration always runs before the Aria call.
            9 -> {
                val intValue = (first as Number).toInt()
                val item = second as DownloadItem
                if (intValue != 0) {
                    if (intValue != 4) {
                        val manager = payload as DownloadRecovery
                        val taskId = item.id
                        manager.Duration(4, taskId)
                        Aria.download(manager).load(taskId).resume()
                    } else {
                        val manager = payload as DownloadRecovery
                        val taskId = item.id
                        manager.Duration(2, taskId)
                        Aria.download(manager).load(taskId).stop()
                    }
                } else {
                    val manager = payload as DownloadRecovery
                    val taskId = item.id
                    manager.Duration(4, taskId)
                    Aria.download(manager).load(taskId).reTry()
                }
                Unit
            }
            // content has no case for 11, so kind 11 takes content's else branch.
            7, 10, 11 -> {
                content(first as j0.h_2, (second as Number).toInt())
                Unit
            }
            // The first argument's a is the packed size given to alignOffset, and the result is
            // boxed in i2.i_2.
            2, 1, 0 -> {
                i2.i_2(alignOffset((first as i2.k_2).a, second as i2.l_2))
            }
            // Kind 3 returns null rather than Unit.
            3 -> {
                val receiver = first as s0.d_2
                (second as Number).toLong()
                android.support.v4.media.a_2.A(payload)
                val local: j0.i0_2 = f0.g0_2.a as j0.i0_2
                null
            }
            // Here the inner when matches 4, so the offset goes to the payload's e and change.a()
            // is not called.
            4 -> {
                val change = first as l1.p_2
                val offset = (second as a1.c_2).a
                when (kind) {
                    4 -> {
                        (payload as d0.m1_2).e(offset)
                    }
                    else -> {
                        change.a()
                        (payload as kotlin.jvm.internal.x_2).a = offset
                    }
                }
                Unit
            }
            // Kind 5 merges the incoming set into holder.b without a lock. It reads the current
            // value, builds the merged value and starts again whenever compareAndSet loses to a
            // concurrent writer, so no incoming set is dropped.
            5 -> {
                val set = first as Set<*>
                val notification = second as t0.i_2
                val holder = payload as t0.z_2
                while (true) {
                    val ref = holder.b
                    val current = ref.get()
                    // A null value becomes the set itself, a stored Set is combined with the new
                    // set through r81.R, a stored List has the set added via r81.Q and le.p_2.Z0,
                    // and any other value throws.
                    val next: Any? = when {
                        current == null -> set
                        current is Set<*> -> r81.R(current, set)
                        current is List<*> -> le.p_2.Z0(r81.Q(set) as Iterable<*>, current as Collection<*>)
                        else -> { z2.u_2.t("Unexpected notification"); throw NullPointerException() }
                    }
                    if (ref.compareAndSet(current, next)) {
                        // The callback runs only after a successful swap, only when holder.a()
                        // returns true, and at most once per call.
                        if (holder.a()) {
                            holder.a.invoke(q.k0_2(holder, 14))
                        }
                        return Unit
                    }
                }
                // The loop exits only through the return above.
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            // Kind 6 joins second onto first with e. An element of type v0.h_2 is first replaced
            // by its factory's result on v0.i_2.b, passed through ia.s0_2.p0 with the payload
            // composer.
            6 -> {
                val modifier = first as v0.l_2
                var element: v0.l_2 = second as v0.j_2
                if (element is v0.h_2) {
                    val factory = element.o
                    val baseModifier = v0.i_2.b
                    val composer = payload as j0.h_2
                    element = ia.s0_2.p0(composer, factory.invoke(baseModifier, composer, 0) as v0.l_2)
                }
                modifier.e(element)
            }
            // Kind 12 opens the page first and then records open_page with the given from value.
            // Tracking happens only when AnalyticsHolder.analytics is set, and any exception from
            // track is caught, so an already opened page is not followed by an error.
            12 -> {
                val url = first as String
                val from = second as String
                val viewModel = payload as BrowserViewModel
                viewModel.openPage(url)
                val properties = JSONObject()
                properties.put("from", from)
                val sdk: ThinkingAnalyticsSDK? = AnalyticsHolder.analytics
                if (sdk != null) {
                    try {
                        sdk.track("open_page", properties)
                    } catch (e: Exception) {
                    }
                }
                Unit
            }
            else -> {
                // Counts context elements while checking that emissions come from the collecting coroutine.
                val count = (first as Number).toInt()
                // For the key vg.c_2.i, the element's job chain is walked upward through parent,
                // passing over mf.r_2 jobs, until it reaches the collecting job or the first job
                // of another type. If the chain runs out, emissionParent stays null, and the check
                // then passes only when collectJob is null too.
                val element = second as oe.f_2
                val key = element.key
                val collectElement = (payload as lf.v_2).b.get(key)
                if (key === vg.c_2.i) {
                    val collectJob = collectElement as hf.b1_2?
                    var emissionParent: hf.b1_2? = null
                    var job: hf.b1_2? = element as hf.b1_2
                    while (job != null) {
                        if (job === collectJob || job !is mf.r_2) {
                            emissionParent = job
                            break
                        }
                        job = job.parent
                    }
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // That job counts only when the collector's context holds one.
                    return if (collectJob != null) count + 1 else count
                }
                // For any other key, the element must be the identical object stored under that
                // key in the collector's context. A mismatch yields Int.MIN_VALUE, which stays far
                // below zero if later steps keep adding 1 to it; a match adds one, so three
                // matching elements starting from 0 give 3.
                if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
        }
    }
}
