/*
 * Composes one of four small elements next to a text field, chosen by kind and all driven by the
 * same state. Kind 0 is a clear button shown only when there is text, kinds 1 and 2 are buttons
 * with their own StateAction codes, and the last kind is an icon whose drawable follows r2.y_2.k.
 * The three button kinds share one pattern: a skip check, a cached click action rebuilt when the
 * state changes, then d_2.e with fixed content.
 */
package app.ui.content2

import app.ui.actions.StateAction
import app.ui.field.FieldSingletons
import app.ui.input.InputSingletons
import c2.y_2
import app.ui.components.q2_2
import ia.s0_2
import video.downloader.xdownloader.pro.R
import j0.*
import c2.a

class SearchFieldContent(
    private val state: j0.z0_2<Any?>,
    private val kind: Int
) : (j0.h_2, Int) -> Unit {

    /**
     * invoke dispatches on kind only to reach render, which dispatches on kind again.
     */
    override operator fun invoke(composer: j0.h_2, changed: Int): Unit {
        val f = this
        when (f.kind) {
            0 -> render(composer, changed)
            1 -> render(composer, changed)
            2 -> render(composer, changed)
            else -> render(composer, changed)
        }
    }

    fun render(composer: j0.h_2, changed: Int) {
        // empty is compared with the value from I(); a match means a new StateAction is built and
        // stored with d0.
        val empty = vg.c_2.m
        when (kind) {
            0 -> {
                // In each kind, when changed masked with 0xb equals 2 and A() returns true, only
                // N() runs.
                if (((changed and 0xb) == 2) && (composer as j0.m_2).A()) {
                    (composer as j0.m_2).N()
                } else {
                    // The text is read as state.value.a.a; when its length is zero nothing is
                    // composed for kind 0, so the clear button disappears on an empty field.
                    if ((state.value as y_2).a.a.length > 0) {
                        val composerImpl = composer as j0.m_2
                        composerImpl.S(829667077)
                        // A new StateAction with code 3 is created only when g reports that the
                        // state changed or nothing is stored yet; otherwise the stored action is
                        // reused.
                        val stateChanged = composerImpl.g(state)
                        var onClick = composerImpl.I()
                        if (stateChanged || onClick == empty) {
                            onClick = StateAction(state, 3)
                            composerImpl.d0(onClick)
                        }
                        composerImpl.s(false)
                        @Suppress("UNCHECKED_CAST")
                        androidx.compose.material3.d_2.e(onClick as () -> Unit, null, false, null, null,
                            SearchFieldSingletons.clearButtonContent, composerImpl, 196608, 30)
                    }
                }
            }
            1 -> {
                if (((changed and 0xb) == 2) && (composer as j0.m_2).A()) {
                    (composer as j0.m_2).N()
                } else {
                    val composerImpl = composer as j0.m_2
                    composerImpl.S(2078017789)
                    val stateChanged = composerImpl.g(state)
                    var onClick = composerImpl.I()
                    if (stateChanged || onClick == empty) {
                        // Uses the same caching as kind 0 but with code 7 and
                        // InputSingletons.iconContent, and the button is always shown.
                        onClick = StateAction(state, 7)
                        composerImpl.d0(onClick)
                    }
                    composerImpl.s(false)
                    @Suppress("UNCHECKED_CAST")
                    androidx.compose.material3.d_2.e(onClick as () -> Unit, null, false, null, null,
                        InputSingletons.iconContent, composerImpl, 196608, 30)
                }
            }
            2 -> {
                if (((changed and 0xb) == 2) && (composer as j0.m_2).A()) {
                    (composer as j0.m_2).N()
                } else {
                    val composerImpl = composer as j0.m_2
                    composerImpl.S(-985021092)
                    val stateChanged = composerImpl.g(state)
                    var onClick = composerImpl.I()
                    if (stateChanged || onClick == empty) {
                        // Uses code 9 with FieldSingletons.iconContent; the key passed to S
                        // differs for each kind.
                        onClick = StateAction(state, 9)
                        composerImpl.d0(onClick)
                    }
                    composerImpl.s(false)
                    @Suppress("UNCHECKED_CAST")
                    androidx.compose.material3.d_2.e(onClick as () -> Unit, null, false, null, null,
                        FieldSingletons.iconContent, composerImpl, 196608, 30)
                }
            }
            else -> {
                if (((changed and 0xb) == 2) && (composer as j0.m_2).A()) {
                    (composer as j0.m_2).N()
                } else {
                    // The drawable is input_delete when r2.y_2.k(state) is true and search_fresh
                    // otherwise; this kind has no click action.
                    q2_2.a(s0_2.x0(when {
                            r2.y_2.k(state) -> R.drawable.input_delete
                            else -> R.drawable.search_fresh
                        },
                        composer), null, null, b1.t_2.g, composer, 3128, 4)
                }
            }
        }
    }
}
