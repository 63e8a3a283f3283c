package app.media

import app.browser.DownloadInfo

/**
 * DownloadInfo's data-class copy with named arguments, as DownloadRecovery calls it: the fields
 * given are replaced, the others (codecs always) kept; hands on to DownloadInfo's static copy.
 */
fun DownloadInfo.copy(
    speedString: String = this.speedString,
    percent: Int = this.percent,
    currentProgress: Long = this.currentProgress,
    fileSize: Long = this.fileSize,
    state: Int = this.state
): DownloadInfo = DownloadInfo.copy(this, speedString, percent, currentProgress, fileSize, state, 2)
