package u8


/** R8/readable names (package u8 = com.airbnb.lottie) of LottieComposition. */
typealias a_2 = com.airbnb.lottie.LottieComposition
typealias AnimationComposition = com.airbnb.lottie.LottieComposition

/** Lottie classes under the names R8 gave them (package u8). */
package u8
