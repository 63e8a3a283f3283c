/*
 * Runs as a coroutine body that starts EpisodeLoadCoroutine with async, requests a rewarded ad,
 * then awaits the load. The load and the ad callback share a boolean ref and a list ref, so
 * whichever of them finishes second passes a non-empty list to onResult.
 */
package app.search

import android.app.Activity
import android.content.Context
import app.media.AdViewModel
import app.media.MovieViewModel
import com.rennolix.social.downloader.data.bean.DramaDetails
import com.rennolix.social.downloader.data.bean.Episode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

// Loads the episodes while the rewarded ad runs; the result is delivered once both are done.
class EpisodeFetchCoroutine(
    private val context: Context,
    private val dataSource: AdViewModel,
    private val onResult: (List<*>) -> Unit,
    private val viewModel: MovieViewModel,
    private val episode: Episode,
    private val details: DramaDetails,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Starts empty, so an ad callback that fires before the load ends finds nothing to
        // deliver.
        val localListRef: Ref.ObjectRef<List<*>> = Ref.ObjectRef()
        localListRef.element = emptyList<Any>()
        val adShown: Ref.BooleanRef = Ref.BooleanRef()
        val job: Deferred<List<*>> = scope.async(
            block = EpisodeLoadCoroutine(details, episode, viewModel),
        )
        // With a non-Activity context no ad is requested, adShown stays false, and this method
        // never calls onResult.
        val activity = context as? Activity
        if (activity != null) {
            dataSource.showRewardedAd(
                activity,
                NotifyIfNonEmptyLambda(adShown, localListRef, onResult, 0),
            )
        }
        localListRef.element = job.await()
        // Delivers here only if the ad callback has already run; an empty result is dropped on
        // both paths.
        if (localListRef.element.isNotEmpty() && adShown.element) {
            onResult(localListRef.element)
        }
    }
}
