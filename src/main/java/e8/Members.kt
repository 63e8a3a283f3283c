@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package e8

import android.graphics.ImageDecoder
import coil.decode.DecodeUtils
import coil.decode.ImageDecoderDecoder
import coil.decode.ImageSource
import coil.decode.SourceImageSource
import coil.request.Options
import coil.size.isOriginal
import coil.util.toPx
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import okio.BufferedSource
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/*
 * ImageDecoderDecoder's pieces (coil-gif) that its decode step uses, under the short names of the
 * lowered code. The library keeps them private; these are the same steps.
 */

/** The GIF header markers ImageDecoderDecoder checks before rewriting frame delays. */
object q_2 {
    /** "GIF87a". */
    @JvmField
    val a: ByteString = "GIF87a".encodeUtf8()

    /** "GIF89a". */
    @JvmField
    val b: ByteString = "GIF89a".encodeUtf8()
}

/** ImageSource(source, cacheDirectoryFactory, metadata): a source-backed image source. */
@Suppress("UNCHECKED_CAST")
fun a0_2(source: BufferedSource, cacheDirectory: () -> Any?, metadata: ImageSource.Metadata?): ImageSource =
    SourceImageSource(source, { cacheDirectory() as File }, metadata)

/** ImageDecoderDecoder's static helpers. */
object ImageDecoderStatics {
    /** ImageDecoderDecoder.toImageDecoderSource(source) (private there). */
    @JvmStatic
    fun b(decoder: ImageDecoderDecoder, source: ImageSource): ImageDecoder.Source =
        ImageDecoderDecoder::class.java.getDeclaredMethod("toImageDecoderSource", ImageSource::class.java)
            .apply { isAccessible = true }
            .invoke(decoder, source) as ImageDecoder.Source
}

/**
 * The header listener of ImageDecoderDecoder.decode: keeps the decoder in ref, scales the target size
 * to the request's size (isSampled.a tells whether it was reduced) and applies the decoder options.
 */
class v_2(
    private val ref: Ref.ObjectRef<Any?>,
    private val owner: ImageDecoderDecoder,
    private val isSampled: kotlin.jvm.internal.t_2,
) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        ref.element = decoder
        val srcWidth = info.size.width
        val srcHeight = info.size.height
        val options = ImageDecoderDecoder::class.java.getDeclaredMethod("access\$getOptions\$p", ImageDecoderDecoder::class.java)
            .invoke(null, owner) as Options
        val dstWidth = if (options.size.isOriginal) srcWidth else options.size.width.toPx(options.scale)
        val dstHeight = if (options.size.isOriginal) srcHeight else options.size.height.toPx(options.scale)
        if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
            val multiplier = DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, options.scale)
            isSampled.a = multiplier < 1
            if (isSampled.a || !options.allowInexactSize) {
                decoder.setTargetSize((multiplier * srcWidth).roundToInt(), (multiplier * srcHeight).roundToInt())
            }
        }
        ImageDecoderDecoder::class.java.getDeclaredMethod(
            "access\$configureImageDecoderProperties", ImageDecoderDecoder::class.java, ImageDecoder::class.java,
        ).invoke(null, owner, decoder)
    }
}

/** FrameDelayRewritingSource(delegate): rewrites GIF frame delays below the minimum (internal to coil-gif). */
fun p_2(delegate: okio.Source): okio.Source = coil.decode.FrameDelayRewritingSource(delegate)
