package y8


/** R8/readable names (package y8 = com.airbnb.lottie.compose) of lottie-compose types. */
typealias p_2 = com.airbnb.lottie.compose.LottieCompositionSpec.RawRes
typealias ProgressHolder = com.airbnb.lottie.compose.LottieCompositionResult
typealias ProgressState = com.airbnb.lottie.compose.LottieCompositionResult

/** Lottie-compose classes under the names R8 gave them (package y8). */
package y8

/** LottieCompositionSpec.RawRes(resId). */

/** The state a composition result is read through. */
typealias ProgressHolder = androidx.compose.runtime.State<*>

/** The result of rememberLottieComposition. */
