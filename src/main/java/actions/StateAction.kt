package actions

/** A menu item's click (DialogLambda's last kind): the menu closes and the item's value is picked. */
class StateAction(
    private val onSelect: (Any?) -> Any?,
    private val onDismiss: () -> Any?,
    private val itemState: androidx.compose.runtime.MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
        onSelect(itemState.value)
    }
}
