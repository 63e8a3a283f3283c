@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package i0

import androidx.compose.material3.tokens.TypographyKeyTokens

/** material3 TypographyKeyTokens under its R8 name: h = LabelMedium (the navigation bar label's token). */
object n_2 {
    @JvmField val h: TypographyKeyTokens = TypographyKeyTokens.LabelMedium
}
