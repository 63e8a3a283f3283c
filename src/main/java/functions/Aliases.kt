package functions

/** Readable names the decompiled code uses for Kotlin's function types. */
typealias NullaryAction = kotlin.Function0<Any?>
typealias OneArgFunction = kotlin.Function1<Any?, Any?>
typealias UnaryAction = kotlin.Function1<Any?, Any?>
typealias BinaryAction = kotlin.Function2<Any?, Any?, Any?>
typealias TernaryAction = kotlin.Function3<Any?, Any?, Any?, Any?>
typealias FourArgFunction = kotlin.Function4<Any?, Any?, Any?, Any?, Any?>
