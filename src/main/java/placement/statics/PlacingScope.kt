@file:JvmName("PlacingScopeStatics")

package placement.statics

/**
 * The static calls the code makes on placement.PlacingScope (Placeable.PlacementScope); the type
 * itself is the alias placement.PlacingScope. Kotlin keeps a type alias and a value of one name
 * apart only across packages, so this value stands beside it here.
 */
val PlacingScope: layout.statics.PlacementCalls get() = layout.statics.PlacementCalls
