@file:JvmName("R81Screens")

package com.google.android.gms.internal.ads

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * r81.k, the "ThemoviedbDetail" route's screen (NavDetailComposable), lowered. Apart from r81.kt
 * (as an extension of the holder) because MovieDetailScreen is not yet in the build: it comes in
 * with MainActivity once FetchFormatsCoroutine's MovieLinkLoader builds.
 */
@JvmName("k")
@Suppress("UNCHECKED_CAST")
fun r81.k(viewModel: app.media.MovieViewModel, ads: app.media.AdViewModel, id: Int, fromList: Boolean, onPlay: (List<Any?>) -> Unit, onDownload: (app.browser.FileInfo, List<app.browser.FileFormat>) -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { app.main.MovieDetailScreen(viewModel, ads, id, fromList, onPlay, onDownload, onBack) }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
