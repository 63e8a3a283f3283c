package collections

/** Holder of kotlin.collections array functions as the callers name them. */
object ArrayUtils {
    /** array.fill(value) over the whole array. */
    @JvmStatic
    fun fill(array: Array<Any?>, value: Any?) = array.fill(value)

    /** source.copyInto(destination, destinationOffset, startIndex, endIndex), arguments as the callers give them. */
    @JvmStatic
    fun copyInto(source: Array<Any?>, destinationOffset: Int, destination: Array<Any?>, startIndex: Int, endIndex: Int): Array<Any?> =
        source.copyInto(destination, destinationOffset, startIndex, endIndex)

    /** copyInto$default(source, destination, destinationOffset, endIndex, mask): bit 2 = offset 0, start always 0. */
    @JvmStatic
    fun copyIntoDefault(source: Array<Any?>, destination: Array<Any?>, destinationOffset: Int, endIndex: Int, mask: Int): Array<Any?> =
        source.copyInto(destination, if (mask and 2 != 0) 0 else destinationOffset, 0, endIndex)
}
