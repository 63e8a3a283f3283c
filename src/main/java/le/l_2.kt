package le

/** kotlin.collections.ArraysKt's asList under R8's names. */
object l_2 {
    @JvmStatic
    fun s0(array: Array<out Any?>): List<Any?> = array.asList()
}
