/** kotlinx.coroutines.sync classes under R8's names. */
package of

/** The coroutine mutex, as a cancel handler of its lock holds it. */
typealias d_2 = kotlinx.coroutines.sync.Mutex
