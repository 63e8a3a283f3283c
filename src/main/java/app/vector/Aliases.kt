package app.vector

/** Compose runtime's MutableVector. */
typealias MutableVector<T> = androidx.compose.runtime.collection.MutableVector<T>

/** MutableVector(content, size = 0): an empty vector over the given backing array. */
fun <T> MutableVector(content: Array<T?>): MutableVector<T> = androidx.compose.runtime.collection.MutableVector(content, 0)
