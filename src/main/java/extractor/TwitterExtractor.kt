/*
 * Builds a FileInfo of downloadable MP4 formats for a tweet URL, trying the GraphQL tweet endpoint
 * first and then at most one fallback source. extractMedia pulls the numeric status id and gets a
 * guest token from fetchGuestToken. It then calls the GraphQL endpoint and hands the JSON to
 * parseTweetResult, which fills title, thumbnail, duration and formats in place. If that leaves no
 * formats, the private mode string, chosen once at random from the cookies argument, picks one
 * fallback: a scraped multipart form post, the monkey client's fetchMonkey or fetchTweet, or a
 * token-authorised REST query. The mode, the app token and its creation time live in the object
 * and persist across calls.
 */
package extractor

import android.net.Uri
import app.browser.FileFormat
import app.browser.FileInfo
import com.rennolix.social.downloader.extractor.SnapxData
import com.google.android.gms.internal.ads.b61
import app.network.HttpClientProvider
import org.json.JSONObject
import app.media2.MediaExtractor
import java.util.Date
import java.util.UUID
import java.util.regex.Pattern
import tg.M
import tg.O
import tg.c
import tg.k
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

object TwitterExtractor {
    /**
     * Fallback selector picked on the first extractMedia call and never reset afterwards; only
     * "sss", "tm", "tl" and "sp" lead to a fallback branch, and any other value leaves only the
     * GraphQL attempt.
     */
    private var mode = ""
    /**
     * Sent as x-app-token in the "sp" branch and rebuilt once 10 minutes have passed since
     * snapxTokenTime.
     */
    private var snapxToken = ""
    /**
     * Milliseconds since epoch when snapxToken was last built; the initial 0 forces a build on the
     * first "sp" call.
     */
    private var snapxTokenTime = 0L
    private fun findResolution(url: String): String? {
        // Returns the first run of digits, x and digits anywhere in the URL; a path containing
        // /vid/720x1280/clip.mp4 yields "720x1280", and a URL with none yields null.
        val pattern = Pattern.compile("\\d+x\\d+")
        val matcher = pattern.matcher(url)
        return if (matcher.find()) matcher.group() else null
    }

    private fun extractStatusId(url: String): String? {
        // Twitter URL format: https://twitter.com/username/status/1234567890
        val pattern = Pattern.compile("(?:twitter|x)\\.com/[^/]+/status/(\\d+)")
        val matcher = pattern.matcher(url)
        return if (matcher.find()) matcher.group(1) else null
    }

    fun isStatusUrl(url: String): Boolean {
        // Plain substring test, looser than extractStatusId: it needs an https twitter.com or
        // x.com prefix somewhere and "status/" anywhere, so it can return true for URLs from which
        // no numeric id can be extracted.
        return (url.contains("https://twitter.com") || url.contains("https://x.com")) && url.contains("status/")
    }

