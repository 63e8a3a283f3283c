/** Lottie classes under the names R8 gave them (package u8). */
package u8

typealias a_2 = com.airbnb.lottie.LottieComposition
typealias AnimationComposition = com.airbnb.lottie.LottieComposition
