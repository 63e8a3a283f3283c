/*
 * Fetches subtitles for the given text through the shared VideoDownloadHelper extractor and
 * returns the result untyped.
 */
package app.media

import app.video.download.VideoDownloadHelper

class StringFetchJob(
    private val text: String,
) {
    suspend fun run(): Any? {
        val extractor = VideoDownloadHelper.noopTrackerC
        return extractor.fetchVidsrcSubtitles(text)
    }
}
