package base

/** Holder of kotlin.Unit's INSTANCE for callers that name it base.Unit.INSTANCE. */
object Unit {
    @JvmField
    val INSTANCE: kotlin.Unit = kotlin.Unit
}
