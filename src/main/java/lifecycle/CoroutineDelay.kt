package lifecycle

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** Holder of LifecycleOwner.lifecycleScope for callers that name it CoroutineDelay.getScope. */
object CoroutineDelay {
    @JvmStatic
    fun getScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
