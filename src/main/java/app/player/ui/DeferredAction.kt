/*
 * Packs one of three deferred operations into a single no-argument function: a pair of calls, a
 * matcher call, or cancelling a stream on a connection. The constructor that is used sets kind,
 * and invoke dispatches on it.
 */
package app.player.ui

import java.io.IOException

/** Shared function object; [kind] selects which of its actions runs. */
class DeferredAction : () -> Any? {
    /**
     * 0 runs the two-call path, 1 calls target.a, and every other value takes the stream path.
     */
    val kind: Int
    val target: Any?
    val argument: Any?
    val index: Int

    constructor(matcher: ff.i_2, input: String, index: Int) {
        kind = 1
        target = matcher
        argument = input
        this.index = index
    }

    constructor(target: Any?, index: Int, argument: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.index = index
        this.argument = argument
    }

    private fun runAction() {
        when (kind) {
            0 -> {
                (target as (Int) -> Any?).invoke(index)
                (argument as () -> Any?).invoke()
            }
            else -> {
                val connection = target as dg.o_2
                val streamId = index
                try {
                    // If this throws IOException, the removal below is skipped, so the id stays in
                    // A.
                    connection.y.q(streamId, 9)
                    synchronized(connection) {
                        connection.A.remove(streamId)
                    }
                } catch (ignored: IOException) {
                    // a failure while cancelling the stream is ignored
                }
            }
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                runAction()
                Unit
            }
            // Kind 1 is the only case whose result is returned; the other kinds return Unit.
            1 -> (target as ff.i_2).a(index, argument as CharSequence)
            else -> {
                runAction()
                Unit
            }
        }
    }
}
