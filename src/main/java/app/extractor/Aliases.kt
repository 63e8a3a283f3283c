/** media3 extractor classes under the names the app uses. */
package app.extractor

typealias PeekableInput = androidx.media3.extractor.ExtractorInput
