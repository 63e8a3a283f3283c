package app.tips

import androidx.compose.ui.layout.ContentScale

/** How a tip's step picture is drawn (HomeWidgets.showDownloadTips: y51.E, the full width, height to match). */
object TipDefaults {
    @JvmField val descriptionFormat: ContentScale = ContentScale.FillWidth
}
