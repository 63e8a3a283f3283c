package app.ui.content2

/** A click that hands a fixed value to callback; kind 5: the detecting card's dismiss, false (hide the card). */
class CallbackAction(private val kind: Int, private val callback: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        callback(false)
    }
}
