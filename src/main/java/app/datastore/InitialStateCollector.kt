/*
 * Starts collecting the store's data: when nothing is loaded yet, it queues a read for the current
 * state, then emits every later state change through a mapped flow.
 */
package app.datastore

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class InitialStateCollector(val store : DataStoreImpl) : suspend (FlowCollector<Any?>) -> Unit
{
    override suspend fun invoke(collector : FlowCollector<Any?>)
    {
        val currentData = store.state.value
        // request a read when no data has been loaded yet
        if (currentData !is Data)
        {
            store.channel.send(Message.Read(currentData))
        }
        val stateChanges = kf.v_2(store.state, StateFilter(currentData, null), 0)
        collector.emitAll(MappedFlow(stateChanges, 0))
    }
}
