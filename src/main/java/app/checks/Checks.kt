package app.checks

/** media3's Assertions.checkState under the name the cue code uses. */
object Checks {
    @JvmStatic
    fun checkState(expression: Boolean) = androidx.media3.common.util.Assertions.checkState(expression)
}
