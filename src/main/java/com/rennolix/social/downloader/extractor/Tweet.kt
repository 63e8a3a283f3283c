/*
 * Holds a tweet's text and its TweetMedia, both required and without defaults.
 */
package com.rennolix.social.downloader.extractor

import androidx.annotation.Keep

@Keep
data class Tweet(val text: String, val media: TweetMedia)
