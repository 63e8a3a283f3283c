package app.tasks

/** Readable name the decompiled code uses for kotlinx.coroutines.CoroutineScope. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
