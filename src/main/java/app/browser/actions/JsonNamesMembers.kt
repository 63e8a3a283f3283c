@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.browser.actions

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.JsonException
import kotlinx.serialization.json.internal.namingStrategy as libraryNamingStrategy

// kotlinx-serialization-json's JsonNamesMap helpers that DispatchLambda's kind 2 (a copy of the
// library's buildDeserializationNamesMap) calls, under the names it uses.

/** The naming strategy that applies to the descriptor's elements (the library's namingStrategy). */
internal fun namingStrategy(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? =
    descriptor.libraryNamingStrategy(json)

/**
 * Maps a JsonNames name to its element index; a name already taken by another element throws, as
 * the library's private putOrThrow does.
 */
internal fun putElementName(names: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
    val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
    if (name in names) {
        throw JsonException(
            "The suggested name '$name' for $entity ${descriptor.getElementName(index)} is already one of the names for $entity " +
                "${descriptor.getElementName(names.getValue(name))} in $descriptor"
        )
    }
    names[name] = index
}
