package u8

/** R8/readable names (package u8 = com.airbnb.lottie) of LottieComposition. */
typealias a_2 = com.airbnb.lottie.LottieComposition
typealias AnimationComposition = com.airbnb.lottie.LottieComposition
