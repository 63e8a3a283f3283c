@file:JvmName("AdViewModelBlocks")
@file:Suppress("UNCHECKED_CAST")

package app.media

import android.app.Activity
import com.applovin.mediation.ads.MaxRewardedAd
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The coroutine blocks AdViewModel builds as Job(args..., continuation) and hands to the launch
// holder as a Function2: each runs the job's own suspend member.

/** Launch block: waits for the rewarded ad, then shows it, an interstitial, or runs the fallback. */
fun RewardedAdReloader(owner: AdViewModel, rewardedAd: MaxRewardedAd, activity: Activity, onFallback: NullaryAction?, continuation: Continuation<Unit>?): Function2<*, *, *> {
    val block: suspend CoroutineScope.() -> Unit = { RewardedAdReloader(owner, rewardedAd, activity, onFallback).reload() }
    return block as Any as Function2<*, *, *>
}

/** Launch block: runs the action on Main after the delay (the ad load retry). */
fun DelayedAction(delayMillis: Long, action: NullaryAction, continuation: Continuation<Unit>?): Function2<*, *, *> {
    val block: suspend CoroutineScope.() -> Unit = { DelayedAction(delayMillis, action).run() }
    return block as Any as Function2<*, *, *>
}
