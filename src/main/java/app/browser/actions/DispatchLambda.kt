/*
 * Bundles several unrelated deferred actions behind one invoke, chosen by mode: clearing the home
 * loading flag and focus, building a serial descriptor, building a JSON name-to-index map for a
 * descriptor, and passing HTTP/2 settings or a new stream to a connection's listener. state and
 * slot are cast separately for each mode, so each mode needs arguments of the matching types or
 * the cast throws ClassCastException. Only modes 1 and 2 return a real value; every other mode
 * returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.browser.actions

import androidx.compose.ui.focus.FocusManager
import app.media.HomeState
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform

/**
 * Runs the deferred action selected by [mode] on [state] and [slot].
 */
internal class DispatchLambda(
    val state: Any,
    val mode: Int,
    val slot: Any
) : () -> Any {

    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                (state as HomeState).loading.value = false
                (slot as FocusManager).clearFocus()
            }
            1 -> return buildSerialDescriptor(state as String, StructureKind.OBJECT)
            2 -> {
                val descriptor = state as SerialDescriptor
                val json = slot as Json
                // Maps every accepted JSON key to its element index, in insertion order.
                val names = LinkedHashMap<String, Int>()
                // Enum names are matched case-insensitively when the configuration asks for it.
                val lowercaseEnums = json.configuration.decodeEnumsCaseInsensitive &&
                    descriptor.kind == SerialKind.ENUM
                val strategy = namingStrategy(descriptor, json)
                for (index in 0 until descriptor.elementsCount) {
                    // Alternative names are taken only when the element has exactly one @JsonNames
                    // annotation. For example, with case-insensitive enums, an element RED
                    // annotated with the name crimson yields crimson and red, both mapping to
                    // index 0.
                    descriptor.getElementAnnotations(index)
                        .filterIsInstance<JsonNames>()
                        .singleOrNull()
                        ?.names
                        ?.forEach { name ->
                            putElementName(names, descriptor, if (lowercaseEnums) name.lowercase() else name, index)
                        }
                    // The element's own name is added, lowercased, for case-insensitive enums,
                    // or as transformed by the naming strategy when one is configured.
                    val elementName = if (lowercaseEnums) descriptor.getElementName(index).lowercase()
                        else strategy?.serialNameForJson(descriptor, index, descriptor.getElementName(index))
                    // When neither case-insensitive enums nor a naming strategy apply, elementName
                    // is null and the element's own name is not added here.
                    elementName?.let { putElementName(names, descriptor, it, index) }
                }
                return if (names.isEmpty()) emptyMap<String, Int>() else names
            }
            3 -> {
                val connection = state as Http2Connection
                @Suppress("UNCHECKED_CAST")
                connection.listener.onSettings(connection, (slot as Ref.ObjectRef<Settings>).element)
            }
            else -> (state as Http2Connection).run {
                // If the listener throws IOException, the failure is logged at INFO and the stream
                // is closed with PROTOCOL_ERROR. An IOException from that close is ignored, so
                // listener I/O failures never escape invoke.
                try {
                    listener.onStream(slot as Http2Stream)
                } catch (e: IOException) {
                    Platform.get().log("Http2Connection.Listener failure for $connectionName", Platform.INFO, e)
                    try {
                        (slot as Http2Stream).close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
            }
        }
        return Unit
    }
}
