package t3

/** DataStore's singleton property delegate (Context.dataStore(fileName, serializer)). */
@Suppress("INVISIBLE_REFERENCE")
internal typealias a_2 = androidx.datastore.DataStoreSingletonDelegate<*>
