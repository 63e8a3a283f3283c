package runtime

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner

/** Lifecycle's ViewTreeLifecycleOwner: the lifecycle owner stored on a view tree. */
object LifecycleOwnerTree {
    /** ViewTreeLifecycleOwner.get(view). */
    @JvmStatic
    fun findOwner(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    /** ViewTreeLifecycleOwner.set(view, owner). */
    @JvmStatic
    fun setOwner(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)
}
