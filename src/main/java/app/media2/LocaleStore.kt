package app.media2

import java.util.Locale

/**
 * Lazy initializer of AppConfig.localeTags: the device locale as a language tag (e.g. "en-US"),
 * the language the movie API is asked for.
 */
object LocaleStore : () -> String? {
    override fun invoke(): String? = Locale.getDefault().toLanguageTag()
}
