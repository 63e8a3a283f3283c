package app.video

import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.SeekMap

/**
 * Public counterpart of media3's package-private Ogg seeker interface (androidx.media3.extractor.ogg),
 * which a class outside that package can't implement: read a page position, the seek map, a seek
 * start.
 */
interface OggSeeker {
    /** Reads from the input; returns the position to seek to next, or a negative value when done. */
    fun read(trackGroupArray: ExtractorInput): Long

    /** The seek map for the stream. */
    fun createSeekMap(): SeekMap

    /** Starts a seek to the given time. */
    fun startSeek(seekPositionUs: Long)
}
