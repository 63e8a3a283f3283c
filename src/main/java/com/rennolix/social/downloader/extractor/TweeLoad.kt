/*
 * Pairs an integer code with one Tweet, and neither property has a default.
 */
package com.rennolix.social.downloader.extractor

import androidx.annotation.Keep

@Keep
data class TweeLoad(val code: Int, val tweet: Tweet)
