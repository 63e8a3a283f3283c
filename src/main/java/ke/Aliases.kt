package ke

/** R8's names for kotlin types (the ke slot). */
typealias c_2 = kotlin.Function<Any?>
typealias j_2<T> = kotlin.Lazy<T>
typealias StreamVariant<A, B> = kotlin.Pair<A, B>
