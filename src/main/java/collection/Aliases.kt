package collection

/** Compose runtime's MutableVector under the name the code uses (read by content and size only). */
typealias MutableVector = androidx.compose.runtime.collection.MutableVector<*>
