package w3

/** DataStore's preferences singleton property delegate (Context.preferencesDataStore(name)). */
@Suppress("INVISIBLE_REFERENCE")
internal typealias a_2 = androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
