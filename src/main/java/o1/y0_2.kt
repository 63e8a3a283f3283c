package o1

import androidx.compose.ui.layout.LocalPinnableContainer

/** The pinnable-container composition local of ui.layout (PinnableContainerKt) under its short name. */
object y0_2 {
    /** LocalPinnableContainer. */
    @JvmField
    val a = LocalPinnableContainer
}
