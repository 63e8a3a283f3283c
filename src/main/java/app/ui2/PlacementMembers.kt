package app.ui2

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

// Placeable members app.ui2.DrawActionLambda calls by the names R8 left (the inlined body of
// PlacementScope.placeRelative), each handing on to what the library offers publicly.

/** Placeable.apparentToRealOffset, packed: half the difference between the clamped and the measured size. */
val Placeable.apparentOffset: Long
    get() = IntOffset((width - measuredWidth) / 2, (height - measuredHeight) / 2).packedValue

/** A placement scope with no parent: place neither mirrors nor reads the parent. */
private val detachedScope = object : Placeable.PlacementScope() {
    override val parentWidth: Int get() = 0
    override val parentLayoutDirection: LayoutDirection get() = LayoutDirection.Ltr
}

/**
 * Placeable.placeAt(position, zIndex, layerBlock) (protected in the library) with the position
 * packed: placed through a scope, which adds apparentToRealOffset back, so it is taken off first.
 */
fun Placeable.placeAt(position: Long, zIndex: Float, layerBlock: Nothing?) {
    val real = IntOffset(position)
    val apparent = IntOffset(apparentOffset)
    with(detachedScope) { place(IntOffset(real.x - apparent.x, real.y - apparent.y), zIndex) }
}
