package animdata

/** AnimationData: com.airbnb.lottie.LottieComposition. */
typealias AnimationData = com.airbnb.lottie.LottieComposition
