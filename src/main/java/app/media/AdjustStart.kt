package app.media

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Starts Adjust for the activity with an attribution listener: each attribution Adjust reports is
 * stored in the DownloadConfig store (SendAttributionSuspend), from which SuperPropertiesUpdater
 * turns it into analytics super properties.
 */
fun ComponentActivity.startAdjust() {
    val config = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION)
    config.setOnAttributionChangedListener { attribution ->
        lifecycleScope.launch(Dispatchers.IO) { SendAttributionSuspend(this@startAdjust, attribution).invoke() }
    }
    Adjust.onCreate(config)
}
