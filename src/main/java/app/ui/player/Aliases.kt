/** Compose names the app.ui.player files use without an import. */
package app.ui.player

/** The text field's keyboard options (foundation). */
typealias KeyboardOptions = androidx.compose.foundation.text.KeyboardOptions

/** The text field's IME actions (foundation). */
typealias KeyboardActions = androidx.compose.foundation.text.KeyboardActions

/** The state of a BasicTextField (foundation's LegacyTextFieldState), as SpeedControlLambda's variant 0 holds it. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias TextEditState = androidx.compose.foundation.text.LegacyTextFieldState

/** The selection handle state of a text field (foundation). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias HandleState = androidx.compose.foundation.text.HandleState

/** A text field's drag observer (foundation's TextDragObserver), as the drag callbacks of this package hold it. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias DragObserver = androidx.compose.foundation.text.TextDragObserver

/** A text field's scroll position (foundation's TextFieldScrollerPosition), as ScrollEdgeCheck reads it. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias ItemsState = androidx.compose.foundation.text.TextFieldScrollerPosition

/** A text field's state (foundation's LegacyTextFieldState), as its selection layer (SheetContent kind 0) reads it. */
internal typealias SelectionState = androidx.compose.foundation.text.LegacyTextFieldState

/** The selection handle state of a text field (foundation's HandleState), as SheetContent kind 0 names it. */
internal typealias ProduceContentState = androidx.compose.foundation.text.HandleState
