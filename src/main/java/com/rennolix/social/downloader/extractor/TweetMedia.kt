/*
 * Holds a list of TweetVideo entries, which must always be supplied because there is no empty
 * default.
 */
package com.rennolix.social.downloader.extractor

import androidx.annotation.Keep

@Keep
data class TweetMedia(val videos: List<TweetVideo>)
