package app.collections

/** Holder of kotlin.collections' List.first. */
object ListUtils {
    @JvmStatic
    fun first(list: List<Any?>): Any? = list.first()
}
