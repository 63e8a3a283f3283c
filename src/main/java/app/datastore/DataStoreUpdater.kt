/*
 * Serializes data changes made while a store is still initializing. The mutex, the initialized
 * flag and the held value are passed in as shared references, so several updaters can guard and
 * see the same state. update locks the mutex, fails once initialization has finished, applies the
 * transform to the held value and writes the result to the backing store.
 */
package app.datastore

import kotlinx.coroutines.sync.Mutex
import kotlin.jvm.internal.Ref

class DataStoreUpdater(
    val mutex: Mutex,
    val initializedFlag: Ref.BooleanRef,
    val dataHolder: Ref.ObjectRef<Any?>,
    val dataStore: BackingStore
) {
    suspend fun update(transform: suspend (Any?) -> Any?): Any? {
        this.mutex.lock()
        try {
            if (this.initializedFlag.element) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val current = this.dataHolder.element
            val newData = transform(current)
            // The check uses equals, so a transform that returns an equal value skips the write
            // and keeps the held reference unchanged.
            if (newData != this.dataHolder.element) {
                this.dataStore.writeData(newData)
                this.dataHolder.element = newData
            }
            return this.dataHolder.element
        } finally {
            this.mutex.unlock()
        }
    }
}
