/*
 * Wraps a list of Cast entries, empty by default.
 */
package com.rennolix.social.downloader.data.bean

import androidx.annotation.Keep

@Keep
data class Credit(
    val cast: List<Cast> = listOf()
)
