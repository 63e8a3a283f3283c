/*
 * When invoked, passes the stored value to onValueChange; every actionId leads to that same call.
 */
package app.player.ui

class SliderValueAction(
    val onValueChange: (Float) -> Unit,
    val value: Float,
    val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> onValueChange.invoke(value)
            else -> onValueChange.invoke(value)
        }
    }
}
