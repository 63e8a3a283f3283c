/*
 * One lambda class serves several callbacks, and kind picks which one runs, with owner cast to
 * whatever that kind needs. Kinds 0 and 2 format an element index as "name: serialName". Kind 1
 * copies the owner's annotations onto a descriptor builder. Kind 3 returns the owner as a
 * serializer. Any other kind takes an IOException and marks the owner's SerializerState ready.
 * Every branch that returns no value yields Unit.
 */
package descriptors

import app.serializer.SerializerImpl
import app.util.AnnotatedDescriptor
import app.util.PluginGeneratedDescriptor
import app.util.SerializerState
import java.io.IOException
import kotlin.jvm.internal.Lambda

class DescriptorLambda(val owner: Any?, val kind: Int) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(input: Any?): Any {
        when (kind) {
            0 -> {
                val it = (input as Number).toInt()
                return elementToString(it)
            }
            1 -> {
                val it = input as SerialDescriptorBuilder
                it.annotations = (owner as AnnotatedDescriptor).annotations

            }
            2 -> {
                val it = (input as Number).toInt()
                return elementToString(it)
            }
            3 -> {
                return owner as SerializerImpl
            }
            else -> {
                val it = input as IOException
                (owner as SerializerState).isReady = true
            }
        }
        return Unit
    }

    /**
     * Only kind 0 reads a GeneratedSerialDescriptor, and every other kind reads a
     * PluginGeneratedDescriptor, so an owner of the wrong type throws ClassCastException. For
     * example, element 1 named "id" whose descriptor is "kotlin.Int" gives "id: kotlin.Int".
     */
    fun elementToString(it: Int): String {

        when (kind) {
            0 -> {
                val descriptor = owner as GeneratedSerialDescriptor
                return descriptor.elementNames[it] + ": " + descriptor.elementDescriptors[it].serialName;
            }
            else -> {
                val descriptor = owner as PluginGeneratedDescriptor
                return  descriptor.elementNames[it] + ": " + descriptor.getElementDescriptor(it).serialName;
            }
        }
    }
}
