package app.dispatch;

import androidx.room.CoroutinesRoomKt;
import androidx.room.RoomDatabase;

import kotlinx.coroutines.CoroutineDispatcher;

/** Holder of Room's dispatchers of a database (androidx.room.CoroutinesRoomKt, internal to Kotlin callers). */
public final class DispatcherSupport {
    private DispatcherSupport() {
    }

    /** The database's query dispatcher. */
    public static CoroutineDispatcher primaryDispatcher(RoomDatabase db) {
        return CoroutinesRoomKt.getQueryDispatcher(db);
    }

    /** The database's transaction dispatcher. */
    public static CoroutineDispatcher secondaryDispatcher(RoomDatabase db) {
        return CoroutinesRoomKt.getTransactionDispatcher(db);
    }
}
