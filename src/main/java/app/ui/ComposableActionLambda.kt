/*
 * A composable callback that forwards its stored value to the host, calling render for kind 0 and
 * renderUpdate for any other kind, with changedBits ORed with 1 and passed through r71.e1;
 * changedState is ignored.
 */
package app.ui

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.ads.r71
import kotlin.jvm.internal.Lambda

class ComposableActionLambda(
    val host: ContentHost,
    val value: Any?,
    val changedBits: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    fun render(composer: Composer, changedState: Int) {
        val updated = r71.e1(changedBits or 1)
        if (kind == 0) {
            host.render(value, composer, updated)
        } else {
            host.renderUpdate(value, composer, updated)
        }
    }

    override fun invoke(composer: Composer, changedState: Int) {
        render(composer, changedState)
    }
}
