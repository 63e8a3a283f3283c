package app.timing

/** Holder of kotlinx.coroutines.delay for callers that name it CoroutineDelay.delay. */
object CoroutineDelay {
    @JvmStatic
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
