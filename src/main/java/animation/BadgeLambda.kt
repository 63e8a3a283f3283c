package animation

/**
 * Badge slot of a bottom-bar item (BadgedBox badge content, called with scope, composer and
 * changed flags), chosen by kind. Kind 7 draws the item's badge through the bar's badge callback,
 * given (scope, item, composer, changed).
 */
class BadgeLambda(
    private val onItemClick: Function4<Any?, Any?, Any?, Any?, Any?>,
    private val kind: Int,
    private val navItem: Any?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            else -> onItemClick.invoke(scope, navItem, composer, 0)
        }
        return Unit
    }
}
