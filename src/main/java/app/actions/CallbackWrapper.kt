package app.actions

/**
 * One-argument callbacks R8 merged under CallbackWrapper (`CallbackWrapper(kind, callback)`); kind 9,
 * the only one built: the speed panel's pick hands the speed to callback (PlayerOverlayContent).
 */
class CallbackWrapper(private val kind: Int, private val callback: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        callback(value)
    }
}
