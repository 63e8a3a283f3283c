@file:Suppress("unused")

package r0

/** R8-shortened name of androidx.compose.runtime.internal (r0): c_2 = ComposableLambda. */
typealias c_2 = androidx.compose.runtime.internal.ComposableLambda
