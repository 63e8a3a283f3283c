package markers

/** Holder of the COROUTINE_SUSPENDED marker for callers that name it CoroutineMarker.COROUTINE_SUSPENDED. */
object CoroutineMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
