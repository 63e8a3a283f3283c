@file:JvmName("DrawScopeStatics")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout.statics

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

/**
 * The static calls the code makes on layout.DrawScope (Placeable.PlacementScope); the type itself
 * is the alias layout.DrawScope. Kotlin keeps a type alias and a value of one name apart only
 * across packages, so this value stands beside it here.
 */
val DrawScope: PlacementCalls get() = PlacementCalls

/** The static calls the code makes on layout.PlacementArea (Placeable.PlacementScope), beside its alias. */
val PlacementArea: PlacementCalls get() = PlacementCalls

/** Placeable.PlacementScope members as static calls, arguments in the callers' order. */
object PlacementCalls {
    /** A scope with no parent: `place` neither mirrors nor reads the parent. */
    private val detached = object : Placeable.PlacementScope() {
        override val parentWidth: Int get() = 0
        override val parentLayoutDirection: LayoutDirection get() = LayoutDirection.Ltr
    }

    /** PlacementScope.place(placeable, x, y, zIndex); the calls carry no scope, and place reads none. */
    @JvmStatic
    fun place(placeable: Placeable, x: Int, y: Int, zIndex: Float) = with(detached) { placeable.place(x, y, zIndex) }

    /** PlacementScope.placeRelative(placeable, x, y) in the given scope. */
    @JvmStatic
    fun placeRelative(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) }

    /** The scope's parent width. */
    @JvmStatic
    fun parentWidth(scope: Placeable.PlacementScope): Int = scope.parentWidth

    /** The scope's parent layout direction. */
    @JvmStatic
    fun layoutDirection(scope: Placeable.PlacementScope): LayoutDirection = scope.parentLayoutDirection

    /** PlacementScope.place(placeable, x, y) in the given scope (zIndex 0, the default). */
    @JvmStatic
    fun place(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }

    /** PlacementScope.place(placeable, IntOffset) in the given scope, the offset packed. */
    @JvmStatic
    fun placeAt(scope: Placeable.PlacementScope?, placeable: Placeable?, position: Long) =
        with(scope!!) { placeable!!.place(IntOffset(position)) }
}
