/*
 * Immutable subtitle entry; each property defaults to false or empty string.
 */
package com.rennolix.social.downloader.data.bean

import androidx.annotation.Keep

@Keep
data class EpisodeSubtitle(
    val default: Boolean = false,
    val label: String = "",
    val land: String = "",
    val src: String = ""
)
