/*
 * Holds the pretty-print settings for a JSON printer and tracks the current indent depth. The
 * no-arg constructor sets the defaults: a one-space indent, a " : " separator and pretty printing
 * switched on. The copy constructor copies every field, including indentLevel, so a copy continues
 * at the same depth. beginArray raises the depth by one unless the encoding mode is inline, and
 * then writes '['.
 */
package util.text

import json.JsonPrinter
import json.JsonWriter
import json.SerializableText
import jsonio.SerializedText
import java.io.Serializable
import kotlin.jvm.internal.b_2

class PrettyJsonConfig : JsonPrinter, Printable, Serializable {

    companion object {
        @JvmField
        val DEFAULT_INDENT = SerializedText(" ")
    }

    val printer: SerializableText
    var arrayMode: Indentable
    var encodingMode: Indentable
    var prettyPrint: Boolean
    var valueWriter: b_2
    var colonSeparator: String

    @Transient
    var indentLevel: Int = 0

    constructor() {
        printer = DEFAULT_INDENT
        encodingMode = SpacePrinter.INSTANCE
        arrayMode = IndentPrinter.NEWLINE_PRINTER
        prettyPrint = true
        valueWriter = JsonPrinter.DEFAULT_SPACING
        colonSeparator = " : "
    }

    constructor(other: PrettyJsonConfig) {
        printer = other.printer
        encodingMode = other.encodingMode
        arrayMode = other.arrayMode
        prettyPrint = other.prettyPrint
        indentLevel = other.indentLevel
        valueWriter = other.valueWriter
        colonSeparator = other.colonSeparator
    }

    override fun beginArray(writer: JsonWriter) {
        if (!encodingMode.isInline) {
            indentLevel += 1
        }
        writer.writeChar('[')
    }
}
