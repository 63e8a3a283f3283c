package app.player.ui

import kotlinx.coroutines.CoroutineScope
import model.VideoItem
import player.PlayerViewModel

/** Finds the video named by the pending resume request and passes it with the request's second value. */
class SelectCurrentVideo(
    val step: PlayerViewModel,
    val playerState: List<VideoItem>,
    val onMatch: suspend (VideoItem, Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null request ends the call; a non-null value that is not a Pair throws
        // ClassCastException.
        val request = step.resumePosition.value as Pair<*, *>? ?: return
        // Ids are matched by string form, and the first match wins.
        val item = playerState.firstOrNull { it.mediaId.toString() == request.first } ?: return
        onMatch(item, request.second)
    }
}
