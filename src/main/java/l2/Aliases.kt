package l2

/** R8 name of the app's deferred click lambda (a downloaded file's tap is its kind 1). */
typealias c_2 = app.popup.DeferredActionLambda
