package pointer

/** Compose library types under the names the code of this package uses. */
internal typealias PointerData = androidx.compose.ui.input.pointer.PointerInputEventData
internal typealias PointerInput = androidx.compose.ui.input.pointer.PointerInputEvent
typealias PointerInputChange = androidx.compose.ui.input.pointer.PointerInputChange
typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
internal typealias PositionCalculator = androidx.compose.ui.input.pointer.PositionCalculator
