@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import app.animation.Utils
import app.browser.MediaInfo
import app.browser.SearchItem
import app.lazy.ItemsProvider
import resources.StringResources

// Members that ContentLambda reads under other names.

/** LazyLayoutItemProvider.itemCount. */
fun ItemsProvider.getItemCount(): Int = itemCount

/** stringResource in the given composer. */
fun Utils.stringResource(id: Int, composer: Composer): String = StringResources.stringResource(id, composer)

/** The file name's extension with its dot (".mp4"), from the display name or else the path; empty without one. */
val MediaInfo.extension: String
    get() = (displayName ?: path ?: "").substringAfterLast('/').substringAfterLast('.', "").let { if (it.isEmpty()) "" else ".$it" }

/** The media type: 0 video, 1 image, 2 audio. */
val MediaInfo.mediaKind: Int get() = mediaType

/** The duration in milliseconds (MediaStore's). */
val MediaInfo.durationMs: Long get() = duration

/** A suggestion row's trailing content shows for a stored search (its delete). */
val SearchItem.visible: Boolean get() = showClear

/** What a suggestion row's trailing content is given: its text. */
val SearchItem.payload: String get() = title

/** The state's value. */
fun MutableLongState.read(): Long = longValue

/** Sets the state's value. */
fun MutableLongState.write(value: Long) {
    longValue = value
}
