package app.units

import androidx.compose.ui.unit.TextUnit

/** TextUnitType helpers: isSame = TextUnitType equality of two packed unit types. */
object UnitType {
    @JvmStatic
    fun isSame(type: Long, other: Long): Boolean = type == other
}

/** TextUnit constants: UNSPECIFIED = TextUnit.Unspecified. */
object UnitValue {
    val UNSPECIFIED: TextUnit = TextUnit.Unspecified
}
