/*
 * Holds a referer, a video URL and a source, each defaulting to an empty string.
 */
package com.rennolix.social.downloader.data.bean

import androidx.annotation.Keep

@Keep
data class QueryData(val referer: String = "", val videoUrl: String = "", val source: String = "")
