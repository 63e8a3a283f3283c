package app.animation

/** AnimatedContent's facade (AnimatedContentKt) under the name this package's code uses. */
object AnimatedSwitcher {
    /**
     * A static read R8 left where AnimatedContent's code was inlined (the class's initialisation
     * check); the callers store it in an unused local, so no value is read from it.
     */
    @JvmField
    val modifierKey: Any? = null
}
