package colors

/** The app's neutral colour, packed. */
object ColorValues {
    @JvmField val neutral: Long = 0xFF8E8E93L shl 32
}
