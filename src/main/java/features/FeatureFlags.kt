package features

import androidx.webkit.internal.ApiFeature
import androidx.webkit.internal.WebViewFeatureInternal

/** androidx.webkit's internal feature flags the app checks. */
object FeatureFlags {
    /** WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER: web messages with a typed payload. */
    @JvmField
    val MESSAGE_PAYLOAD: ApiFeature.NoFramework = WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER
}
