@file:JvmName("DrawScopeStatics")

package app.layout.statics

/**
 * The static calls the code makes on app.layout.DrawScope (Placeable.PlacementScope); the type
 * itself is the alias app.layout.DrawScope. Kotlin keeps a type alias and a value of one name apart
 * only across packages, so this value stands beside it here.
 */
val DrawScope: layout.statics.PlacementCalls get() = layout.statics.PlacementCalls
