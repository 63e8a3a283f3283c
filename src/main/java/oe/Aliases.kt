package oe

/** R8's names for kotlin.coroutines types (the oe slot). */
typealias f_2 = kotlin.coroutines.CoroutineContext.Element
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias Continuation2<T> = kotlin.coroutines.Continuation<T>
typealias d_2<T> = kotlin.coroutines.Continuation<T>
