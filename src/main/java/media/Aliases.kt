/** media3-common utilities under the names the app uses. */
package media

typealias Platform = androidx.media3.common.util.Util
