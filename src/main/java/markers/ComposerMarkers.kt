package markers

/** Composer.Empty, the marker rememberedValue() returns for an empty slot. */
object ComposerMarkers {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
