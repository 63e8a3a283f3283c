/*
 * Holds width, height, resolution and url, each zero or empty by default.
 */
package com.rennolix.social.downloader.data.bean

import androidx.annotation.Keep

@Keep
data class PornhubFormat(
    val height: Int = 0,
    val resolution: String = "",
    val url: String = "",
    val width: Int = 0
)
