/*
 * A kind's identity text is its class's simple name: toString returns that name and hashCode
 * hashes it.
 */
package descriptors

abstract class SerialKindBase {
    final override fun hashCode(): Int = toString().hashCode()
    final override fun toString(): String {
        return this::class.simpleName!!
    }
}
