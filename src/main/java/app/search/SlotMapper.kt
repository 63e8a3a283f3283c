/*
 * Holds many small conversions behind one (Any?) -> Any? type, with a shared instance per slot in
 * the companion object. invoke dispatches on slot: casting numbers to Int or Float, returning
 * null, Unit or a Boolean null-check, casting to String or dispatcher types, filling a serial
 * descriptor builder, or formatting a map entry. Slots not named in the when, such as 27, fall to
 * the final branch. Wrong argument types throw ClassCastException, except in slots 20 and 21,
 * whose safe casts return null instead.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.search

import app.browser.SearchItem
import kotlinx.serialization.json.JsonPrimitive
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement

// Several one-argument lambdas sharing one class; the slot selects which one runs.
class SlotMapper(private val slot: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Slot 24 adds nothing. Every other slot, so slot 25 when reached from invoke, adds five
     * elements named JsonPrimitive, JsonNull, JsonLiteral, JsonObject and JsonArray, in that
     * order. JsonLiteral uses an inline primitive STRING descriptor instead of a serializer's.
     */
    fun describeSerial(builder: ClassSerialDescriptorBuilder) {
        when (slot) {
            24 -> Unit
            else -> {
                builder.element("JsonPrimitive", JsonPrimitive.serializer().descriptor)
                builder.element("JsonNull", kotlinx.serialization.json.JsonNull.serializer().descriptor)
                builder.element("JsonLiteral", kotlinx.serialization.descriptors.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", kotlinx.serialization.descriptors.PrimitiveKind.STRING))
                builder.element("JsonObject", kotlinx.serialization.json.JsonObject.serializer().descriptor)
                builder.element("JsonArray", kotlinx.serialization.json.JsonArray.serializer().descriptor)
            }
        }
    }

    /**
     * Every slot ends in Unit, so the value is returned unchanged; for example 7 gives 7.
     */
    fun boxInt(v: Int): Int {
        when (slot) {
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> Unit
            9 -> Unit
            10 -> Unit
            11 -> Unit
            else -> Unit
        }
        return v
    }

    override fun invoke(p1: Any?): Any? {
        when (slot) {
            0 -> return null
            // Number.toInt truncates, so 3.9 becomes 3; a non-Number argument throws
            // ClassCastException.
            1 -> return boxInt((p1 as Number).toInt())
            2 -> return boxInt((p1 as Number).toInt())
            3 -> return boxInt((p1 as Number).toInt())
            4 -> return boxInt((p1 as Number).toInt())
            5 -> return (p1 as Number).toFloat()
            6 -> return null
            7 -> return (p1 as Number).toFloat()
            8 -> return null
            9 -> return boxInt((p1 as Number).toInt())
            10 -> return boxInt((p1 as Number).toInt())
            11 -> return boxInt((p1 as Number).toInt())
            12 -> return boxInt((p1 as Number).toInt())
            13 -> return (p1 as SearchItem).url
            14 -> return null
            15, 16 -> return Unit
            // Returns a Boolean, true only for a null argument.
            17 -> return p1 == null
            18 -> return p1 as String
            19 -> return (p1 as CharSequence).toString()
            // A safe cast, so any other object gives null instead of throwing.
            20 -> return p1 as? CoroutineDispatcher
            21 -> return p1 as? ExecutorCoroutineDispatcher
            22 -> return p1
            23 -> return null
            // Slots 24 and 25 return nothing from inside the when and fall through to the Unit
            // return at the end.
            24 -> describeSerial(p1 as ClassSerialDescriptorBuilder)
            25 -> describeSerial(p1 as ClassSerialDescriptorBuilder)
            26 -> {
                // Builds key, then ':', then the JsonElement's toString. The key is written by
                // uf.l_2.a instead of being appended directly.
                val entry = p1 as Map.Entry<String, JsonElement>
                val key = entry.key
                val value = entry.value
                val builder = StringBuilder()
                uf.l_2.a(builder, key)
                builder.append(':')
                builder.append(value)
                return builder.toString()
            }
            else -> {
                // Taken by every slot the when does not list. The argument must be a kg.e_2, and
                // the result is dg.q_2.k applied to its canonicalPath.
                val entry = p1 as kg.e_2
                kg.d_2.e
                return dg.q_2.k(entry.canonicalPath)
            }
        }
        // Reached only from slots 24 and 25; every other branch returns directly.
        return Unit
    }

    /**
     * Instances are stateless beyond slot, so one shared object per slot is enough. There is no
     * SLOT_23 instance.
     */
    companion object {
        @JvmField val SLOT_0: SlotMapper = SlotMapper(0)
        @JvmField val SLOT_1: SlotMapper = SlotMapper(1)
        @JvmField val SLOT_2: SlotMapper = SlotMapper(2)
        @JvmField val SLOT_3: SlotMapper = SlotMapper(3)
        @JvmField val SLOT_4: SlotMapper = SlotMapper(4)
        @JvmField val SLOT_5: SlotMapper = SlotMapper(5)
        @JvmField val SLOT_6: SlotMapper = SlotMapper(6)
        @JvmField val SLOT_7: SlotMapper = SlotMapper(7)
        @JvmField val SLOT_8: SlotMapper = SlotMapper(8)
        @JvmField val SLOT_9: SlotMapper = SlotMapper(9)
        @JvmField val SLOT_10: SlotMapper = SlotMapper(10)
        @JvmField val SLOT_11: SlotMapper = SlotMapper(11)
        @JvmField val SLOT_12: SlotMapper = SlotMapper(12)
        @JvmField val SLOT_13: SlotMapper = SlotMapper(13)
        @JvmField val SLOT_14: SlotMapper = SlotMapper(14)
        @JvmField val SLOT_15: SlotMapper = SlotMapper(15)
        @JvmField val SLOT_16: SlotMapper = SlotMapper(16)
        @JvmField val SLOT_17: SlotMapper = SlotMapper(17)
        @JvmField val SLOT_18: SlotMapper = SlotMapper(18)
        @JvmField val SLOT_19: SlotMapper = SlotMapper(19)
        @JvmField val SLOT_20: SlotMapper = SlotMapper(20)
        @JvmField val SLOT_21: SlotMapper = SlotMapper(21)
        @JvmField val SLOT_22: SlotMapper = SlotMapper(22)
        @JvmField val SLOT_24: SlotMapper = SlotMapper(24)
        @JvmField val SLOT_25: SlotMapper = SlotMapper(25)
        @JvmField val SLOT_26: SlotMapper = SlotMapper(26)
        @JvmField val SLOT_27: SlotMapper = SlotMapper(27)
    }
}
