package continuations

/** Readable names the decompiled code uses for kotlin.coroutines.Continuation. */
typealias ContinuationRef = kotlin.coroutines.Continuation<Any?>
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
