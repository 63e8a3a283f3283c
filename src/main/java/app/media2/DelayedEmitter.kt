/*
 * Queues one download task per format on target, in list order, suspending through
 * CoroutineDelay.delay(100L) after each one, the last included.
 */
package app.media2

import app.browser.FileFormat
import app.browser.FileInfo
import app.media.DownloadRecovery
import app.timing.CoroutineDelay

suspend fun DelayedEmitter(items: List<FileFormat>, target: DownloadRecovery, source: FileInfo) {
    for (item in items) {
        target.createDownloadTask(item, source)
        CoroutineDelay.delay(100L)
    }
}
