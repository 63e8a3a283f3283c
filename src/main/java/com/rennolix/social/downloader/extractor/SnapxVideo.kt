/*
 * Pairs a resolution string with a playlist URL, both required and without defaults.
 */
package com.rennolix.social.downloader.extractor

import androidx.annotation.Keep
import json.JsonKey

@Keep
data class SnapxVideo(
    val resolution: String,

    @JsonKey("playlist_url")
    val playlistUrl: String
)
