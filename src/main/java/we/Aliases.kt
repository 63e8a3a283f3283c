package we

/**
 * R8's names for kotlin.jvm.functions (the we slot), plus readable ones used beside them. Names
 * the callers write with type arguments are generic; the ones they write bare take Any?.
 */
typealias a_2<R> = kotlin.Function0<R>
typealias c_2<P1, R> = kotlin.Function1<P1, R>
typealias e_2<P1, P2, R> = kotlin.Function2<P1, P2, R>
typealias f_2 = kotlin.Function3<Any?, Any?, Any?, Any?>
typealias g_2 = kotlin.Function4<Any?, Any?, Any?, Any?, Any?>
typealias BinaryAction<P1, P2, R> = kotlin.Function2<P1, P2, R>
typealias Function2<P1, P2, R> = kotlin.Function2<P1, P2, R>
typealias FourArgFunction = kotlin.Function4<Any?, Any?, Any?, Any?, Any?>
