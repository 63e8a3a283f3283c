package q6

import androidx.navigation.NavType

/** NavType's built-in argument types under their R8 field names. */
object n0_2 {
    /** NavType.IntType (the id arguments are read with Bundle.getInt). */
    @JvmField
    val b: NavType<Int> = NavType.IntType

    /** NavType.BoolType (fromList is read with Bundle.getBoolean). */
    @JvmField
    val h: NavType<Boolean> = NavType.BoolType
}
