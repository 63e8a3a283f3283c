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

    /** Appends four strings in order (the toString helper data classes' toString uses). */
    @JvmStatic
    fun appendStrings(sb: StringBuilder, s1: String?, s2: String?, s3: String?, s4: String?) {
        sb.append(s1).append(s2).append(s3).append(s4)
    }
}
