package v0

/** Static holder of the empty Modifier (b = Modifier companion). */
object i_2 {
    @JvmField
    val b: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
