@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package coroutines

/** Readable names the decompiled code uses for Kotlin's coroutine classes. */
typealias ContinuationCallback = kotlin.coroutines.jvm.internal.ContinuationImpl
typealias ContinuationBase = kotlin.coroutines.jvm.internal.ContinuationImpl
typealias SuspendBlock = kotlin.coroutines.jvm.internal.SuspendLambda
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
