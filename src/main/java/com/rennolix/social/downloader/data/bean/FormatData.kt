/*
 * Bundles title, thumbnail, duration and formats; defaults are zero or empty.
 */
package com.rennolix.social.downloader.data.bean

import androidx.annotation.Keep

@Keep
data class FormatData(
    val duration: Int = 0,
    val formats: List<PornhubFormat> = emptyList(),
    val thumbnail: String = "",
    val title: String = ""
)
