package app.ui.components

/**
 * material3's text-field input phase (androidx.compose.material3.internal.InputPhase), whose states
 * ComposableBlock kind 6 (the label's transition spec, a copy of material3's) compares segments
 * with. The enum is private to its file in material3 1.3.1, so its constants are taken by name
 * from the class.
 */
object r2_2 {
    private val phases: Map<String, Any> =
        Class.forName("androidx.compose.material3.internal.InputPhase").enumConstants
            .associateBy { (it as Enum<*>).name }

    @JvmField val Focused: Any = phases.getValue("Focused")
    @JvmField val UnfocusedEmpty: Any = phases.getValue("UnfocusedEmpty")
    @JvmField val UnfocusedNotEmpty: Any = phases.getValue("UnfocusedNotEmpty")
}
