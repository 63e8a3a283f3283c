/*
 * Pairs an integer code with a QueryData, so a no-argument instance has code zero and all-empty
 * strings.
 */
package com.rennolix.social.downloader.data.bean

import androidx.annotation.Keep

@Keep
data class QueryMovie(val code: Int = 0, val data: QueryData = QueryData())
