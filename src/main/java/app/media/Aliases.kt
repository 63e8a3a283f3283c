package app.media

/** Readable name the decompiled code uses for Kotlin's Function0. */
typealias NullaryAction = kotlin.jvm.functions.Function0<Any?>
