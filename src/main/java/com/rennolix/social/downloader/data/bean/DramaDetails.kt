/*
 * Holds one drama's full record, its metadata and the list of its episodes.
 */
package com.rennolix.social.downloader.data.bean

import androidx.annotation.Keep

@Keep
data class DramaDetails(
    val country: String = "",
    val description: String = "",
    val episodes: List<Episode> = emptyList(),
    val episodesCount: Int = 0,
    val favoriteID: Int = 0,
    val id: Int = 0,
    val label: Any? = null,
    val nextEpDateID: Int = 0,
    val releaseDate: String = "",
    val status: String = "",
    val thumbnail: String = "",
    val title: String = "",
    val trailer: String = "",
    val type: String = ""
)
