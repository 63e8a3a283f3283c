package app.callbacks

/** Readable names the decompiled code uses for Kotlin's function types. */
typealias NullaryAction = kotlin.jvm.functions.Function0<Any?>
typealias UnaryAction = kotlin.jvm.functions.Function1<Any?, Any?>
typealias BinaryAction = kotlin.jvm.functions.Function2<Any?, Any?, Any?>
typealias TernaryAction = kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
