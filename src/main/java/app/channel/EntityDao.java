package app.channel;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Base of the app's Room entity adapters: Room's EntityInsertionAdapter (kind 1, insert) and
 * EntityDeletionOrUpdateAdapter (kind 0, handle) in one class, as the adapters subclass it with
 * the kind passed to the constructor.
 */
public abstract class EntityDao extends SharedSQLiteStatement {

    public EntityDao(RoomDatabase database, int kind) {
        super(database);
    }

    /** Binds the entity's values to the statement's placeholders. */
    public abstract void bind(SupportSQLiteStatement statement, Object entity);

    /** Runs the insert for one entity (EntityInsertionAdapter.insert). */
    public final void insert(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    /** Runs the delete or update for one entity and returns the rows changed (EntityDeletionOrUpdateAdapter.handle). */
    public final int handle(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
