@file:Suppress("UNCHECKED_CAST")

package util

import kotlin.random.Random
import kotlin.random.nextInt

/** Holder of kotlin's lazy(initializer) and Random.nextInt(range) as the callers name them. */
object Utils {
    @JvmStatic
    fun lazy(initializer: Function0<*>): Lazy<Any?> = kotlin.lazy(initializer as () -> Any?)

    @JvmStatic
    fun randomInRange(random: Random, range: IntRange): Int = random.nextInt(range)
}
