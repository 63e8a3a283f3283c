package continuations

/** Readable names the decompiled code uses for kotlin.coroutines.Continuation. */
typealias ContinuationRef<T> = kotlin.coroutines.Continuation<T>
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
