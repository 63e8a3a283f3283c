@file:Suppress("UNCHECKED_CAST")

package util

/** Holder of kotlin's lazy(initializer) for callers that name it DbQueryUtils.lazyOf. */
object DbQueryUtils {
    @JvmStatic
    fun lazyOf(initializer: Function0<*>): Lazy<Any?> = kotlin.lazy(initializer as () -> Any?)
}
