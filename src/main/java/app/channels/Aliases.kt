package app.channels

/** The name a caller uses for kotlinx.coroutines.channels.Channel. */
typealias EventChannel = kotlinx.coroutines.channels.Channel<Any?>
