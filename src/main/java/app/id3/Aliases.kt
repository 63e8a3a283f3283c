/** media3 ID3 classes under the names the app uses. */
package app.id3

typealias FrameFilter = androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
