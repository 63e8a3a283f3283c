package l1

/** Compose library types under the names the code of this package uses. */
typealias t_2 = androidx.compose.ui.input.pointer.PointerInputScope
typealias l_2 = androidx.compose.ui.input.pointer.PointerInputChange
typealias p_2 = androidx.compose.ui.input.pointer.PointerInputChange
