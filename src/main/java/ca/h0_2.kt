package ca

import app.media.LoadBannerSuspend
import app.media.SearchViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block the consent dialog's accept button runs on the view model's scope:
 * LoadBannerSuspend, which clears the first-run flag (KEY_FIRST_APP) so onboarding is not shown again.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun h0_2(owner: SearchViewModel, completion: Continuation<*>?): Function2<Any?, Any?, Any?> {
    val block: suspend CoroutineScope.() -> Unit = { LoadBannerSuspend(owner).invoke() }
    return block as Function2<Any?, Any?, Any?>
}
