package app.animation

import kotlin.jvm.internal.Lambda

/**
 * Returns its argument unchanged.
 */
object IdentityLambda : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Null passes through as null.
     */
    override fun invoke(value: Any?): Any? = value
}
