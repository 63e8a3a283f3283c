package app.datastore

/**
 * The shapes of DataStore's internal states (androidx.datastore.core State, Data, Final,
 * UnInitialized are `internal` to the library and not reachable from Kotlin). Only the left-out
 * copy of DataStoreImpl produced them; PreferenceFlowMapper's kind 0 reads them.
 */
sealed interface State<T>

/** Loaded data. */
class Data<T>(val value: T) : State<T>

/** The store is closed; reading rethrows [cause]. */
class Final<T>(val cause: Throwable) : State<T>

/** Nothing read yet. */
object Initial : State<Any?>
