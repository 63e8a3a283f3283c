package b2

import androidx.compose.ui.text.font.FontWeight

/** FontWeight.Companion under its R8 name: e = FontWeight.Normal. */
object c0_2 {
    @JvmField val e: FontWeight = FontWeight.Normal
}
