package ke

/** kotlin.Unit under R8's name, whose INSTANCE field R8 renamed to a. */
object t_2 {
    @JvmField
    val a: kotlin.Unit = kotlin.Unit
}
