@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package mf

/** kotlinx.coroutines.internal.ScopeCoroutine under R8's name. */
typealias r_2 = kotlinx.coroutines.internal.ScopeCoroutine<*>
