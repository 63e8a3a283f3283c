/*
 * When run, sends the current field value to onValueChange, formatted for kind 0 and as a plain
 * String for other kinds.
 */
package app.ui.content2

import app.ui.query.QueryFormatter
import c2.y_2
import c2.a

class TextChangeAction(
    private val onValueChange: (Any?) -> Any?,
    private val state: j0.z0_2<Any?>,
    private val kind: Int
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            // Kind 0 reads the text as state.value.a.a, passes it through ff.o_2.d3, toString and
            // QueryFormatter.format. Other kinds cast the value to String, which throws
            // ClassCastException for any other type.
            0 -> onValueChange(QueryFormatter.format(ff.o_2.d3((state.value as y_2).a.a).toString()))
            else -> onValueChange(state.value as String)
        }
        return
    }
}
