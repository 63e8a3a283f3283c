/*
 * Data holder for one downloadable variant: content type, URL, resolution, file size in a Long,
 * and screen size.
 */
package com.rennolix.social.downloader.extractor

import androidx.annotation.Keep
import json.JsonName

@Keep
data class TwitterMonkeyVariant(
    @JsonName("content_type")
    val contentType: String,
    val url: String,
    val resolution: String,
    @JsonName("file_size")
    val fileSize: Long,
    @JsonName("screen_size")
    val screenSize: String
)