    /**
     * Returns a FileInfo whose formats list is empty when every attempt fails; exceptions from the
     * HTTP and parsing steps are caught inside each branch. The HTTP calls use blocking execute
     * even though the function is suspend, so the caller's dispatcher must tolerate blocking.
     */
    suspend fun extractMedia(url: String, cookies: List<String>): FileInfo {
        if (mode.isBlank()) {
            // On the first call cookies must be non-empty, since random() throws
            // NoSuchElementException on an empty list; once mode is set, later calls ignore
            // cookies.
            mode = cookies.random()
        }
        val fileInfo = FileInfo()
        fileInfo.originalUrl = url

        // Extract status ID from URL
        val statusId = extractStatusId(url)

        if (statusId != null) {
            // Try to use GraphQL API
            try {
                // Get guest token first
                val guestToken = fetchGuestToken(statusId)
                // Without a guest token the GraphQL request is skipped and control falls through
                // to the formats check and the mode fallbacks.
                if (guestToken != null) {
                    // variables names the tweet by its status id, while features and fieldToggles
                    // are fixed flag sets sent unchanged on every call.
                    val variables = """{"tweetId":"$statusId","withCommunity":false,"includePromotedContent":false,"withVoice":false}"""
                    val features = """{"creator_subscriptions_tweet_preview_api_enabled":true,"tweetypie_unmention_optimization_enabled":true,"responsive_web_edit_tweet_api_enabled":true,"graphql_is_translatable_rweb_tweet_is_translatable_enabled":true,"view_counts_everywhere_api_enabled":true,"longform_notetweets_consumption_enabled":true,"responsive_web_twitter_article_tweet_consumption_enabled":false,"tweet_awards_web_tipping_enabled":false,"freedom_of_speech_not_reach_fetch_enabled":true,"standardized_nudges_misinfo":true,"tweet_with_visibility_results_prefer_gql_limited_actions_policy_enabled":true,"longform_notetweets_rich_text_read_enabled":true,"longform_notetweets_inline_media_enabled":true,"responsive_web_graphql_exclude_directive_enabled":true,"verified_phone_label_enabled":false,"responsive_web_media_download_video_enabled":false,"responsive_web_graphql_skip_user_profile_image_extensions_enabled":false,"responsive_web_graphql_timeline_navigation_enabled":true,"responsive_web_enhance_cards_enabled":false}"""
                    val fieldToggles = """{"withArticleRichContentState":false,"withAuxiliaryUserLabels":false}"""
                    // Each JSON blob is URL-encoded separately because it travels as a query
                    // parameter value of a GET request.
                    val encodedVariables = java.net.URLEncoder.encode(variables, "UTF-8")
                    val encodedFeatures = java.net.URLEncoder.encode(features, "UTF-8")
                    val encodedFieldToggles = java.net.URLEncoder.encode(fieldToggles, "UTF-8")
                    val graphqlUrl = "https://twitter.com/i/api/graphql/3HC_X_wzxnMmUBRIn3MWpQ/TweetResultByRestId?variables=$encodedVariables&features=$encodedFeatures&fieldToggles=$encodedFieldToggles"
                    val requestBuilder = okhttp3.Request.Builder()
                    requestBuilder.url(graphqlUrl)
                    requestBuilder.addHeader("Authorization", "Bearer YOUR_BEARER_TOKEN")
                    requestBuilder.addHeader("Content-Type", "application/json")
                    requestBuilder.addHeader("X-Csrf-Token", "None")
                    requestBuilder.addHeader("X-Guest-Token", guestToken)
                    val request = requestBuilder.build()
                    // Blocking call; an IOException here lands in the catch below and leaves
                    // fileInfo untouched.
                    var response = HttpClientProvider.client().newCall(request).execute()
                    if (response.isSuccessful) {
                        // string() reads the whole body and closes it, which is why only the
                        // unsuccessful path needs an explicit close.
                        val responseBody = response.body!!.string()
                        val json = JSONObject(responseBody)

                        // Parse tweet result
                        if (json.has("data")) {
                            val data = json.getJSONObject("data")
                            // The threaded-conversation branch is checked on data, not on the
                            // top-level object. In it, only the first instruction's entries are
                            // scanned, and only quoted tweets inside them are parsed.
                            if (data.has("tweetResult")) {
                                // tweetResult is the wrapper object that holds "result", the shape
                                // parseTweetResult expects.
                                val tweetResult = data.getJSONObject("tweetResult")
                                parseTweetResult(tweetResult, fileInfo)
                            } else if (data.has("threaded_conversation_with_injections_v2")) {
                                // Alternative: try to get from threaded conversation
                                val threadedConv = data.getJSONObject("threaded_conversation_with_injections_v2")
                                if (threadedConv.has("instructions")) {
                                    val instructions = threadedConv.getJSONArray("instructions")
                                    if (instructions.length() > 0) {
                                        val instruction = instructions.getJSONObject(0)
                                        if (instruction.has("entries")) {
                                            val entries = instruction.getJSONArray("entries")
                                            // Every entry of the first instruction is examined,
                                            // and entries lacking any key along the content path
                                            // are skipped.
                                            for (i in 0 until entries.length()) {
                                                val entry = entries.getJSONObject(i)
                                                if (entry.has("content")) {
                                                    val content = entry.getJSONObject("content")
                                                    if (content.has("itemContent")) {
                                                        val itemContent = content.getJSONObject("itemContent")
                                                        if (itemContent.has("tweet_results")) {
                                                            val tweetResults = itemContent.getJSONObject("tweet_results")
                                                            if (tweetResults.has("result")) {
                                                                val result = tweetResults.getJSONObject("result")
                                                                if (result.has("quoted_status_result")) {
                                                                    // quoted_status_result has the same wrapper shape,
                                                                    // so it goes straight to parseTweetResult; formats
                                                                    // from several entries accumulate in the one list.
                                                                    val quoted = result.getJSONObject("quoted_status_result")
                                                                    parseTweetResult(quoted, fileInfo)
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Set title if not set
                        if (fileInfo.title.isBlank()) {
                            // Applied only after a successful GraphQL response left the title
                            // blank; the fallback branches set their own titles or none.
                            fileInfo.title = "Twitter_${UUID.randomUUID()}"
                        }
                    } else response.close()
                }
            } catch (e: Exception) {
                // GraphQL API failed, will try fallback methods
            }
        }
        // Any format from the GraphQL step ends the call here, so fallbacks run only when it
        // produced nothing, including when the URL had no status id.
        if (fileInfo.formats.isNotEmpty()) {
            return fileInfo
        }
        // Form-post fallback: the tweet URL is sent as the id field, and the HTML reply is scanned
        // for download anchors.
        if (mode == "sss") {
            try {
                val formBodyBuilder = okhttp3.MultipartBody.Builder()
                formBodyBuilder.setType(okhttp3.MultipartBody.FORM)
                formBodyBuilder.addFormDataPart("id", url)
                formBodyBuilder.addFormDataPart("source", "form")
                val formBody = formBodyBuilder.build()

                val requestBuilder = okhttp3.Request.Builder()
                requestBuilder.url("https://ssstwitter.com/")
                requestBuilder.method("POST", formBody)
                // These headers mirror what a browser page on that site would send, together with
                // fixed session cookies.
                requestBuilder.addHeader(
                    "Origin",
                    "https://ssstwitter.com/"
                )
                requestBuilder.addHeader(
                    "Referer",
                    "https://ssstwitter.com/"
                )
                requestBuilder.addHeader("Sec-Ch-Ua", "\"Not/A)Brand\";v=\"99\", \"Google Chrome\";v=\"115\", \"Chromium\";v=\"115\"")
                requestBuilder.addHeader("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/115.0.0.0 Safari/537.36")
                requestBuilder.addHeader("Sec-Ch-Ua-Mobile", "?0")
                requestBuilder.addHeader("Sec-Fetch-Mode", "cors")
                requestBuilder.addHeader("Sec-Fetch-Site", "cross-site")
                requestBuilder.addHeader("Hx-Current-Url", "https://ssstwitter.com/")
                requestBuilder.addHeader("Hx-Target", "target")
                requestBuilder.addHeader("Hx-Request", "true")
                requestBuilder.addHeader("Cookie", "PHPSESSID=YOUR_SESSION_ID; __cflb=YOUR_CFLB_COOKIE")
                val request = requestBuilder.build()

                // Blocking request; on a non-success status the body is closed and formats stay
                // empty.
                val response = HttpClientProvider.client().newCall(request).execute()
                if (response.isSuccessful) {
                    // The body text goes through b61.w, and the ".result_overlay" query is
                    // finished with k(); a null there leaves formats empty.
                    val result = b61.w(response.body!!.string())
                    val resultOverlay = result.M(".result_overlay").k()
                    if (resultOverlay != null) {
                        // Collect all <a> elements inside the result overlay
                        sf.w_2.y("a")
                        val tagName = sf.w_2.x("a")
                        val list = z2.u_2.p(tg.e_2(tagName, 9, 0), resultOverlay)
                        for (i in list.indices) {
                            val el = list[i]
                            // el.c("href") is used as the download link and el.O() as the label
                            // text parsed for the size.
                            val link = el.c("href")
                            // Anchors with a null or empty link are skipped, so this branch never
                            // adds a format without a URL.
                            if (link.isNullOrEmpty()) {
                                continue
                            }
                            var name = el.O()
                            // A label such as "Download 1280x720 HD" becomes "1280x720", giving w
                            // 1280, h 720 and "720P"; a label without x, or with non-numeric
                            // parts, yields 0 and "0P".
                            name = name.replace("Download ", "").replace("HD", "").trim()
                            val arr = name.split("x")
                            var h = 0
                            var w = 0
                            if (arr.size > 1) {
                                w = arr[0].toIntOrNull() ?: 0
                                h = arr[1].toIntOrNull() ?: 0
                            }
                            // min takes the short side, so portrait and landscape sizes map to the
                            // same label: 720x1280 also gives 720P.
                            val resolution = kotlin.math.min(w, h)
                            fileInfo.formats.add(
                                FileFormat(
                                    id = UUID.randomUUID().toString(),
                                    resolution = "${resolution}P",
                                    width = w,
                                    height = h,
                                    url = link,
                                    ext = "mp4",
                                )
                            )
                        }
                    }
                } else response.close()

                // Returns right after the request, successful or not, so no later branch runs;
                // only an exception reaches the final return with the same fileInfo.
                return fileInfo

            } catch (_: Exception) {

            }
        }

        // Only items whose mediaType is "video" contribute, and the last such item's name and
        // thumbnail are the ones kept.
        if (mode == "tm") {
            try {
                val monkey = HttpClientProvider.monkeyClient().fetchMonkey(url)
                for (item in monkey) {
                    if (item.mediaType == "video") {
                        fileInfo.title = item.name
                        fileInfo.thumbnail = item.thumbnail
                        for (v in item.variants) {

                            // screenSize "720x1280" gives the pair (720, 1280); a missing or
                            // non-numeric side becomes 0.
                            val size = v.screenSize.split("x").let {
                                val w = if (it.isNotEmpty()) it[0].toIntOrNull() ?: 0 else 0
                                val h = if (it.size > 1) it[1].toIntOrNull() ?: 0 else 0
                                w to h

                            }

                            // Unlike the other branches, resolution and fileSize are taken as the
                            // variant supplies them rather than derived here.
                            fileInfo.formats.add(
                                FileFormat(
                                    id = UUID.randomUUID().toString(),
                                    resolution = v.resolution,
                                    width = size.first,
                                    height = size.second,
                                    url = v.url,
                                    ext = "mp4",
                                    fileSize = v.fileSize
                                )
                            )
                        }
                    }
                }
            } catch (_: Exception) {

            }
        }

        if (mode == "tl") {


            // Runs only when a status id was extracted; fetchTweet is keyed by that id, and only
            // code 200 is accepted.
            statusId?.let {
                try {
                    val tweets = HttpClientProvider.monkeyClient().fetchTweet(statusId)
                    if (tweets.code == 200) {
                        val data = tweets.tweet
                        // The title is the tweet text as returned, without the sanitizeTitle step
                        // used on the GraphQL path.
                        fileInfo.title = data.text
                        if (data.media.videos.isNotEmpty()) {
                            // Thumbnail and duration come only from the first video entry, while
                            // formats are collected from every entry whose type is "video".
                            val video = data.media.videos.first()
                            fileInfo.thumbnail = video.thumbnailUrl
                            fileInfo.duration = video.duration.toInt()

                            for (v in data.media.videos) {
                                if (v.type == "video") {
                                    fileInfo.formats.addAll(v.videoUrls.map {
                                        // The size segment follows /vid/ in the URL, so
                                        // .../vid/720x1280/a.mp4 gives "720x1280" before
                                        // toResolutionLabel runs; if /vid/ is absent,
                                        // substringAfter returns the whole URL.
                                        val resolution = it.url
                                            .substringAfter("/vid/")
                                            .substringBefore("/")

                                        FileFormat(
                                            id = UUID.randomUUID().toString(),
                                            resolution = with(MediaExtractor) { resolution.toResolutionLabel() },
                                            url = it.url,
                                            ext = "mp4"
                                        )
                                    })

                                }
                            }

                        }

                    }
                } catch (_: Exception) {

                }
            }
        }

        // Token-authorised REST fallback; the token is rebuilt at most once per 10 minutes (600000
        // ms) and reused in between through the shared fields.
        if (mode == "sp") {
            try {
                val time = System.currentTimeMillis()
                // With snapxTokenTime at 0 the check passes on the first call; after a rebuild at
                // time T, the next rebuild happens at T + 600000 or later.
                if ((snapxTokenTime + 10 * 60 * 1000) <= time) {
                    // The time is stored before the token is built, so if building throws, the old
                    // token stays in use until the next 10-minute mark.
                    snapxTokenTime = time
                    val key = r7.h_2.g()
                    val tokenBuilder = lc.a_2.F()
                    // c receives a Date 600000 ms ahead of now, the same interval the refresh
                    // check uses; the key from r7.h_2.g then goes to b, whose return value is
                    // stored as the token.
                    tokenBuilder.c(Date(time + 10 * 60 * 1000))
                    snapxToken = tokenBuilder.b(key)
                }

                // The whole tweet URL is percent-encoded because it is passed as the url query
                // parameter.
                val url2 = Uri.encode(url)

                val requestBuilder = okhttp3.Request.Builder()
                requestBuilder.url("https://api.snapx.info/v1/twitter?url=$url2")
                requestBuilder.addHeader("x-app-token", snapxToken)
                requestBuilder.addHeader("x-app-id", "YOUR_APP_ID")
                val request = requestBuilder.build()

                val response = HttpClientProvider.client().newCall(request).execute()

                if (response.isSuccessful) {
                    // gd.m_2().b is given SnapxData's class and the body text; its result is
                    // asserted non-null with !!, and any failure is swallowed by the catch.
                    val snapx = gd.m_2().b(SnapxData::class.java, response.body!!.string())!!
                    // Only statusCode 0 counts as usable; any other code leaves formats empty.
                    if (snapx.statusCode == 0) {
                        fileInfo.thumbnail = snapx.data.coverUrl
                        // The title joins the author name and the millisecond time of this call
                        // with an underscore.
                        fileInfo.title = "${snapx.data.authorName}_$time"
                        val formats = snapx.data.playlists.map {
                            // parseResolution returns a pair used as width and height, and the
                            // label is the smaller side, as in the other branches.
                            val res = MediaExtractor.parseResolution(it.resolution)
                            val w = res.first
                            val h = res.second
                            FileFormat(
                                id = UUID.randomUUID().toString(),
                                resolution = "${kotlin.math.min(w, h)}P",
                                width = w,
                                height = h,
                                url = it.playlistUrl,
                                ext = "mp4"
                            )
                        }

                        fileInfo.formats.addAll(formats)

                    }
                } else response.close()
            } catch (_: Exception) {

            }
        }

        // Reached when a fallback finishes or fails, or when mode matches no branch; formats may
        // be empty.
        return fileInfo
    }

    /**
     * Fills fileInfo in place from a wrapper object holding "result"; title, thumbnail and
     * duration are overwritten by each item met, while formats are appended. Missing optional keys
     * are skipped through has() checks, but a variant read with getString for content_type or url
     * throws JSONException when the key is absent, and that reaches extractMedia's catch.
     */
    private fun parseTweetResult(tweetResult: JSONObject, fileInfo: FileInfo) {
        if (tweetResult.has("result")) {
            val result = tweetResult.getJSONObject("result")
            if (result.has("legacy")) {
                val legacy = result.getJSONObject("legacy")

                // Try to get tweet text/description
                if (legacy.has("full_text")) {
                    val fullText = legacy.getString("full_text")
                    fileInfo.title = MediaExtractor.sanitizeTitle(fullText)
                }

                // Try to get extended_entities with media
                if (legacy.has("extended_entities")) {
                    val extendedEntities = legacy.getJSONObject("extended_entities")
                    if (extendedEntities.has("media")) {
                        val mediaArray = extendedEntities.getJSONArray("media")
                        for (i in 0 until mediaArray.length()) {
                            val media = mediaArray.getJSONObject(i)

                            // Get media URL
                            if (media.has("media_url_https")) {
                                // Each media item overwrites the thumbnail, so in a tweet with
                                // several items the last one's image is kept, photos included.
                                fileInfo.thumbnail = media.getString("media_url_https")
                            }

                            // Try to get video variants
                            if (media.has("video_info")) {
                                val videoInfo = media.getJSONObject("video_info")

                                if (videoInfo.has("duration_millis")) {
                                    // Integer division drops the fraction: 15500 ms becomes 15
                                    // seconds.
                                    fileInfo.duration = videoInfo.getInt("duration_millis") / 1000
                                }

                                if (videoInfo.has("variants")) {
                                    val variants = videoInfo.getJSONArray("variants")
                                    for (j in 0 until variants.length()) {
                                        val variant = variants.getJSONObject(j)
                                        // Only MP4 variants become formats; other content types in
                                        // the list are ignored.
                                        if (variant.getString("content_type") == "video/mp4") {
                                            val videoUrl = variant.getString("url")

                                            // Extract resolution from URL
                                            val resolution = findResolution(videoUrl)
                                            var width = 0
                                            var height = 0
                                            var resolutionStr = ""

                                            // The regex guarantees digits on both sides of x, so
                                            // parts has two entries and only an overlong number
                                            // falls back to 0; without a match the format keeps
                                            // size 0 and an empty resolution label.
                                            if (resolution != null) {
                                                val parts = resolution.split("x")
                                                width = parts[0].toIntOrNull() ?: 0
                                                height = parts[1].toIntOrNull() ?: 0
                                                resolutionStr = "${
                                                    kotlin.math.min(
                                                        width,
                                                        height
                                                    )
                                                }P"
                                            }

                                            fileInfo.formats.add(
                                                FileFormat(
                                                    id = UUID.randomUUID().toString(),
                                                    resolution = resolutionStr,
                                                    url = videoUrl,
                                                    width = width,
                                                    height = height,
                                                    ext = "mp4",
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (result.has("quoted_status_result")) {
                    // Handle quoted tweet if main tweet doesn't have media
                    val quotedResult = result.getJSONObject("quoted_status_result")
                    // Recursion into the quoted tweet happens only when the main legacy object has
                    // no extended_entities; it shares fileInfo, so the quoted tweet's full_text
                    // replaces the title.
                    parseTweetResult(quotedResult, fileInfo)
                }
            }

            // Try to get card information if available
            if (result.has("card") && fileInfo.formats.isEmpty()) {
                val card = result.getJSONObject("card")
                if (card.has("legacy")) {
                    val cardLegacy = card.getJSONObject("legacy")
                    if (cardLegacy.has("binding_values")) {
                        val bindingValues = cardLegacy.getJSONArray("binding_values")
                        // Only the first binding value is read; an empty binding_values array
                        // throws JSONException.
                        val binding = bindingValues.getJSONObject(0)
                        if (binding.has("value")) {
                            val value = binding.getJSONObject("value")
                            if (value.has("string_value")) {
                                val stringValue = value.getString("string_value")
                                // string_value holds JSON text, so it is parsed again into its own
                                // object.
                                val cardData = JSONObject(stringValue)
                                if (cardData.has("component_objects")) {
                                    val componentObjects =
                                        cardData.getJSONObject("component_objects")
                                    if (componentObjects.has("media_1")) {
                                        val media1 = componentObjects.getJSONObject("media_1")
                                        if (media1.has("data")) {
                                            val data = media1.getJSONObject("data")
                                            // The id under media_1 is the key into media_entities;
                                            // an empty id skips the lookup.
                                            var mediaId = ""
                                            if (data.has("id")) {
                                                mediaId = data.getString("id")
                                            }

                                            if (cardData.has("media_entities") && mediaId.isNotEmpty()) {
                                                val mediaEntities =
                                                    cardData.getJSONObject("media_entities")
                                                if (mediaEntities.has(mediaId)) {
                                                    val media =
                                                        mediaEntities.getJSONObject(mediaId)

                                                    // Get thumbnail
                                                    if (media.has("media_url_https")) {
                                                        fileInfo.thumbnail =
                                                            media.getString("media_url_https")
                                                    }

                                                    // Get video variants
                                                    if (media.has("video_info")) {
                                                        val videoInfo =
                                                            media.getJSONObject("video_info")
                                                        if (videoInfo.has("variants")) {
                                                            val variants =
                                                                videoInfo.getJSONArray("variants")
                                                            for (j in 0 until variants.length()) {
                                                                val variant =
                                                                    variants.getJSONObject(j)
                                                                if (variant.getString("content_type") == "video/mp4") {
                                                                    val videoUrl =
                                                                        variant.getString("url")

                                                                    // Extract resolution from URL
                                                                    val resolution =
                                                                        findResolution(videoUrl)
                                                                    var width = 0
                                                                    var height = 0
                                                                    var resolutionStr = ""

                                                                    if (resolution != null) {
                                                                        val parts =
                                                                            resolution.split(
                                                                                "x"
                                                                            )
                                                                        width =
                                                                            parts[0].toIntOrNull()
                                                                                ?: 0
                                                                        height =
                                                                            parts[1].toIntOrNull()
                                                                                ?: 0
                                                                        resolutionStr = "${
                                                                            kotlin.math.min(
                                                                                width,
                                                                                height
                                                                            )
                                                                        }P"
                                                                    }

                                                                    // An extra content-length request is made for each
                                                                    // MP4 variant here, whereas the extended_entities
                                                                    // path passes no fileSize.
                                                                    val fileSize =
                                                                        MediaExtractor.fetchContentLength(
                                                                            videoUrl,
                                                                            headers = null
                                                                        )

                                                                    fileInfo.formats.add(
                                                                        FileFormat(
                                                                            id = UUID.randomUUID()
                                                                                .toString(),
                                                                            resolution = resolutionStr,
                                                                            url = videoUrl,
                                                                            width = width,
                                                                            height = height,
                                                                            ext = "mp4",
                                                                            fileSize = fileSize
                                                                        )
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * POSTs an empty text/plain body to the guest activation endpoint and returns its guest_token
     * field, or null when the status is unsuccessful or the field is absent. The status id is sent
     * only as a request header. Exceptions from the call or the JSON parsing are not caught here
     * and reach extractMedia's catch.
     */
    private fun fetchGuestToken(statusId: String): String? {
        val emptyBody = "".toRequestBody("text/plain".toMediaType())
        val guestRequestBuilder = okhttp3.Request.Builder()
        guestRequestBuilder.url("https://api.twitter.com/1.1/guest/activate.json")
        guestRequestBuilder.method(
            "POST",
            emptyBody
        )
        guestRequestBuilder.addHeader(
            "Authorization",
            "Bearer YOUR_BEARER_TOKEN"
        )
        guestRequestBuilder.addHeader("legacy", statusId)
        guestRequestBuilder.addHeader("X-Csrf-Token", "None")
        val guestRequest = guestRequestBuilder.build()
        val res = HttpClientProvider.client().newCall(guestRequest).execute()
        if (res.isSuccessful) {
            // Reading the body closes the response, which is why only the unsuccessful branch
            // closes it explicitly.
            val body = res.body!!.string()
            val json = JSONObject(body)
            if (json.has("guest_token")) {
                return json.getString("guest_token")
            }
        } else res.close()
        return null
    }

    /**
     * Three fixed twitter.com sign-in and home pages, exposed as a public read-only list.
     */
    val loginUrls: List<String> = listOf(
        "https://twitter.com/i/flow/login",
        "https://twitter.com/home",
        "https://twitter.com/login"
    )
}
