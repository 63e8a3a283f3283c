package extractor

/** What a Pinterest pin holds: a still image, an animated GIF or a video. */
enum class PinterestType {
    IMAGE,
    GIF,
    VIDEO
}
