package app.functions

/** Readable names the decompiled code uses for Kotlin's function types. */
typealias NullaryAction<R> = kotlin.jvm.functions.Function0<R>
typealias OneArgFunction<P1, R> = kotlin.jvm.functions.Function1<P1, R>
typealias BinaryAction<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>
typealias TernaryAction<P1, P2, P3, R> = kotlin.jvm.functions.Function3<P1, P2, P3, R>
typealias FourArgFunction<P1, P2, P3, P4, R> = kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>
