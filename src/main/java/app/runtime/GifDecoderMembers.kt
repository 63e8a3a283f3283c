@file:Suppress("UNCHECKED_CAST")

package app.runtime

import coil.decode.ImageDecoderDecoder
import coil.decode.ImageSource
import coil.request.Options
import okio.BufferedSource
import okio.ByteString

/*
 * coil-gif's ImageDecoderDecoder members (private there, read by reflection) and coil/okio members
 * under the short names ActionLambda kind 16 uses.
 */

private fun ImageDecoderDecoder.field(name: String): Any? =
    ImageDecoderDecoder::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** ImageDecoderDecoder.source. */
internal val ImageDecoderDecoder.a: ImageSource get() = field("source") as ImageSource

/** ImageDecoderDecoder.options. */
internal val ImageDecoderDecoder.b: Options get() = field("options") as Options

/** ImageDecoderDecoder.enforceMinimumFrameDelay. */
internal val ImageDecoderDecoder.c: Boolean get() = field("enforceMinimumFrameDelay") as Boolean

/** Options.context. */
internal val Options.a: android.content.Context get() = context

/** ImageSource.source(). */
internal fun ImageSource.m(): BufferedSource = source()

/** BufferedSource.rangeEquals(offset, bytes). */
internal fun BufferedSource.x(offset: Long, bytes: ByteString): Boolean = rangeEquals(offset, bytes)
