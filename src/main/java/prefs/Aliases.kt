package prefs

/** DataStore's preference key under the name the app's code uses. */
typealias PreferenceKey<T> = androidx.datastore.preferences.core.Preferences.Key<T>
