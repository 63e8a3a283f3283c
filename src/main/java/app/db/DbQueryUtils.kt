package app.db

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation

/** DataStore helpers as the app's code calls them. */
object DbQueryUtils {
    /** Edits the preferences in one transaction (Preferences edit); transform is a suspend block of the app's. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(dataStore: DataStore<Preferences>, transform: Function2<MutablePreferences, Continuation<Unit>, Any?>): Preferences =
        dataStore.edit(transform as suspend (MutablePreferences) -> Unit)

    /** The given elements as a list (listOf), as OnboardingContent calls it. */
    @JvmStatic
    fun <T> toList(elements: Array<out T>): List<T> = listOf(*elements)
}
