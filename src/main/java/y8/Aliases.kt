/** Lottie-compose classes under the names R8 gave them (package y8). */
package y8

/** LottieCompositionSpec.RawRes(resId). */
typealias p_2 = com.airbnb.lottie.compose.LottieCompositionSpec.RawRes

/** The state a composition result is read through. */
typealias ProgressHolder = androidx.compose.runtime.State<*>

/** The result of rememberLottieComposition. */
typealias ProgressState = com.airbnb.lottie.compose.LottieCompositionResult
