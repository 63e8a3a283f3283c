package r2

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Holder of static helpers the code calls as r2.y_2 (an R8 merge target): each member hands on to
 * the library function it stands for.
 */
object y_2 {
    /** kotlin.math.roundToInt of a finite Float. */
    @JvmStatic
    fun s0(value: Float): Int = value.roundToInt()
    /** kotlinx.coroutines.delay (VideoPlayTracker's five-second resume hint). */
    @JvmStatic
    suspend fun M(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
    /** kotlinx.coroutines.delay in the lowered form a hand-written state machine calls (continuation passed in). */
    @JvmStatic
    @JvmName("delayLowered")
    fun M(timeMillis: Long, continuation: kotlin.coroutines.Continuation<*>): Any? =
        suspend { kotlinx.coroutines.delay(timeMillis) }
            .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

    /** Plays list from index in the player, tagged with where it came from (NotificationCoroutine's notified media). */
    @JvmStatic
    fun f(context: android.content.Context, ads: app.media.AdViewModel, player: app.media.PreferencesViewModel, navController: androidx.navigation.NavController, list: List<*>, index: Int, from: String) =
        app.main.openCompletedItem(context, ads, player, navController, list, index, from)

    /** A sheet's hide: the sheet state hides in scope, then onHidden runs once it is no longer visible. */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @JvmStatic
    fun o(scope: kotlinx.coroutines.CoroutineScope, sheetState: androidx.compose.material3.SheetState, onHidden: () -> Unit) {
        scope.launch { sheetState.hide() }.invokeOnCompletion { if (!sheetState.isVisible) onHidden() }
    }

    /** The trailing icon's flag (SearchFieldContent's last kind): input_delete when the state holds true, else search_fresh. */
    @JvmStatic
    fun k(state: androidx.compose.runtime.MutableState<Any?>): Boolean = state.value == true
}
