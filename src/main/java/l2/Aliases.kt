package l2

/** R8 name of androidx.compose.ui.window.DialogProperties (l2 = ui.window), as ActionLambda kind 2 passes it. */
typealias j_2 = androidx.compose.ui.window.DialogProperties

/** R8 name of the app's deferred click lambda (a downloaded file's tap is its kind 1). */
typealias c_2 = app.popup.DeferredActionLambda
