package androidx.compose.ui.window

/** R8 name of the dialog's window (DialogWrapper, private in its file) through its public supertype, as ActionLambda kind 2 updates it. */
typealias b_2 = androidx.activity.ComponentDialog
