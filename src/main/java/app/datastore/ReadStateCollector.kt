package app.datastore

/**
 * Handles one queued message: a read request loads the state when needed, an update is applied to the store.
 */
class ReadStateCollector(val store : DataStoreImpl) : suspend (Message<*>) -> Unit
{
    override suspend fun invoke(message : Message<*>)
    {
        // Messages that are neither Read nor Update are ignored.
        if (message is Message.Read<*>)
        {
            // Loaded data needs no read; only Initial or the Exception the request saw triggers
            // one.
            when (val state = store.state.value)
            {
                is Data  ->
                {
                }
                Initial  ->
                {
                    store.read()
                }
                is Exception   ->
                {
                    // only read again if the failure is still the one the request was made for
                    if (state === message.action)
                    {
                        store.read()
                    }
                }
                is Final -> check(false) { "Can't read in final state." }
            }
        }
        else if (message is Message.Update<*>)
        {
            DataStoreImpl.update(store, message)
        }
    }
}
