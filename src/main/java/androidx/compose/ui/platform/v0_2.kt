package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal

/** Static holder of the Android composition locals (b = LocalContext). */
object v0_2 {
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext
}
