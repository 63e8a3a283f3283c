@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w

import android.app.Activity
import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.navigation.NavController
import app.media.AdViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Small lambdas R8 merged under the name w.q_2, `q_2(first, second, third, kind)`:
 * - kind 3, material3's ModalBottomSheet "expand" accessibility action (first and third the
 *   SheetState, second the sheet's CoroutineScope): expands the sheet when it accepts Expanded, and
 *   reports the action handled;
 * - kind 11, the player route's back (first the NavController, second the Context, third the
 *   AdViewModel): an interstitial may show first, then the player route is left;
 * - kind 14, the end of the player's brightness/volume drag (first the PlayerView, second the
 *   store-brightness action, third the drag mode state).
 */
@OptIn(ExperimentalMaterial3Api::class)
class q_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        3 -> {
            val sheetState = first as SheetState
            if (sheetState.anchoredDraggableState.confirmValueChange(SheetValue.Expanded)) {
                (second as CoroutineScope).launch { (third as SheetState).expand() }
            }
            true
        }
        11 -> {
            val navController = first as NavController
            val context = second as Context
            if (context is Activity) {
                (third as AdViewModel).showInterstitialAd(context, false) { navController.popBackStack() }
            } else {
                navController.popBackStack()
            }
            Unit
        }
        14 -> {
            // The end of the player's vertical drag (PlayerAttachCoroutine): a brightness drag
            // stores the level it reached (second), and the drag mode (third) goes back to none.
            @Suppress("UNCHECKED_CAST")
            val mode = third as androidx.compose.runtime.MutableState<Boolean?>
            if (mode.value == true) (second as () -> Any?).invoke()
            mode.value = null
            Unit
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
