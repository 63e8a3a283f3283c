@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.coroutines

/** Readable names the decompiled code uses for Kotlin's coroutine types. */
typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias Resumable = kotlin.coroutines.Continuation<Any?>
typealias Callback = kotlin.coroutines.CoroutineContext
typealias SuspendLambdaBase = kotlin.coroutines.jvm.internal.SuspendLambda
