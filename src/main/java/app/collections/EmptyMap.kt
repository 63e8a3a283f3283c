package app.collections

/** Holder of the empty map (kotlin.collections.EmptyMap) for callers that name it EmptyMap.instance. */
object EmptyMap {
    @JvmField
    val instance: Map<Any?, Any?> = emptyMap()
}
