package y8

/** R8/readable names (package y8 = com.airbnb.lottie.compose) of lottie-compose types. */
typealias p_2 = com.airbnb.lottie.compose.LottieCompositionSpec.RawRes
typealias ProgressHolder = com.airbnb.lottie.compose.LottieCompositionResult
typealias ProgressState = com.airbnb.lottie.compose.LottieCompositionResult
