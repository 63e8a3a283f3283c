package slots

/** Composer.Empty, the marker rememberedValue() returns for an empty slot. */
object SlotDefaults {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}
