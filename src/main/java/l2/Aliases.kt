package l2

/** R8 name of androidx.compose.ui.window.DialogProperties (l2 = ui.window), as ActionLambda kind 2 passes it. */
typealias j_2 = androidx.compose.ui.window.DialogProperties
