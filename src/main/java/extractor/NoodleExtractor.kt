/*
 * Builds a FileInfo for a watch page in two stages. First it fetches the page HTML, takes the
 * first ld+json script block and pulls out the name, thumbnailUrl and embedUrl fields with
 * regexes. Then it follows the embed URL through extractYandex, which loads the player page, finds
 * a playlist path and fetches that playlist as JSON with a Referer header. Each playlist source
 * becomes an mp4 format. Title and thumbnail from the watch page take priority, and the embed
 * result only fills empty fields and adds formats.
 */
package extractor

import app.browser.FileFormat
import app.browser.FileInfo
import app.media2.MediaExtractor
import java.util.UUID
import java.util.regex.Pattern
import kotlin.coroutines.cancellation.CancellationException
import org.json.JSONObject

object NoodleExtractor {
    /**
     * Matches a /watch/ path made of digits and hyphens, an underscore and more digits, on either
     * of two hosts.
     */
    val YANDEX_MAGAZINE_REGEX = Pattern.compile("(?:noodlemagazine.com|ukdevilz.com)/watch/[-\\d]+_\\d+")
    
    suspend fun extract(url: String): FileInfo {
        val fi = FileInfo()
        fi.originalUrl = url
        val source = MediaExtractor.fetchPageSource(url) ?: return fi
        
        // DOTALL lets the lazy group span line breaks, and the lazy quantifier stops at the
        // nearest closing tag, so only the first block is captured.
        val jsonPattern = Pattern.compile("<script\\s+type=\"application/ld\\+json\">(.*?)</script>", Pattern.DOTALL)
        val matcher = jsonPattern.matcher(source)
        
        if (matcher.find()) {
            // The block is read as is, so any "@" inside titles or URLs is kept.
            val ldJson = matcher.group(1)!!
            try {
                // Each pattern captures text up to the next double quote, and one find() takes the
                // earliest match, so with several "name" keys the first in the block wins.
                val titlePattern = Pattern.compile("\"name\"\\s*:\\s*\"([^\"]*)\"")
                val thumbnailPattern = Pattern.compile("\"thumbnailUrl\"\\s*:\\s*\"([^\"]*)\"")
                val embedPattern = Pattern.compile("\"embedUrl\"\\s*:\\s*\"([^\"]*)\"")
                
                val titleMatcher = titlePattern.matcher(ldJson)
                val thumbMatcher = thumbnailPattern.matcher(ldJson)
                val embedMatcher = embedPattern.matcher(ldJson)
                
                if (titleMatcher.find()) fi.title = MediaExtractor.sanitizeTitle(titleMatcher.group(1)!!)
                if (thumbMatcher.find()) fi.thumbnail = thumbMatcher.group(1)
                
                // The embedded player supplies the formats and anything the page lacks
                if (embedMatcher.find()) {
                    val embedUrl = embedMatcher.group(1)!!
                    // Exceptions other than cancellation thrown in extractYandex land in the catch
                    // below. The title and thumbnail already taken from the page are kept, with no
                    // formats.
                    val yaFi = extractYandex(embedUrl)
                    if (fi.title.isEmpty()) fi.title = yaFi.title
                    if (fi.thumbnail.isEmpty()) fi.thumbnail = yaFi.thumbnail
                    fi.formats.addAll(yaFi.formats)
                }
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation is not swallowed by the generic catch below.
                throw e
            } catch (e: Exception) {
                return fi
            }
        }
        return fi
    }

    suspend fun extractYandex(url: String): FileInfo {
        val fi = FileInfo()
        // Fallback title, kept when the playlist has no title field, which it never reads.
        fi.title = "YandexVideo_${System.currentTimeMillis()}"
        val source = MediaExtractor.fetchPageSource(url) ?: return fi
        
        // The lazy group stops at the first quote of either kind after the assignment.
        val playlistMatcher = Pattern.compile("window\\.playlistUrl=['\"](.*?)['\"]").matcher(source)
        if (playlistMatcher.find()) {
            // The captured value is appended straight after a fixed host, so it must begin with
            // "/".
            val playlistUrl = "https://nmcorp.video${playlistMatcher.group(1)}"
            val headers = mapOf("Referer" to url, "User-Agent" to "Mozilla/5.0 (Linux; Android 8.0.0; SM-G955U Build/R16NW) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/87.0.4280.141 Mobile Safari/537.36")
            val playlistSource = MediaExtractor.fetchBodyText(playlistUrl, headers) ?: return fi
            
            // A body that is not a JSON object throws JSONException here, and so does a source
            // missing "label" or "file". Neither is caught in this method.
            val json = JSONObject(playlistSource)
            if (json.has("image")) fi.thumbnail = json.getString("image")
            if (json.has("sources")) {
                val sources = json.getJSONArray("sources")
                for (i in 0 until sources.length()) {
                    val obj = sources.getJSONObject(i)
                    val label = obj.getString("label")
                    val fileUrl = obj.getString("file")
                    // Each source gets a fresh random id, its label as the resolution and a fixed
                    // mp4 extension.
                    fi.formats.add(FileFormat(UUID.randomUUID().toString(), resolution = label, url = fileUrl, ext = "mp4"))
                }
            }
        }
        return fi
    }
}
