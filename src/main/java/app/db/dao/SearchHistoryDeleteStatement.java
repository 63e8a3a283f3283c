/*
 * Builds Room's shared delete statement for SearchHistory; mode 0 clears every row, and any other
 * mode deletes by url.
 */
package app.db.dao;

import com.rennolix.social.downloader.data.AppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class SearchHistoryDeleteStatement
        extends SharedSQLiteStatement {

    public final int mode;

    public SearchHistoryDeleteStatement(AppDatabase appDatabase, int mode) {
        super(appDatabase);
        this.mode = mode;
    }


    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM SearchHistory";
            default:
                // The url placeholder must be bound by the caller before each execution.
                return "DELETE FROM SearchHistory Where url =?";
        }
    }
}
