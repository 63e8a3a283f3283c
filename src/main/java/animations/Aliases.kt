package animations

/** Lottie composition results (lottie-compose; its Impl class is internal, so both names take the interface). */
typealias AnimationResult = com.airbnb.lottie.compose.LottieCompositionResult
typealias AnimationResultImpl = com.airbnb.lottie.compose.LottieCompositionResult
