/*
 * Serves three unrelated callbacks chosen by mode, and each mode reads the untyped constructor
 * fields with its own casts. Mode 0 composes the detection panel from a DetectorViewModel: an
 * animation from a raw resource or a failure picture, a tip, and a button whose action depends on
 * whether detection failed. Mode 1 records a chosen URL and its origin, then moves navigation from
 * Search to Web. Any other mode parses a zip extended timestamp extra field and writes each time
 * it finds, multiplied by 1000, into one of three holder objects.
 */
package app.ui.content2

import androidx.compose.ui.Modifier as FillElement
import app.ui.detector.DetectorViewModel
import app.ui.navigation.NavigationState
import app.ui.navigation.Page
import app.ui.theme.AppColors
import app.ui.widgets.ButtonWidgets
import com.google.android.gms.internal.ads.r71
import com.google.android.gms.internal.ads.y51
import java.io.IOException
import video.downloader.xdownloader.pro.R
import j0.*
import h0.a
import h0.b
import h0.f
import h0.i
import h0.p_3
import h0.F

/**
 * Each field means something different per mode; the casts below assume every field holds the type
 * its mode expects.
 */
class DetectingContent(
    private val source: Any?,
    private val callback: Any?,
    private val target: Any?,
    private val extra: Any?,
    private val mode: Int
) : (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(first: Any?, second: Any?) {
        when (mode) {
            0 -> {
                val composer = first as j0.h_2
                // When the second argument masked with 0xb equals 2 and A() returns true, N() runs
                // and the panel is not rebuilt.
                if (((second as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as j0.m_2
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return
                    }
                }
                val composition = r71.Q0(y8.p_2(R.raw.detecting), composer)
                val viewModel = source as DetectorViewModel
                val detecting = viewModel.isDetecting.value as Boolean
                // result is read on each pass along with isDetecting: detecting false with a null
                // result gives the failure layout, while detecting true gives the in-progress
                // layout whatever result holds.
                val result = viewModel.detectedResult()
                // Falla cuando la detección terminó sin resultado
                val failed = !detecting && result == null
                val onShowChange = callback as (Boolean) -> Unit
                // On every pass, detecting and a DetectionResultEffect built from the current
                // detecting, result and onShowChange go to y51.R.
                y51.R(detecting, DetectionResultEffect(detecting, result, onShowChange, null), composer)
                val modifier = v0.i_2.b
                val fillElement: FillElement = androidx.compose.foundation.layout.d_2.a
                val colorSchemeKey = h0.z1_2.a
                val composerImpl = composer as j0.m_2
                // The panel background takes colour F from the scheme read through colorSchemeKey
                // and the shape from c0.f_2.b(28f).
                val background = androidx.compose.foundation.a_2.d(fillElement,
                    (composerImpl.l(colorSchemeKey) as h0.y1_2).F, c0.f_2.b(28f))
                val padding = 24f
                // The inner call passes 24 of padding. The outer call uses 24 for every value
                // except its last, which drops to 16 in the failed state, where a second button
                // follows the main one.
                val contentModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.a_2.r(background, padding, 0f, 2),
                    0f, padding, 0f, if (failed) 16f else padding, 5)
                val alignment = vg.c_2.H
                val onRetry = target as () -> Unit
                val onCancel = extra as () -> Unit
                // The column node is built by hand in a fixed order: open the groups, get the
                // measure policy, create or reuse the node, write the policy, locals and key hash,
                // then run the content. The box below repeats the same order.
                composerImpl.S(-483455358)
                val columnPolicy = v.v_2.a(v.h_2.c, alignment, composerImpl)
                composerImpl.S(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.o()
                val nodeFactory = q1.f_2.b
                val columnContent = androidx.compose.ui.layout.a_2.k(contentModifier)
                // validApplier is computed once and checked again for the box; when it is false,
                // sc.y_2.z() is called before continuing.
                val validApplier = composerImpl.a is j0.c_2
                if (!validApplier) {
                    sc.y_2.z()
                }
                composerImpl.V()
                // When O is true, a node is created with nodeFactory; otherwise g0() is called
                // instead.
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.g0()
                }
                val setMeasurePolicy = q1.f_2.e
                kotlin.jvm.internal.j_2.f0(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = q1.f_2.d
                kotlin.jvm.internal.j_2.f0(composerImpl, columnLocals, setLocals)
                val setKeyHash = q1.f_2.f
                // The key hash is written only when O is true or the value from I() differs, so an
                // unchanged hash is not rewritten.
                if (composerImpl.O || composerImpl.I() != columnKeyHash) {
                    k7.b0_2.C(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                k7.b0_2.E(composerImpl, columnContent, composerImpl, 0, 2058660585)
                // The failure picture or the animation sits in a box whose modifier passes 104 to
                // d_2.e.
                val iconModifier = androidx.compose.foundation.layout.d_2.e(modifier, 104f)
                composerImpl.S(733328855)
                val boxPolicy = v.q_2.c(vg.c_2.u, false, composerImpl)
                composerImpl.S(-1323940314)
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.o()
                val boxContent = androidx.compose.ui.layout.a_2.k(iconModifier)
                if (!validApplier) {
                    sc.y_2.z()
                }
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.g0()
                }
                kotlin.jvm.internal.j_2.f0(composerImpl, boxPolicy, setMeasurePolicy)
                kotlin.jvm.internal.j_2.f0(composerImpl, boxLocals, setLocals)
                if (composerImpl.O || composerImpl.I() != boxKeyHash) {
                    k7.b0_2.C(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                k7.b0_2.E(composerImpl, boxContent, composerImpl, 0, 2058660585)
                // Each branch calls S with its own key and closes it with s(false), so the two
                // branches never share a key.
                if (failed) {
                    composerImpl.S(-1945061962)
                    androidx.compose.foundation.a_2.b(ia.s0_2.x0(R.drawable.ill_fail, composerImpl), null, null, null,
                        null, 0f, null, composerImpl, 56, 124)
                    composerImpl.s(false)
                } else {
                    composerImpl.S(-1945061785)
                    r71.l(composition.value as u8.a_2?, null, false, false, 0f, Int.MAX_VALUE, false, false,
                        false, 0, false, false, null, null, false, null, 0, composerImpl, 1572872, 0, 524222)
                    composerImpl.s(false)
                }
                // This F call closes the box; the later F call with different flags closes the
                // column.
                k7.b0_2.F(composerImpl, false, true, false, false)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.e(modifier, 16f), composerImpl)
                // The S and s(false) pair around the title runs in both states, but the whoops
                // title is composed only on failure.
                composerImpl.S(2130272923)
                if (failed) {
                    val title = sa.l_2.Q(R.string.whoops, composerImpl)
                    val titleStyle = (composerImpl.l(h0.f7.a) as h0.e7_2).f
                    val titleColor = (composerImpl.l(colorSchemeKey) as h0.y1_2).b
                    h0.c7_2.b(title, androidx.compose.foundation.layout.a_2.t(modifier, 0f, 0f, 0f, 6f, 7), titleColor, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 65528)
                }
                composerImpl.s(false)
                // The tip uses style i and the secondary colour in both states; only the string
                // resource changes.
                val tip = sa.l_2.Q(if (failed) R.string.detecting_failed_tip else R.string.detecting_tip, composerImpl)
                val tipStyle = (composerImpl.l(h0.f7.a) as h0.e7_2).i
                val tipColor = AppColors.secondaryText
                h0.c7_2.b(tip, androidx.compose.foundation.layout.a_2.t(modifier, 0f, 0f, 0f, padding, 7), tipColor, 0L, null,
                    null, null, 0L, null, h2.i_2(3), 0L, 0, false, 0, 0, null, tipStyle, composerImpl, 48, 0, 65016)
                // On failure the button reads retry and uses scheme colours a and p_3; otherwise
                // it reads cancel and uses the app button container and the tip colour.
                val labelRes = if (failed) R.string.retry else R.string.cancel
                composerImpl.S(2130273688)
                val containerColor = if (failed) (composerImpl.l(colorSchemeKey) as h0.y1_2).a else AppColors.buttonContainer
                composerImpl.s(false)
                composerImpl.S(2130273789)
                val textColor = if (failed) (composerImpl.l(colorSchemeKey) as h0.y1_2).p_3 else tipColor
                composerImpl.s(false)
                composerImpl.S(-1524020599)
                // The non-short-circuit or makes all four h and i calls run on every pass. The
                // click action stored in I() is reused unless one of them reports a change or it
                // equals the empty marker.
                val changed = composerImpl.h(failed) or composerImpl.i(onRetry) or composerImpl.i(onCancel) or
                        composerImpl.i(onShowChange)
                var onClick = composerImpl.I()
                val empty = vg.c_2.m
                if (changed || onClick == empty) {
                    // With failed true, a click runs onRetry; with failed false, it runs onCancel
                    // and then onShowChange(false).
                    onClick = ConditionalAction(failed, onRetry, onCancel, onShowChange)
                    composerImpl.d0(onClick)
                }
                val buttonClick = onClick as () -> Unit
                composerImpl.s(false)
                ButtonWidgets.tonalButton(labelRes, null, 0, textColor, containerColor, 0L, null, false, buttonClick,
                    composerImpl, 0, 230)
                composerImpl.S(771287296)
                // The second button exists only on failure; its CallbackAction is cached the same
                // way but keyed on onShowChange alone.
                if (failed) {
                    composerImpl.S(-1524020363)
                    val callbackChanged = composerImpl.i(onShowChange)
                    var dismiss = composerImpl.I()
                    if (callbackChanged || dismiss == empty) {
                        dismiss = CallbackAction(5, onShowChange)
                        composerImpl.d0(dismiss)
                    }
                    val dismissClick = dismiss as () -> Unit
                    composerImpl.s(false)
                    androidx.compose.material3.d_2.h(dismissClick, null, false, null, null, null, null, null, null,
                        DetectingSingletons.dismissButtonContent, composerImpl, 805306368, 510)
                }
                k7.b0_2.F(composerImpl, false, false, true, false)
                composerImpl.s(false)
            }
            // from is stored on the view model before the callback receives the URL and from.
            1 -> {
                val url = first as String
                val from = second as String
                val viewModel = source as DetectorViewModel
                viewModel.from = from
                (callback as (String, String) -> Unit)(url, from)
                val navigation = target as NavigationState
                // previousPage is set before currentPage, so anything reacting to the Web page
                // already finds Search as the previous page; w6.c_2.b runs last.
                navigation.previousPage.value = Page.Search
                navigation.currentPage.value = Page.Web
                w6.c_2.b(extra as z0.d_2)
            }
            else -> {
                // Campo extra de marca de tiempo extendida de una entrada zip
                val headerId = (first as Number).toInt()
                val dataSize = (second as Number).toLong()
                // Header IDs other than 21589 are ignored, and nothing is read from input for
                // them.
                if (headerId == 21589) {
                    var required = 1L
                    // A dataSize below 1 is rejected before any read, because the flags byte alone
                    // needs one byte.
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val input = source as jg.h_2
                    // Bits 0, 1 and 2 of the flags byte mark the modified, accessed and created
                    // times; higher bits are ignored.
                    val flags = input.readByte().toInt() and 0xff
                    val hasModified = (flags and 1) == 1
                    val hasAccessed = (flags and 2) == 2
                    val hasCreated = (flags and 4) == 4
                    // required counts the flags byte plus four bytes for each flagged time. For
                    // flags 3 it goes 1, then 5, then 9; adding the created bit raises it to 13.
                    if (hasModified) {
                        required = 5L
                    }
                    if (hasAccessed) {
                        required += 4L
                    }
                    // The created time is counted only in this check, so dataSize must cover every
                    // flagged time before any is read; for example, flags 7 with a dataSize of 9
                    // throws.
                    if (dataSize < (if (hasCreated) required + 4L else required)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Each value from readIntLe is multiplied by 1000 as a Long, so the product
                    // cannot overflow Int. Holders for unflagged times keep their values, and
                    // bytes past the flagged times are not read.
                    if (hasModified) {
                        (callback as kotlin.jvm.internal.y_2).a = input.readIntLe() * 1000L
                    }
                    if (hasAccessed) {
                        (target as kotlin.jvm.internal.y_2).a = input.readIntLe() * 1000L
                    }
                    if (hasCreated) {
                        (extra as kotlin.jvm.internal.y_2).a = input.readIntLe() * 1000L
                    }
                }
            }
        }
    }
}
