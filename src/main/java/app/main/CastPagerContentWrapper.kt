/*
 * Adapts the pager screen to a two-argument call. invoke ignores its own changed argument and
 * passes the stored modifier, view model, callbacks, header, footer and empty slots, plus the
 * composer, to CollectionUtils.screen.
 */
package app.main

import app.collection.CollectionUtils
import app.functions.BinaryAction
import app.functions.NullaryAction
import app.functions.OneArgFunction
import app.functions.TernaryAction
import app.runtime.UiComposer
import app.ui2.PageModifier
import com.google.android.gms.internal.ads.r71

internal class CastPagerContentWrapper(
    private val modifier: PageModifier,
    private val state: MediaSearchViewModel,
    private val onClick: NullaryAction,
    private val onLongClick: OneArgFunction,
    private val onRetry: TernaryAction,
    private val header: BinaryAction,
    private val footer: BinaryAction,
    private val empty: BinaryAction,
    private val changed: Int,
) : BinaryAction {
    override fun invoke(composer: Any?, changedArg: Any?): Any {
        // The stored changed value gets its lowest bit set before r71.e1, so 6 becomes 7; the
        // composer may be null.
        CollectionUtils.screen(
            modifier,
            state,
            onClick,
            onLongClick,
            onRetry,
            header,
            footer,
            empty,
            composer as UiComposer?,
            r71.e1(changed or 1),
        )
        return Unit
    }
}
