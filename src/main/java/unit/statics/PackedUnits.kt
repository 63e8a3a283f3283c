@file:JvmName("PackedUnitStatics")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unit.statics

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/*
 * The static calls and the `packed` member the code uses on unit.PackedSize (IntSize),
 * unit.PackedIntOffset (IntOffset) and the Constraints aliases; the types themselves are the aliases in package unit. Kotlin
 * keeps a type alias and a value of one name apart only across packages, so these stand here.
 */

/** Static calls on unit.PackedSize. */
val PackedSize: PackedSizeCalls get() = PackedSizeCalls

/** Static calls on unit.PackedIntOffset. */
val PackedIntOffset: PackedIntOffsetCalls get() = PackedIntOffsetCalls

/** The packed Long of an IntSize. */
val IntSize.packed: Long get() = packedValue

/** The packed Long of an IntOffset. */
val IntOffset.packed: Long get() = packedValue

/** The packed Long of a Constraints. */
val Constraints.packed: Long get() = value

/** IntSize functions on packed values. */
object PackedSizeCalls {
    /** IntSize equality on packed values. */
    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = IntSize(a) == IntSize(b)

    /** IntSize equality of a size against a packed value. */
    @JvmStatic
    @JvmName("areEqualSize")
    fun areEqual(a: IntSize, b: Long): Boolean = a == IntSize(b)
}

/** IntOffset functions on packed values. */
object PackedIntOffsetCalls {
    /** IntOffset.y of a packed value. */
    @JvmStatic
    fun y(packed: Long): Int = IntOffset(packed).y
}
