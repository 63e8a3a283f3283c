@file:Suppress("UNCHECKED_CAST")

package common

/** Holder of kotlin's lazy(initializer) for callers that name it DbQueryUtils.lazy. */
object DbQueryUtils {
    @JvmStatic
    fun lazy(initializer: Function0<*>): Lazy<Any?> = kotlin.lazy(initializer as () -> Any?)
}
