@file:JvmName("LoweredLottieKt")
@file:Suppress("UNCHECKED_CAST")

package com.airbnb.lottie.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.RenderMode

// Lowered-call overloads of lottie-compose composables (GUIDE point 3): each runs the real
// composable in the given composer; a bit set in the defaults mask means "take the library default".

private fun Int.bit(i: Int) = this and (1 shl i) != 0

/** rememberLottieComposition(spec) run in the given composer. */
fun rememberLottieComposition(spec: LottieCompositionSpec, composer: Composer): LottieCompositionResult {
    val content: @Composable () -> LottieCompositionResult = { rememberLottieComposition(spec) }
    return (content as Function2<Composer, Int, LottieCompositionResult>).invoke(composer, 0)
}

/**
 * LottieAnimation(composition, modifier, isPlaying, restartOnPlay, speed, iterations, ...) lowered, as
 * the app's shrunk copy calls it: clipSpec and contentScale are left out of the arguments (always the
 * default) but keep their bits (4 and 15) in the 19-parameter defaults mask; renderMode and
 * asyncUpdates come as enum ordinals.
 */
fun LottieAnimation(
    composition: LottieComposition?, modifier: Modifier?, isPlaying: Boolean, restartOnPlay: Boolean, speed: Float,
    iterations: Int, outlineMasksAndMattes: Boolean, applyOpacityToLayers: Boolean, enableMergePaths: Boolean,
    renderMode: Int, reverseOnRepeat: Boolean, maintainOriginalImageBounds: Boolean,
    dynamicProperties: LottieDynamicProperties?, alignment: Alignment?, clipToCompositionBounds: Boolean,
    fontMap: Map<*, *>?, asyncUpdates: Int, composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    val content: @Composable () -> Unit = {
        LottieAnimation(
            composition = composition,
            modifier = if (default.bit(1) || modifier == null) Modifier else modifier,
            isPlaying = if (default.bit(2)) true else isPlaying,
            restartOnPlay = if (default.bit(3)) true else restartOnPlay,
            speed = if (default.bit(5)) 1f else speed,
            iterations = if (default.bit(6)) 1 else iterations,
            outlineMasksAndMattes = if (default.bit(7)) false else outlineMasksAndMattes,
            applyOpacityToLayers = if (default.bit(8)) false else applyOpacityToLayers,
            enableMergePaths = if (default.bit(9)) false else enableMergePaths,
            renderMode = if (default.bit(10)) RenderMode.AUTOMATIC else RenderMode.entries[renderMode],
            reverseOnRepeat = if (default.bit(11)) false else reverseOnRepeat,
            maintainOriginalImageBounds = if (default.bit(12)) false else maintainOriginalImageBounds,
            dynamicProperties = if (default.bit(13)) null else dynamicProperties,
            alignment = if (default.bit(14) || alignment == null) Alignment.Center else alignment,
            contentScale = ContentScale.Fit,
            clipToCompositionBounds = if (default.bit(16)) true else clipToCompositionBounds,
            fontMap = if (default.bit(17)) null else fontMap as Map<String, android.graphics.Typeface>?,
            asyncUpdates = if (default.bit(18)) AsyncUpdates.AUTOMATIC else AsyncUpdates.entries[asyncUpdates],
        )
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
