/*
 * Holds an author name, a cover URL and a list of SnapxVideo entries, all of them required.
 */
package com.rennolix.social.downloader.extractor

import androidx.annotation.Keep
import json.JsonKey

@Keep
data class SnapxMedia(
    @JsonKey("author_name")
    val authorName: String,

    @JsonKey("cover_url")
    val coverUrl: String,

    val playlists: List<SnapxVideo>
)
