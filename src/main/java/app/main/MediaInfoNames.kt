package app.main

import app.browser.MediaInfo

// MediaInfo's fields under the names the media rows read (MediaItemContent).

/** The row id, mediaId. */
val MediaInfo.id: Long
    get() = mediaId

/** The file's uri. */
val MediaInfo.url: String?
    get() = uri

/** The media kind, mediaType. */
val MediaInfo.type: Int
    get() = mediaType
