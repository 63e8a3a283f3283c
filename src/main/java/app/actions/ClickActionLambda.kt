package app.actions

import androidx.compose.runtime.MutableState

/** Click actions merged under one name; kind 1 (the load more button): hands the page state's value to onClick. */
class ClickActionLambda(private val onClick: (Any?) -> Any?, private val state: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = onClick(state.value)
}
