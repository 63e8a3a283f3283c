package we

/** R8's names for kotlin.jvm.functions (the we slot), plus readable ones used beside them. */
typealias a_2<R> = kotlin.jvm.functions.Function0<R>
typealias c_2<P1, R> = kotlin.jvm.functions.Function1<P1, R>
typealias e_2<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>
typealias f_2<P1, P2, P3, R> = kotlin.jvm.functions.Function3<P1, P2, P3, R>
typealias g_2<P1, P2, P3, P4, R> = kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>
typealias BinaryAction<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>
typealias Function2<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>
typealias FourArgFunction<P1, P2, P3, P4, R> = kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>
