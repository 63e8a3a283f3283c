package app.colors

/** The app's icon tint, packed. */
object Palette {
    @JvmField val ICON_TINT: Long = 0xFF1C1C1EL shl 32
}
