/*
 * Fetches formats for a MovieInfo while a rewarded ad plays, and passes them to onSelected only if
 * the list is non-empty and isAdComplete has been set. The fetch starts before the ad so both run
 * at once, and the result is awaited afterwards. SheetCallback gets the same Ref objects, so any
 * value it writes into them is what the final check reads.
 */
package app.search

import android.app.Activity
import android.content.Context
import app.coroutines.CoroutineLauncher
import app.media.AdViewModel
import app.media.MovieViewModel
import com.rennolix.social.downloader.data.bean.MovieInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class FormatSheetCollector(
    private val context: Context,
    private val sheetPresenter: AdViewModel,
    private val onSelected: (List<*>) -> Unit,
    private val fetcher: MovieViewModel,
    private val movieInfo: MovieInfo,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val isAdComplete = Ref.BooleanRef()

        val formatsRef = Ref.ObjectRef<List<*>>()
        // A Ref starts out holding null, so it is seeded with an empty list in case the list is
        // read before the fetch finishes.
        formatsRef.element = emptyList<Any?>()

        // Formats are fetched while the ad is being shown
        val dataJob = CoroutineLauncher.async(
            scope,
            null,
            FetchFormatsCoroutine(movieInfo, fetcher, null),
            3
        )

        if (context is Activity) {
            sheetPresenter.showRewardedAd(context, SheetCallback(isAdComplete, formatsRef, onSelected, 1))
        }

        formatsRef.element = dataJob.await()

        // When context is not an Activity no ad is shown, isAdComplete keeps its default false,
        // and nothing is delivered here.
        if (formatsRef.element.isNotEmpty() && isAdComplete.element) {
            onSelected.invoke(formatsRef.element)
        }
    }
}
