/*
 * Reruns the content panel: invoke ignores its second argument and calls
 * CoroutineDelay.contentPanel with the seven stored parts, the composer it is given and the two
 * flag values.
 */
package app.main

import com.google.android.gms.internal.ads.r71
import core.UnitResult
import downloads.CallbacksModel
import downloads.ConfigModel
import downloads.ContentListState
import downloads.EditorModel
import downloads.OverlayModel
import downloads.SourceModel
import functions.BinaryAction
import kotlin.jvm.internal.k_2
import runtime.Composer
import widgets.CoroutineDelay

class ContentPanelContent(
    val enabled: Boolean,
    val state: ContentListState,
    val source: SourceModel,
    val config: ConfigModel,
    val callbacks: CallbacksModel,
    val editor: EditorModel,
    val overlay: OverlayModel,
    val changedFlags: Int,
    val changedFlagsExtra: Int
) : k_2(2), BinaryAction {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        // The low bit is forced on before r71.e1, so changedFlags 4 becomes 5 and 5 stays 5;
        // changedFlagsExtra is passed through unchanged.
        CoroutineDelay.contentPanel(enabled, state, source, config, callbacks, editor, overlay, composer,
            r71.e1(changedFlags or 1), changedFlagsExtra)
        return UnitResult.instance
    }
}
