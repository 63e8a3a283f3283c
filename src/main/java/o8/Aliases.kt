package o8

/** Coil's size types under the short names R8 gave them (coil-base 2.7.0, package coil.size). */
typealias a_2 = coil.size.Dimension.Pixels
typealias h_2 = coil.size.Size
