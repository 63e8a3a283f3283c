@file:JvmName("ConstraintsStatics")

package units.statics

/**
 * The static calls the code makes on units.Constraints; the type itself is the alias
 * units.Constraints. Kotlin keeps a type alias and a value of one name apart only across packages,
 * so this value stands beside it here.
 */
val Constraints: ConstraintsCalls get() = ConstraintsCalls

/** Constraints functions on packed values. */
object ConstraintsCalls {
    /** Constraints.maxWidth of a packed value. */
    @JvmStatic
    fun maxWidth(packed: Long): Int = androidx.compose.ui.unit.Constraints(packed).maxWidth
}
