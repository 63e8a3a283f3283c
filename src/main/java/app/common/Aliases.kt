/** media3-common utilities under the names the app uses. */
package app.common

typealias ByteScanner = androidx.media3.common.util.ParsableByteArray
typealias Platform = androidx.media3.common.util.Util
