package app.channel

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import kotlinx.coroutines.channels.SendChannel

/**
 * The invalidation observer of Room's CoroutinesRoom.createFlow: on each change to one of the
 * tables it sends a signal into the channel, so the flow runs its query again.
 */
class ChannelProducer(tables: Array<String>, private val signal: SendChannel<Any?>) : InvalidationTracker.Observer(tables) {
    override fun onInvalidated(tables: Set<String>) {
        signal.trySend(Unit)
    }
}

/** The database's invalidation tracker. */
val RoomDatabase.registry: InvalidationTracker get() = invalidationTracker

/** InvalidationTracker.addObserver. */
fun InvalidationTracker.register(observer: InvalidationTracker.Observer) = addObserver(observer)

/** InvalidationTracker.removeObserver. */
fun InvalidationTracker.unregister(observer: InvalidationTracker.Observer) = removeObserver(observer)
