/*
 * Holds the arguments of one of two composable calls in a single object that Compose can invoke as
 * a (Composer, Int) function. Each public constructor fixes a private kind tag and fills shared
 * untyped slots. render branches on that tag and casts the slots back to the types that
 * constructor stored.
 */
package app.search

import androidx.compose.runtime.Composer

import app.media.SealedState

import com.google.android.gms.internal.ads.r71
import com.google.android.gms.internal.ads.r81

/**
 * first, second and handler are typed Any so both variants fit, and their real types depend on
 * kind. The casts in render hold only for instances built through the public constructors.
 */
class ComposableWrapper private constructor(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
    private val flag: Boolean,
    private val items: List<Any>,
    private val onClick: (Any) -> Unit,
    private val handler: Any,
    private val onAction: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {

    constructor(
        first: String,
        second: String,
        flag: Boolean,
        items: List<Any>,
        onClick: (Any) -> Unit,
        handler: (Any, Any) -> Unit,
        onAction: () -> Unit,
        changed: Int
    ) : this(1, first, second, flag, items, onClick, handler, onAction, changed)

    constructor(
        items: List<Any>,
        state: SealedState,
        flag: Boolean,
        onClick: (Any) -> Unit,
        onDismiss: (Any) -> Unit,
        handler: (Any) -> Unit,
        onAction: () -> Unit,
        changed: Int
    ) : this(0, state, onDismiss, flag, items, onClick, handler, onAction, changed)

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, changed: Int) {
        when (kind) {
            // Kind 0 comes only from the list-and-state constructor. The flags passed on are the
            // stored changed with bit 0 set, not the invoke parameter.
            0 -> r71.x(
                items,
                first as SealedState,
                flag,
                onClick,
                second as (Any) -> Unit,
                handler as (Any) -> Unit,
                onAction,
                composer,
                r71.e1(this.changed or 1)
            )
            else -> r81.j(
                first as String,
                second as String,
                flag,
                items,
                onClick,
                handler as (Any, Any) -> Unit,
                onAction,
                composer,
                r71.e1(this.changed or 1)
            )
        }
    }
}
