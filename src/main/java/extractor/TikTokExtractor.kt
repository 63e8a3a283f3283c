/*
 * Turns a video link into a FileInfo by resolving the numeric video id, querying a feed API with
 * it and copying the matching item's duration, first play address and first cover. Links
 * containing "@" have the id parsed directly. Short links are requested once with redirects
 * disabled so the id can be read from the 301 Location header. The shared httpClient serves only
 * that probe, and the feed request goes through MediaExtractor.fetchBodyText. With no id the
 * result holds only the original URL and a timestamp title.
 */
package extractor

import app.browser.FileFormat
import app.browser.FileInfo
import app.media2.MediaExtractor
import java.util.UUID
import kotlin.math.min
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

object TikTokExtractor {
    /**
     * Redirects are off so execute() returns the 301 itself instead of following it. The client is
     * shared across calls.
     */
    val httpClient = OkHttpClient().newBuilder().followRedirects(false).build()
    val API_URL_PREFIX = "https://api16-normal-c-useast1a.tiktokv.com/aweme/v1/feed/?aweme_id="
    
    fun extractVideoId(originalUrl: String): String? {
        // Any URL containing "video" is searched for /video/<digits>, and any other URL for
        // /v/<digits>. For example ".../@user/video/7123456789?x=1" gives "7123456789". The result
        // is null when no digits follow the marker.
        val matcher = if (originalUrl.contains("video")) {
            Regex("/video/(\\d+)").find(originalUrl)
        } else {
            Regex("/v/(\\d+)").find(originalUrl)
        }
        return matcher?.groupValues?.get(1)
    }
    
    fun isTikTokUrl(url: String): Boolean {
        val pattern = Regex("https?://(?:(?:vm|vt)\\.tiktok\\.com|(?:www\\.)tiktok\\.com/@[A-Za-z0-9_.]+/video)/(\\w+)")
        return pattern.find(url) != null
    }
    
    suspend fun extract(url: String): FileInfo {
        var videoId = ""
        
        // A "@" means a full profile video link that already carries the id in its path.
        if (url.contains("@")) {
            videoId = extractVideoId(url) ?: ""
        } else {
            // Read the redirect target to find the ID
            try {
                val request = Request.Builder()
                    .url(url)
                    .header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/109.0.0.0 Safari/537.36")
                    .url(url)
                    .build()
                // The use block closes the response. Only status 301 is inspected, so any other
                // status, including other redirect codes, leaves the id empty.
                httpClient.newCall(request).execute().use { response ->
                if (response.code == 301) { // Moved Permanently
                    val location = response.header("Location")
                    if (location != null) {
                        videoId = extractVideoId(location) ?: ""
                    }
                }
                }
            } catch (e: Exception) {
                // The ID stays empty when the request fails
            }
        }
        
        val fi = FileInfo()
        fi.originalUrl = url
        fi.title = "tiktok_${System.currentTimeMillis()}"
        
        if (videoId.isNotEmpty()) {
            val apiUrl = API_URL_PREFIX + videoId
            val headers = mapOf("User-Agent" to "com.ss.android.ugc.trill/494+Mozilla/5.0+(Linux;+Android+12;+2112123G+Build/SKQ1.211006.001;+wv)+AppleWebKit/537.36+(KHTML,+like+Gecko)+Version/4.0+Chrome/107.0.5304.105+Mobile+Safari/537.36")
            val source = MediaExtractor.fetchBodyText(apiUrl, headers)
            
            if (source != null) {
                // Malformed JSON throws here and is not caught in this method.
                val json = JSONObject(source)
                if (json.has("status_code") && json.getInt("status_code") == 0 && json.has("aweme_list")) {
                    val awemeList = json.getJSONArray("aweme_list")
                    for (i in 0 until awemeList.length()) {
                        val item = awemeList.getJSONObject(i)
                        // The feed may return other videos, so only items whose aweme_id equals
                        // the requested id are used. Each further match would add another format
                        // and overwrite the duration and thumbnail.
                        if (item.has("aweme_id") && item.getString("aweme_id") == videoId && item.has("video")) {
                            val video = item.getJSONObject("video")
                            // Milliseconds to whole seconds by integer division, for example 15480
                            // becomes 15.
                            if (video.has("duration")) fi.duration = video.getInt("duration") / 1000
                            if (video.has("play_addr")) {
                                val playAddr = video.getJSONObject("play_addr")
                                val w = if (playAddr.has("width")) playAddr.getInt("width") else 0
                                val h = if (playAddr.has("height")) playAddr.getInt("height") else 0
                                val size = if (playAddr.has("data_size")) playAddr.getLong("data_size") else 0L
                                val urlList = if (playAddr.has("url_list")) playAddr.getJSONArray("url_list") else null
                                if (urlList != null && urlList.length() > 0) {
                                    // The label uses the shorter side, so 720x1280 gives "720P",
                                    // and missing dimensions give "0P". Only the first address in
                                    // url_list is used.
                                    fi.formats.add(FileFormat(
                                        id = UUID.randomUUID().toString(),
                                        resolution = "${min(w, h)}P",
                                        url = urlList.getString(0),
                                        width = w,
                                        height = h,
                                        ext = "mp4",
                                        fileSize = size
                                    ))
                                }
                            }
                            if (video.has("cover")) {
                                val cover = video.getJSONObject("cover")
                                if (cover.has("url_list")) {
                                    val coverUrl = cover.getJSONArray("url_list")
                                    // The first cover address becomes the thumbnail.
                                    if (coverUrl.length() > 0) fi.thumbnail = coverUrl.getString(0)
                                }
                            }
                        }
                    }
                }
            }
        }
        return fi
    }
}
