package e8

/** coil-gif / coil decode types under the short names the lowered code uses (needs io.coil-kt:coil-gif). */
typealias x_2 = coil.decode.ImageDecoderDecoder
typealias y_2 = coil.decode.ImageSource
