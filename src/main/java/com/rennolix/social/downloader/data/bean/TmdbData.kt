/*
 * Holds a page number, a total page count and a list of MovieInfo results; only the results list
 * has a default, which is empty.
 */
package com.rennolix.social.downloader.data.bean

import androidx.annotation.Keep
import json.JsonKey

@Keep
data class TmdbData(val page: Int,

                    // 相应的字段 总页数
                    @JsonKey("total_pages")
                    val totalCount: Int,
                    val results: List<MovieInfo> = listOf())
