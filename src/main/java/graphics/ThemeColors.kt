package graphics

/** Icon tints, packed. */
object ColorValues {
    @JvmField val defaultTint: Long = 0xFF1C1C1EL shl 32
    @JvmField val iconTint: Long = 0xFF1C1C1EL shl 32
}

/** The app's bar colour, packed. */
object Colors {
    @JvmField val barColor: Long = 0xFFFFFFFFL shl 32
}

/** Default icon tint, packed. */
object TintColors {
    @JvmField val defaultTint: Long = 0xFF1C1C1EL shl 32
}
