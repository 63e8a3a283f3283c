package app.base

/** Holder of kotlin.Unit for callers that name it app.base.Unit.instance. */
object Unit {
    @JvmField
    val instance: kotlin.Unit = kotlin.Unit
}
