package constraints

import androidx.constraintlayout.compose.Dimension

/**
 * A ConstraintLayout dimension named by its symbol, as DimensionDescription(symbol) builds it in
 * the library (private there): "spread" fillToConstraints, "wrap" wrapContent, "preferWrap"
 * preferredWrapContent, "parent" matchParent.
 */
fun DimensionDescription(symbol: String): Dimension = when (symbol) {
    "spread" -> Dimension.fillToConstraints
    "wrap" -> Dimension.wrapContent
    "preferWrap" -> Dimension.preferredWrapContent
    "parent" -> Dimension.matchParent
    else -> throw IllegalArgumentException(symbol)
}
