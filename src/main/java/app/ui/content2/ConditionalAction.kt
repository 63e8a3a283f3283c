/*
 * Wraps a choice between two callbacks as a no-argument function and picks the branch only when it
 * is invoked. The private constructor stores a mode that decides how the untyped payload is read:
 * mode 0 holds a Boolean result callback and mode 1 holds a URL string. Each public constructor
 * sets the mode and the payload type together.
 */
package app.ui.content2

import com.google.android.gms.internal.ads.y51
import java.util.regex.Pattern

// Acción condicional
class ConditionalAction private constructor(
    private val mode: Int,
    private val condition: Boolean,
    private val payload: Any?,
    private val ifTrue: () -> Unit,
    private val ifFalse: () -> Unit
) : () -> Unit {
    // Modo 1: decide según la URL recibida
    constructor(condition: Boolean, url: String, ifTrue: () -> Unit, ifFalse: () -> Unit)
            : this(1, condition, url, ifTrue, ifFalse)

    // Modo 0: si no se cumple la condición, avisa con false tras ifFalse
    constructor(condition: Boolean, ifTrue: () -> Unit, ifFalse: () -> Unit, onResult: (Boolean) -> Unit)
            : this(0, condition, onResult, ifTrue, ifFalse)

    /**
     * The casts of payload rely on the public constructors pairing each mode with its payload
     * type.
     */
    override operator fun invoke() {
        when (mode) {
            0 -> {
                if (condition) {
                    ifTrue()
                } else {
                    ifFalse()
                    @Suppress("UNCHECKED_CAST")
                    (payload as (Boolean) -> Unit)(false)
                }
            }
            else -> {
                // ifTrue is kept only if condition holds, y51.F0 returns false for the URL and the
                // URL does not match the pattern; with a false condition the URL is never read.
                var action = ifTrue
                if (condition) {
                    val url = payload as String
                    if (!y51.F0(url)) {
                        // Una URL que solo es la raíz de un sitio usa ifFalse
                        val pattern = Pattern.compile("^https?://[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}/?$")
                        // A scheme plus a dotted host with a suffix of two or more letters, with
                        // no path or only a trailing slash, matches and selects ifFalse; the same
                        // host followed by any path does not match.
                        if (pattern.matcher(url).matches()) {
                            action = ifFalse
                        }
                    } else {
                        action = ifFalse
                    }
                } else {
                    action = ifFalse
                }
                action()
            }
        }
    }
}
