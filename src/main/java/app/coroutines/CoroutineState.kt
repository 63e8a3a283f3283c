package app.coroutines

/** Holder of the COROUTINE_SUSPENDED marker for callers that name it CoroutineState.COROUTINE_SUSPENDED. */
object CoroutineState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
