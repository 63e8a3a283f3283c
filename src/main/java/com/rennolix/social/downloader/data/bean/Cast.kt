/*
 * Describes one cast member; text fields default to empty strings.
 */
package com.rennolix.social.downloader.data.bean

import androidx.annotation.Keep

import hd.SerializedName

import java.util.UUID

/**
 * id defaults to a fresh random UUID, so two default-built casts differ in id and compare unequal.
 */
@Keep
data class Cast(
    val id: String = UUID.randomUUID().toString(),
    val name: String = "",
    val character: String = "",
    val gender: Int = 1,
    @SerializedName("profile_path")
    val profilePath: String = "",
)
