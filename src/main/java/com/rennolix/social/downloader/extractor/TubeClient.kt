/*
 * Groups a name, an API key, a context string and a user agent, all of them required strings.
 */
package com.rennolix.social.downloader.extractor

import androidx.annotation.Keep

@Keep
data class TubeClient(val name: String, val apiKey: String, val tubeContext: String, val userAgent: String)
