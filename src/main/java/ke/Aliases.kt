package ke

/** R8's names for kotlin types (the ke slot). */
typealias c_2<R> = kotlin.Function<R>
typealias j_2<T> = kotlin.Lazy<T>
typealias StreamVariant<A, B> = kotlin.Pair<A, B>
