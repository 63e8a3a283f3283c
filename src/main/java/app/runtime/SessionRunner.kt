/*
 * Runs `block` between calls to `gate.b.d` and `gate.b.f`. It registers an entry built from the
 * parent job, which must exist, and afterwards clears `gate.a` only if it still holds that entry.
 */
package app.runtime

class SessionRunner(
    val registry: p1_2,
    val gate: t1_2,
    val block: suspend () -> Any?,
) : suspend (hf.y_2) -> Any? {

    override suspend fun invoke(scope: hf.y_2): Any? {
        val parent = scope.coroutineContext.get(vg.c_2.i)!! as hf.b1_2
        val read = q1_2(registry, parent)
        t1_2.a(gate, read)
        val mutex = gate.b
        mutex.d(null)
        try {
            try {
                val value = block()
                return value
            } finally {
                gate.a.compareAndSet(read, null)
            }
        } finally {
            mutex.f(null)
        }
    }
}
