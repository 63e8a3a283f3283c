/*
 * Holds one episode; number is a Double, so values like 7.5 fit.
 */
package com.rennolix.social.downloader.data.bean

import androidx.annotation.Keep

@Keep
data class Episode(
    val id: Int = 0,
    val number: Double = 0.0,
    val sub: Int = 0
)
