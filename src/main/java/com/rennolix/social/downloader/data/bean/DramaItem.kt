/*
 * Holds a drama's summary fields, a subset of DramaDetails, with label typed as text.
 */
package com.rennolix.social.downloader.data.bean

import androidx.annotation.Keep

@Keep
data class DramaItem(
    val episodesCount: Int = 0,
    val favoriteID: Int = 0,
    val id: Int = 0,
    val label: String = "",
    val thumbnail: String = "",
    val title: String = ""
)
