package app.theme

/** The screen's focus manager as the home search field takes it (SearchBarContent reads it from the composition). */
typealias ThemeState = androidx.compose.ui.focus.FocusManager
