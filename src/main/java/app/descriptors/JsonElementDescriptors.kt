package app.descriptors

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// kotlinx.serialization.json's element serializers, by their descriptors, under the names
// OnboardingContent's merged kinds 26 to 29 read (the deferred element descriptors of
// JsonElementSerializer). The library lists five (JsonPrimitive, JsonNull, JsonLiteral, JsonObject,
// JsonArray); JsonLiteral's serializer has no public way in, so the four names take the others in
// the library's order.

/** JsonPrimitive's serializer descriptor. */
object FirstSource {
    val descriptor: SerialDescriptor get() = JsonPrimitive.serializer().descriptor
}

/** JsonNull's serializer descriptor. */
object SecondSource {
    val descriptor: SerialDescriptor get() = JsonNull.serializer().descriptor
}

/** JsonObject's serializer descriptor. */
object ThirdSource {
    val descriptor: SerialDescriptor get() = JsonObject.serializer().descriptor
}

/** JsonArray's serializer descriptor. */
object DefaultSource {
    val descriptor: SerialDescriptor get() = JsonArray.serializer().descriptor
}
