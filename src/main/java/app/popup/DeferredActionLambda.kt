/*
 * Bundles deferred actions that run when invoked with no arguments, choosing the behaviour by kind
 * and reading the five untyped fields differently for each kind. Kind 0 forwards to a popup layout
 * call. Kind 1 passes a readable media item and its position in a filtered list to a callback, or
 * stores the item in a state when it cannot be read. Kind 2 launches a selection-validation
 * coroutine, kind 3 handles a chosen menu action for a media item and then dismisses, and any
 * other kind leaves fullscreen on a player view. The two secondary constructors fix the field
 * layout for kinds 3 and 4.
 */
package app.popup

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.window.PopupLayout
import androidx.media3.ui.PlayerView
import app.download.list.ValidateSelectionCoroutine
import geometry.LayoutDirection
import kotlinx.coroutines.CoroutineScope
import material.HostState
import app.browser.MediaInfo
import app.player.ui.FlagThenRunAction
import runtime.MutableState
import androidx.core.app.ShareCompat.IntentBuilder as ShareIntentBuilder
import snapshots.StateList
import tasks.CoroutineLauncher
import app.media.PlayerGestureController
import video.downloader.xdownloader.pro.R
import java.io.FileNotFoundException

class DeferredActionLambda(
    val subject: Any?,
    val callback: Any?,
    val context: Any?,
    val view: Any?,
    val state: Any?,
    val kind: Int
) : () -> Unit {
    /**
     * Stores the pair as subject, onDismiss as callback, media as view and onSelect as state,
     * which is the layout kind 3 reads.
     */
    constructor(
        pair: Pair<*, *>,
        context: Context,
        media: MediaInfo,
        onSelect: (Any?) -> Any?,
        onDismiss: () -> Any?
    ) : this(pair, onDismiss, context, media, onSelect, 3)

    /**
     * Stores the action as callback and z0 as state so the fullscreen branch can build a
     * FlagThenRunAction from them.
     */
    constructor(
        prefsHandler: PlayerGestureController,
        context: Context,
        view: PlayerView,
        action: () -> Any?,
        z0: MutableState<Any?>
    ) : this(prefsHandler, action, context, view, z0, 4)

    override operator fun invoke() = perform()

    fun perform() {
        when (kind) {
            0 -> (subject as PopupLayout).l(
                callback as () -> Unit,
                context as PopupOptions,
                view as String,
                state as LayoutDirection
            )
            1 -> {
                val context = subject as Context
                val media = callback as MediaInfo
                // The item is only opened when its content can still be read.
                val fileExists = try {
                    // A null descriptor counts as missing; a descriptor that does open is closed
                    // at once by use, since only whether it opens matters.
                    context.contentResolver.openFileDescriptor(
                        Uri.parse(media.uri),
                        "r"
                    )?.use { true } ?: false
                } catch (e: FileNotFoundException) {
                    false
                }
                if (fileExists) {
                    // Types 0 and 2 share one group and type 1 has its own, so the index counts
                    // only items of the same group; for example, with a full list of type 1, type
                    // 0 and type 2, a type-2 item gets index 1.
                    val filtered = if (media.mediaType == 0 || media.mediaType == 2) {
                        (this.context as List<MediaInfo>).filter { it.mediaType == 2 || it.mediaType == 0 }
                    } else {
                        (this.context as List<MediaInfo>).filter { it.mediaType == 1 }
                    }
                    val index = filtered.indexOf(media)
                    // indexOf matches by equals and gives -1 when the item is not in the filtered
                    // list, and then no callback runs.
                    if (index >= 0) {
                        (view as (Any?, Any?) -> Any?).invoke(filtered, index)
                    }
                } else {
                    (state as MutableState<Any?>).value = media
                }
            }
            2 -> CoroutineLauncher.launch(
                subject as CoroutineScope,
                null,
                0,
                validateSelectionBlock(
                    callback as StateList,
                    context as Context,
                    view as HostState,
                    state as (Any?) -> Any?,
                    null
                ),
                3
            )
            3 -> {
                val action = subject as Pair<*, *>
                // Only the share drawable id is handled here; any other action id goes to the
                // state callback, and in both cases the dismiss callback runs afterwards.
                if ((action.first as Number).toInt() == R.drawable.more_share) {
                    val ctx = context as Context
                    val media = view as MediaInfo
                    val path = media.uri
                    val mimeType = media.mimeType
                    // An exception while building or starting the chooser is caught, so the
                    // dismiss callback below still runs.
                    try {
                        val builder = ShareIntentBuilder(ctx)
                        (builder.intent as Intent).setType(mimeType)
                        val uri = Uri.parse(path)
                        builder.addStream(uri)
                        builder.setChooserTitle(ctx.getString(R.string.share))
                        val chooser = builder.createChooserIntent()
                        // NEW_TASK lets the chooser start from a context that need not be an
                        // Activity.
                        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        ctx.startActivity(chooser)
                    } catch (e: Exception) {
                    }
                } else {
                    (state as (Any?) -> Any?).invoke(action.first)
                }
                (callback as () -> Any?).invoke()
            }
            else -> {
                val prefsHandler = subject as PlayerGestureController
                PlayerGestureController.exitFullscreen(
                    context as Context,
                    view as PlayerView,
                    FlagThenRunAction(
                        callback as () -> Unit,
                        state as MutableState<Boolean>,
                        0
                    )
                )
            }
        }
    }
}
