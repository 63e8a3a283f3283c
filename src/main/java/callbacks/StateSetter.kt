package callbacks

/** A text field's onValueChange (kind 3: the rename field): the edited value goes into the state. */
class StateSetter(private val state: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
