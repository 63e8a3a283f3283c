/*
 * Holds one movie's details; only id lacks a default, and imdbId, genres and credits default to
 * null.
 */
package com.rennolix.social.downloader.data.bean

import androidx.annotation.Keep
import hd.b_2

@Keep
data class MovieInfo(
    val id: Int,
    val title: String = "",
    val adult: Boolean = false,
    val popularity: Float = 0.0f,
    @field:b_2("poster_path") val posterPath: String = "",
    @field:b_2("release_date") val releaseDate: String = "",
    @field:b_2("vote_average") val voteAverage: Float = 0.0f,
    @field:b_2("vote_count") val voteCount: Int = 0,
    val overview: String = "",
    @field:b_2("original_language") val originalLanguage: String = "",
    @field:b_2("original_title") val originalTitle: String = "",
    @field:b_2("imdb_id") val imdbId: String? = null,
    val genres: List<Genre>? = null,
    val credits: Credit? = null
)
