package app.ui

/** Holder of R8's unboxed-enum values(): an enum of [size] entries unboxed to the ints 1..size. */
object ValueTable {
    /** The unboxed values 1..size, in ordinal order. */
    @JvmStatic
    fun values(size: Int): IntArray = IntArray(size) { it + 1 }
}
