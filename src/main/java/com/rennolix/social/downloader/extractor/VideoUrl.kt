/*
 * Wraps a single video URL string as an item in TweetVideo's videoUrls list.
 */
package com.rennolix.social.downloader.extractor

import androidx.annotation.Keep

@Keep
data class VideoUrl(val url: String)
