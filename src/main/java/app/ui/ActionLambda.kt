/*
 * Packs several UI callbacks into one no-argument function: a constructor stores a kind and up to
 * four captured values, and invoke casts those values to the types that kind expects before acting
 * on them. Kind 0 updates a feedback range, kind 3 handles a feedback choice, kind 5 reports
 * playback, any kind above 5 leaves web mode, and the other kinds hand the values to helpers. A
 * value of the wrong type for its kind fails with a cast exception only when invoke runs.
 */
package app.ui

import app.media2.AnalyticsHolder
import analytics.PlaybackTracker
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.ui.PlayerView
import cn.thinkingdata.android.ThinkingAnalyticsSDK
import feedback.FeedbackOptions
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import player.PlayerController
import player.PlayerViewModel
import player.ViewMode
import video.downloader.xdownloader.pro.R
import j0.*

class ActionLambda : Lambda<Unit>, Function0<Unit> {
    val kind: Int
    val subject: Any?
    val target: Any?
    val argument: Any?
    val extra: Any?

    constructor(number: Number, feedbackState: FeedbackState, number2: Number, feedbackSource: FeedbackSource) : super(0) {
        this.kind = 0
        this.subject = number
        this.target = feedbackState
        this.argument = number2
        this.extra = feedbackSource
    }

    // Note the parameter order: argument comes before target, unlike the field order, so callers
    // must pass them in this sequence.
    constructor(subject: Any?, argument: Any?, target: Any?, extra: Any?, kind: Int) : super(0) {
        this.kind = kind
        this.subject = subject
        this.argument = argument
        this.target = target
        this.extra = extra
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val feedbackState = target as FeedbackState
                // Equal bounds mean the range is already current, so nothing is rebuilt; for
                // example, setting start 0 and end 10 twice only acts the first time.
                if (subject == feedbackState.start && argument == feedbackState.end) {
                    return
                }
                val feedbackSource = extra as FeedbackSource
                feedbackState.start = subject
                feedbackState.end = argument
                // The request is built from the same subject and argument just stored, so the
                // state and its request describe one range; the flags that follow mark it as not
                // finished and waiting to start.
                feedbackState.request = FeedbackRequest(feedbackSource, feedbackState.config, subject, argument)
                feedbackState.owner.refresh.value = true
                feedbackState.finished = false
                feedbackState.startPending = true
            }
            1 -> {
                val composer = subject as j0.m_2
                val writer = composer.L
                val changes = argument as k0.a_2
                val scope = target as j0.k2_2
                extra as j0.v0_2
                // composer.n is cleared to null and writer.e is forced to false only for the
                // duration of the inner call, and the nested finally blocks undo the changes in
                // reverse order even when that call throws.
                val previousChanges = writer.b
                // Swaps in the given changes and scope, then restores every saved value.
                try {
                    writer.b = changes
                    val previousScope = composer.F
                    val previousIds = composer.n
                    composer.n = null
                    try {
                        composer.F = scope
                        val previousEnabled = writer.e
                        try {
                            writer.e = false
                            j0.m_2.b(composer, null, null)
                        } finally {
                            writer.e = previousEnabled
                        }
                    } finally {
                        composer.F = previousScope
                        composer.n = previousIds
                    }
                } finally {
                    writer.b = previousChanges
                }
            }
            2 -> (subject as androidx.compose.ui.window.b_2).d(argument as Function0<Unit>, target as l2.j_2, extra as i2.l_2)
            3 -> {
                val selection = target as j0.x0_2
                // Result 5 opens the store page and any other result is logged as feedback; in
                // both cases the callback at the end receives that same result.
                if (x.k_2.c(selection) == 5) {
                    val context = subject as Context
                    val packageName = context.packageName
                    // Any failure to open the store page, such as no app handling the intent, is
                    // caught and ignored, so the callback still runs.
                    try {
                        if (!ff.o_2.C2(packageName)) {
                            val uri = Uri.parse("market://details?id=" + packageName)
                            val intent = Intent("android.intent.action.VIEW", uri)
                            intent.setPackage("com.android.vending")
                            intent.addFlags(268435456)
                            context.startActivity(intent)
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    val jSONObject = JSONObject()
                    val context = subject as Context
                    val selected = extra as j0.x0_2
                    // The label resource id comes from problemLabels at the position given by the
                    // selected item, so that index must be within the list.
                    val string = context.getString(
                        ((FeedbackOptions.problemLabels.value as List<*>)[(selected as j0.s2_2).g()] as Number).toInt(),
                        Locale.ENGLISH
                    )
                    jSONObject.put("problem", ff.o_2.N2(string, " ", "_"))
                    // When no analytics instance is set the event is skipped, and errors from
                    // track are swallowed, but the toast still shows.
                    val thinkingAnalyticsSDK: ThinkingAnalyticsSDK? = AnalyticsHolder.analytics
                    if (thinkingAnalyticsSDK != null) {
                        try {
                            thinkingAnalyticsSDK.track("feedback", jSONObject)
                        } catch (e: Exception) {
                        }
                    }
                    Toast.makeText(context, R.string.feedback_toast, 0).show()
                }
                (argument as Function1<Any?, Any?>).invoke(x.k_2.c(selection))
            }
            4 -> {
                (subject as Function0<*>).invoke()
                r2.y_2.o(argument as CoroutineScope, target as h0.s5_2, extra as Function0<Unit>)
            }
            5 -> {
                val tracker = subject as PlaybackTracker
                // Reports code 5 with the position read at click time, then clears the flag and
                // sets the controller timeout to 5000 milliseconds.
                val position = (argument as PlayerController).playback.position()
                tracker.reporter.report(5, position)
                (extra as MutableState<Boolean>).value = false
                (target as PlayerView).setControllerShowTimeoutMs(5000)
            }
            else -> {
                // A null or non-Web mode only runs the target callback; in Web mode the subject
                // callback runs first, and then the home state returns to Default with web turned
                // off.
                if ((extra as State<*>).value as ViewMode? != ViewMode.Web) {
                    (target as Function0<*>).invoke()
                    return
                }
                (subject as Function0<*>).invoke()
                val viewModel = argument as app.media.HomeState
                viewModel.mode.value = ViewMode.Default
                viewModel.webEnabled.value = false
            }
        }
    }
}
