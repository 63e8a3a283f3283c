/*
 * Supplies SQL for two shared MediaInfo updates keyed by mediaId. Kind 0 sets title and
 * displayName, and any other kind sets lastPlayDate and lastPlayDuration. In each, the new values
 * are parameters 1 and 2 and the mediaId is parameter 3.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;

import com.rennolix.social.downloader.data.AppDatabase;

public final class MediaInfoUpdateStatement extends SharedSQLiteStatement {
    public final int kind;

    public MediaInfoUpdateStatement(AppDatabase appDatabase, int i) {
        super(appDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "UPDATE MediaInfo SET title = ?,displayName = ? WHERE mediaId = ?";
            default:
                return "UPDATE MediaInfo SET lastPlayDate = ?,lastPlayDuration = ? WHERE mediaId = ?";
        }
    }
}
