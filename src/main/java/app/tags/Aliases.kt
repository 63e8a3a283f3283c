/** media3 ID3 classes under the names the app uses. */
package app.tags

typealias TagDecoder = androidx.media3.extractor.metadata.id3.Id3Decoder
