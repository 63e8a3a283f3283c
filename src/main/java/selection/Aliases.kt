package selection

/** SelectionManager: foundation's TextFieldSelectionManager. */
internal typealias SelectionManager = androidx.compose.foundation.text.selection.TextFieldSelectionManager
