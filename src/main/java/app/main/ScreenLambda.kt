/*
 * One composable callback that can redraw any of three screens. The public constructor used picks
 * the kind: 0 is the browser screen, 1 the search screen, 2 the drama detail screen. Arguments are
 * stored as Any and Function and cast back to their real types when invoked.
 */
package app.main

import androidx.compose.runtime.Composer
import app.media.BrowserViewModel
import app.media.DownloadNotifier
import app.media.DramaInfo
import app.media.SearchUiState
import app.media.SearchViewModel
import app.screens.SearchScreens
import com.rennolix.social.downloader.data.bean.DramaDetails
import com.google.android.gms.internal.ads.r71
import com.google.android.gms.internal.ads.y51

/**
 * The kind must match the types stored in first, content, second and third, because invoke casts
 * them without checking.
 */
class ScreenLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val content: Any?,
    private val onAction: () -> Unit,
    private val second: Function<*>,
    private val third: Function<*>,
    private val flags: Int,
) : (Composer, Int) -> Unit {

    constructor(
        viewModel: SearchViewModel,
        state: SearchUiState,
        onAction: () -> Unit,
        second: () -> Unit,
        third: () -> Unit,
        flags: Int,
    ) : this(1, viewModel, state, onAction, second, third, flags)

    /**
     * Note the slot order: second holds the Function2 and third holds onDismiss, and invoke passes
     * them back swapped, onDismiss before the Function2.
     */
    constructor(
        details: DramaDetails,
        info: DramaInfo,
        onAction: () -> Unit,
        onDismiss: () -> Unit,
        second: Function2<*, *, *>,
        flags: Int,
    ) : this(2, details, info, onAction, second, onDismiss, flags)

    /**
     * onAction comes last here but is stored in the same slot as in the other constructors.
     */
    constructor(
        browser: BrowserViewModel,
        notifier: DownloadNotifier,
        second: Function2<*, *, *>,
        third: Function1<*, *>,
        onAction: () -> Unit,
        flags: Int,
    ) : this(0, browser, notifier, onAction, second, third, flags)

    // Redraws the captured screen; the stored flags are forced to changed before the call.
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is not used. Kind 2 falls to the else branch, so any kind other
        // than 0 or 1 is treated as the drama screen.
        when (kind) {
            0 -> y51.L(
                first as BrowserViewModel,
                content as DownloadNotifier,
                second as Function2<*, *, *>,
                third as Function1<*, *>,
                onAction,
                composer,
                r71.e1(flags or 1),
            )
            1 -> SearchScreens.searchScreen(
                first as SearchViewModel,
                content as SearchUiState,
                onAction,
                second as () -> Unit,
                third as () -> Unit,
                composer,
                r71.e1(flags or 1),
            )
            else -> y51.O(
                first as DramaDetails,
                content as DramaInfo,
                onAction,
                third as () -> Unit,
                second as Function2<*, *, *>,
                composer,
                r71.e1(flags or 1),
            )
        }
    }
}
