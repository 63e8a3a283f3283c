/*
 * Holds one episode's details as parsed by Gson, with each property bound to the JSON key in its
 * @SerializedName.
 */
package com.rennolix.social.downloader.data.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The Any? fields take a value of any JSON shape, and absent keys keep these defaults.
 */
@Keep
data class EpisodeDetails(
    @SerializedName("a")
    val a: Any? = null,
    @SerializedName("b")
    val b: Any? = null,
    @SerializedName("dType")
    val dType: Any? = null,
    @SerializedName("dataSaver")
    val dataSaver: Any? = null,
    @SerializedName("id")
    val id: Any? = null,
    @SerializedName("ThirdParty")
    val thirdParty: String = "",
    @SerializedName("Type")
    val type: Int = 0,
    @SerializedName("Video")
    val video: String = "",
    @SerializedName("Video_tmp")
    val videoTmp: String = ""
)
