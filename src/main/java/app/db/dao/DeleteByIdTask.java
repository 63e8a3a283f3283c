package app.db.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;

/**
 * Runs the holder's id-bound statement inside a TaskTracker transaction.
 */
public final class DeleteByIdTask implements Callable {

    public final DownloadItemDao owner;
    public final long id;

    public DeleteByIdTask(DownloadItemDao holder, long id) {
        this.owner = holder;
        this.id = id;
    }

    /**
     * Acquires a statement from the pool, binds the id and executes it in a
     * transaction; the statement is always released afterwards.
     */
    @Override
    public final Object call() {
        final RoomDatabase tracker = (RoomDatabase) owner.database;
        final SupportSQLiteStatement stmt = ((SharedSQLiteStatement) owner.deleteStatement).acquire();
        // Statement parameters are 1-based, so index 1 is the first placeholder.
        stmt.bindLong(1, id);
        // The inner finally ends the transaction first. The outer finally then returns the
        // statement to the pool, even if execute throws.
        try {
            tracker.beginTransaction();
            try {
                stmt.execute();
                tracker.setTransactionSuccessful();
            } finally {
                tracker.endTransaction();
            }
        } finally {
            SharedSQLiteStatement pool = (SharedSQLiteStatement) owner.deleteStatement;
            pool.release(stmt);
        }
        return Unit.INSTANCE;
    }
}
