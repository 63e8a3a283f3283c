@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package lf

/** kotlinx.coroutines.flow.internal.SafeCollector under R8's name (lf = flow.internal). */
typealias v_2 = kotlinx.coroutines.flow.internal.SafeCollector<*>
