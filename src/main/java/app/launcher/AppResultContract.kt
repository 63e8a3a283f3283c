package app.launcher

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Starts the given intent (the app's settings page, where denied permissions can be granted) and
 * hands back the returned intent, or an empty one when the page returns none.
 */
class AppResultContract : ActivityResultContract<Intent, Intent>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): Intent = intent ?: Intent()
}
