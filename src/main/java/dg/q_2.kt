package dg

/** R8 holder of okio's ResourceFileSystem.Companion.keepPath (private in okio), made static. */
object q_2 {
    /** keepPath: true unless the path's name ends in ".class" (any case), as okio's ResourceFileSystem does. */
    @JvmStatic
    fun k(path: okio.Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}
