package model

/**
 * A playable link of a movie (MovieLinkLoader): when it was made, the title and poster, the video
 * URL with the referer its host wants, its media type (2: a direct MP4, 1: otherwise) and the chosen
 * subtitle.
 */
class VideoLink(val time: Long, val title: String?, val posterUrl: String) {
    var referer: String = ""
    var url: String = ""
    var mediaType: Int = 0
    var subtitleUrl: String? = null
    var subtitleLanguage: String? = null
}
