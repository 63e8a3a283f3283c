/** media3 text classes under the names the app uses. */
package app.cue

typealias TimedCues = androidx.media3.extractor.text.CuesWithTiming
