package compose

import android.view.View
import androidx.compose.runtime.internal.ComposableLambda
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner

/**
 * Library calls MainActivity makes while setting its content: the composable-lambda instance for
 * the content, and the view tree's ViewModelStoreOwner (get/set, as ComponentActivity.setContent does).
 */
object CursorUtils {
    /** composableLambdaInstance(key, tracked, block), arguments as the caller gives them (key, block, tracked). */
    @JvmStatic
    fun composableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda =
        ComposeUtils.composableLambdaInstance(key, block, tracked)

    /** ViewTreeViewModelStoreOwner.get(view). */
    @JvmStatic
    fun getStoreOwner(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()

    /** ViewTreeViewModelStoreOwner.set(view, owner). */
    @JvmStatic
    fun setStoreOwner(view: View, owner: ViewModelStoreOwner?) = view.setViewTreeViewModelStoreOwner(owner)
}
