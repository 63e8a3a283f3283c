package app.main

import com.rennolix.social.downloader.data.bean.Cast

// The getters CastPagerContent calls on a cast member, under their JVM names.

/** The cast member's TMDB profile picture path. */
internal fun Cast.getProfilePath(): String = profilePath

/** The cast member's name. */
internal fun Cast.getName(): String = name
