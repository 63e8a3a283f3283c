/*
 * Pairs an integer code with FormatData, which defaults to FormatData().
 */
package com.rennolix.social.downloader.data.bean

import androidx.annotation.Keep

@Keep
data class PornhubData(
    val code: Int = 0,
    val `data`: FormatData = FormatData()
)
