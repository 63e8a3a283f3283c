package app.media

import android.graphics.drawable.Drawable
import app.browser.MediaInfo
import app.image.ImageResult
import app.image.RequestBuilder

// Members DownloadNotifier calls, under the names it uses, each handing on to the field or
// library member it stands for.

/** The media row's id (its mediaId field). */
fun MediaInfo.getMediaId(): Long = mediaId

/** The media's thumbnail path or url (its thumbnail field). */
fun MediaInfo.getThumbnail(): String? = thumbnail

/** The media's content uri (its uri field). */
fun MediaInfo.getUri(): String? = uri

/** The media's title (its title field). */
fun MediaInfo.getTitle(): String? = title

/** The loaded image (ImageResult.drawable); null when the request failed without an error image. */
fun ImageResult.getDrawable(): Drawable? = drawable

/** Sets the request's data to the given url (ImageRequest.Builder.data). */
fun RequestBuilder.setUrl(url: String?): RequestBuilder = data(url)
