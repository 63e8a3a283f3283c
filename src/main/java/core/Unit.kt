package core

/** Holder of kotlin.Unit's INSTANCE for callers that name it core.Unit.INSTANCE. */
object Unit {
    @JvmField
    val INSTANCE: kotlin.Unit = kotlin.Unit
}
