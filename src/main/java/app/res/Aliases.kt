package app.res

/** The app's button under the name the dialogs call it by. */
typealias DialogButtons = widgets.ActionButtons
