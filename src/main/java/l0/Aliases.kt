package l0

import androidx.compose.runtime.collection.MutableVector

/** Compose runtime's MutableVector under its short name. */
typealias g_2<T> = MutableVector<T>

/** MutableVector over the given backing array, empty. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun <T> g_2(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)
