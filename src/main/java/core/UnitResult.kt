package core

/** Holder of kotlin.Unit for callers that name it core.UnitResult.instance. */
object UnitResult {
    @JvmField
    val instance: kotlin.Unit = kotlin.Unit
}
