package u1

/**
 * Static holder u1.q_2 (SemanticsPropertiesKt): its field a is the table the inlined semantics
 * setters read before they write; here the SemanticsProperties keys it stands for.
 */
object q_2 {
    @JvmField
    val a: Any = androidx.compose.ui.semantics.SemanticsProperties
}
