/*
 * Pairs an integer status code with one SnapxMedia payload, and neither property has a default.
 */
package com.rennolix.social.downloader.extractor

import androidx.annotation.Keep
import json.JsonKey

@Keep
data class SnapxData(

    @JsonKey("status_code")
    val statusCode: Int,
    val data: SnapxMedia
)
