/*
 * Data holder for a decoded video entry with thumbnail, type, duration and its list of video URLs.
 */
package com.rennolix.social.downloader.extractor

import androidx.annotation.Keep
import json.JsonName

@Keep
data class TweetVideo(
    @JsonName("thumbnail_url")
    val thumbnailUrl: String,
    val type: String,
    val duration: Float,
    @JsonName("video_urls")
    val videoUrls: List<VideoUrl>,
)
