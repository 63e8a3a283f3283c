package components;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement of the DownloadItem DAO that deletes the row whose id is bound at 1.
 */
public final class DeleteStatement extends SharedSQLiteStatement {
    public final Object owner;

    public DeleteStatement(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `DownloadItem` WHERE `id` = ?";
    }
}
