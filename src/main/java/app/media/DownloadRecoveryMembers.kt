package app.media

import app.browser.DownloadEntry

// Members ImportFileSuspend calls on DownloadRecovery, handing on to what the view model holds.

/** Saves a finished file of the entry to the gallery and drops the task (removeTask with the file's path). */
suspend fun DownloadRecovery.restore(request: DownloadEntry, path: String) = removeTask(request, path)

/** The task state change ComposableLambda kind 9 (a Downloading row's action) makes before Aria's call. */
fun DownloadRecovery.Duration(state: Int, id: Long) = updateTaskState(state, id)
