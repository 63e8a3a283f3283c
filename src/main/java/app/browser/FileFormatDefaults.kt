@file:JvmName("FileFormatDefaults")

package app.browser

/** The FileFormat class itself, so the constructor can be named beside the function below. */
private typealias FileFormatClass = FileFormat

/**
 * FileFormat built with named arguments and the defaults of its Kotlin constructor (those the mask
 * constructor applies: empty strings, zeros, false), as the extractors build their formats. Only the
 * first argument is meant to be positional; isM3u8 stands second so this doesn't clash with the
 * constructor of all thirteen.
 */
fun FileFormat(
    id: String,
    isM3u8: Boolean = false,
    quality: String = "",
    resolution: String = "",
    url: String = "",
    width: Int = 0,
    height: Int = 0,
    ext: String = "",
    type: Int = 0,
    codecs: String = "",
    fileSize: Long = 0L,
    description: String = "",
    referer: String = ""
): FileFormat = FileFormatClass(id, quality, resolution, url, width, height, ext, isM3u8, type, codecs, fileSize, description, referer)
