package app.callbacks

import android.view.ViewGroup

/** Holds the layout parameters MainActivity adds its ComposeView with (wrap content, as setContent does). */
object SdkProcessor {
    @JvmField
    val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
