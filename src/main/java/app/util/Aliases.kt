@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.util

/** Names the tree's serialization copies use for kotlinx.serialization internal types. */
typealias NameSetProvider = kotlinx.serialization.internal.CachedNames
typealias PluginGeneratedDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
typealias AnnotatedDescriptor = kotlinx.serialization.internal.ObjectSerializer<*>
