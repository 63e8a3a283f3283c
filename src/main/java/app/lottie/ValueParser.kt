package app.lottie

import com.airbnb.lottie.parser.moshi.JsonReader

/**
 * Public counterpart of Lottie's package-private value parser interface
 * (com.airbnb.lottie.parser.ValueParser): one value read from JSON, scaled.
 */
interface ValueParser<V> {
    fun parse(format: JsonReader, multiplier: Float): V
}
