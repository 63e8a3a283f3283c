/*
 * When invoked, hands the entry and the file's path string, not the File itself, to the owner's
 * restore.
 */
package app.media

import app.browser.DownloadEntry
import java.io.File

class ImportFileSuspend(private val owner: DownloadRecovery, private val request: DownloadEntry, private val file: File) : suspend () -> Unit {

    override suspend fun invoke() {
        val path = file.getPath()
        owner.restore(request, path)
    }

}
