package z7

import androidx.compose.ui.layout.ContentScale

/** Static holder of a ContentScale constant (m = ContentScale.Crop). */
object d_2 {
    @JvmField
    val m: ContentScale = ContentScale.Crop
}
