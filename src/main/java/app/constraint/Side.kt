package app.constraint

import androidx.constraintlayout.compose.Visibility

/**
 * Whether a top-row element of the home search bar shows (ConstraintLambda): shown in the default
 * and web modes, gone in search mode, where the search field takes the whole row.
 */
object Side {
    @JvmField
    val DEFAULT: Visibility = Visibility.Visible

    @JvmField
    val SEARCH: Visibility = Visibility.Gone
}
