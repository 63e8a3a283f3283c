package app.ui2

/** Readable name the decompiled code uses for kotlinx.coroutines.CoroutineScope. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
