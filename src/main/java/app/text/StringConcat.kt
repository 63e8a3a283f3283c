package app.text

/** String concatenation as the lowered code calls it (Intrinsics.stringPlus): a then b. */
object StringConcat {
    @JvmStatic
    fun join(a: String?, b: Any?): String = a + b
}
