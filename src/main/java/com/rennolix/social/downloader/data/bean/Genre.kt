/*
 * Pairs a required integer id with a name, empty by default.
 */
package com.rennolix.social.downloader.data.bean

import androidx.annotation.Keep

@Keep
data class Genre(
    val id: Int,
    val name: String = ""
)
