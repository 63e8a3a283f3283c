/*
 * Data holder for a decoded media item with a thumbnail, media type, name and its downloadable
 * variants.
 */
package com.rennolix.social.downloader.extractor

import androidx.annotation.Keep
import json.JsonName

@Keep
data class TwitterMonkey(
    val thumbnail: String,
    @JsonName("media_type")
    val mediaType: String,
    val name: String,
    val variants: List<TwitterMonkeyVariant>
)
