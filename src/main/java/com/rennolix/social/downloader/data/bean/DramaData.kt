/*
 * One page of DramaItem results with its paging counts, all zero or empty by default.
 */
package com.rennolix.social.downloader.data.bean

import androidx.annotation.Keep

@Keep
data class DramaData(
    val data: List<DramaItem> = listOf(),
    val page: Int = 0,
    val pageSize: Int = 0,
    val totalCount: Int = 0
)
