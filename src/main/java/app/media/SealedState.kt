package app.media

/**
 * Load state of the movie screens (MovieViewModel.searchState): ready, loading, failed, or
 * CompletionSignal. Open for Java, since CompletionSignal extends it.
 */
abstract class SealedState

/** Nothing is loading; the screen shows what it has. */
object ReadyState : SealedState() {
    override fun toString(): String = "Ready"
}

/** A load is running. */
object LoadingState : SealedState() {
    override fun toString(): String = "Loading"
}

/** A load failed with [message] ("" when the error had none). */
data class ErrorState(val message: String) : SealedState()

/** Sets the state (MovieLinkLoader posts its outcome to the view model's searchState). */
fun kotlinx.coroutines.flow.MutableStateFlow<Any?>.post(state: Any?) {
    value = state
}
