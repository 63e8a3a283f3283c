package app.home

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.ads.r71
import kotlin.jvm.internal.Lambda

/**
 * Restart block of a recompose scope (ScopeUpdateScope.updateScope), picked by kind. Kind 0:
 * LazyItemProvider.renderItem of the same index and key, with the caller's flags forced changed.
 */
class RestartLambda(
    val index: Int,
    val flags: Int,
    val kind: Int,
    val owner: Any?,
    val key: Any?,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            else -> (owner as LazyItemProvider).renderItem(index, key, composer, r71.e1(flags or 1))
        }
    }
}
