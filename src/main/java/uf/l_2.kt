@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uf

import kotlinx.serialization.json.internal.printQuoted

/** kotlinx.serialization.json.internal.StringOpsKt under R8's name; a is printQuoted. */
object l_2 {
    @JvmStatic
    fun a(builder: StringBuilder, value: String) = builder.printQuoted(value)
}
