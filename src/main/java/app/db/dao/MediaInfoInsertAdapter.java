/*
 * Writes MediaInfo rows by pairing an INSERT statement with a binder that copies one MediaInfo
 * into its 21 placeholders. The kind field picks the statement: kind 0 uses INSERT OR IGNORE, so
 * SQLite silently skips a row that breaks a constraint, while every other kind uses plain INSERT,
 * where such a row makes the statement fail. bind casts the incoming object and hands it to
 * bindEntity, which fills the placeholders in the exact column order of createQuery. Both kinds
 * bind the same values, so conflict handling is the only difference.
 */
package app.db.dao;

import app.browser.MediaInfo;
import app.channel.EntityDao;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennolix.social.downloader.data.AppDatabase;

public final class MediaInfoInsertAdapter extends EntityDao {
    /**
     * Set once at construction and read by all three methods; 0 selects the ignoring insert and
     * any other value selects the plain one.
     */
    public final int kind;

    public MediaInfoInsertAdapter(AppDatabase appDatabase, int i) {
        // EntityDao gets a fixed 1 here; kind is kept in this class and is not passed up.
        super(appDatabase, 1);
        this.kind = i;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                bindEntity(supportSQLiteStatement, (MediaInfo) obj);
                return;
            default:
                bindEntity(supportSQLiteStatement, (MediaInfo) obj);
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // This column order fixes the placeholder numbers used by bindEntity: mediaId is
                // 1, isEncrypt 11 and mediaType 21. Reordering either side puts values into the
                // wrong columns.
                return "INSERT OR IGNORE INTO `MediaInfo` (`mediaId`,`listId`,`uri`,`title`,`displayName`,`folder`,`mimeType`,`path`,`thumbnail`,`isNew`,`isEncrypt`,`duration`,`width`,`height`,`size`,`dateAdded`,`dateModified`,`lastPlayDuration`,`lastPlayDate`,`isDownload`,`mediaType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT INTO `MediaInfo` (`mediaId`,`listId`,`uri`,`title`,`displayName`,`folder`,`mimeType`,`path`,`thumbnail`,`isNew`,`isEncrypt`,`duration`,`width`,`height`,`size`,`dateAdded`,`dateModified`,`lastPlayDuration`,`lastPlayDate`,`isDownload`,`mediaType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    public final void bindEntity(SupportSQLiteStatement supportSQLiteStatement, MediaInfo mediaInfo) {
        // Holds the 0/1 form of isEncrypt, set just before parameter 11 is bound.
        int i;
        switch (this.kind) {
            case 0:
                // Parameter indexes start at 1 and follow the column list in createQuery. All 21
                // are bound on every call, so each placeholder gets a new value for each row.
                supportSQLiteStatement.bindLong(1, mediaInfo.mediaId);
                supportSQLiteStatement.bindLong(2, mediaInfo.listId);
                // The seven string columns go through bindString and this binder never calls
                // bindNull, so each of these MediaInfo strings is expected to be non-null.
                supportSQLiteStatement.bindString(3, mediaInfo.uri);
                supportSQLiteStatement.bindString(4, mediaInfo.title);
                supportSQLiteStatement.bindString(5, mediaInfo.displayName);
                supportSQLiteStatement.bindString(6, mediaInfo.folder);
                supportSQLiteStatement.bindString(7, mediaInfo.mimeType);
                supportSQLiteStatement.bindString(8, mediaInfo.path);
                supportSQLiteStatement.bindString(9, mediaInfo.thumbnail);
                // SQLite has no boolean type, so flags are stored as integers: isNew true binds 1
                // and false binds 0.
                supportSQLiteStatement.bindLong(10, (long) (mediaInfo.isNew ? 1 : 0));
                if (mediaInfo.isEncrypt) {
                    i = 1;
                } else {
                    i = 0;
                }
                supportSQLiteStatement.bindLong(11, (long) i);
                supportSQLiteStatement.bindLong(12, mediaInfo.duration);
                // width and height are ints widened to long; a width of 1920 binds as 1920L with
                // no change in value.
                supportSQLiteStatement.bindLong(13, (long) mediaInfo.width);
                supportSQLiteStatement.bindLong(14, (long) mediaInfo.height);
                supportSQLiteStatement.bindLong(15, mediaInfo.size);
                supportSQLiteStatement.bindLong(16, mediaInfo.dateAdded);
                supportSQLiteStatement.bindLong(17, mediaInfo.dateModified);
                supportSQLiteStatement.bindLong(18, mediaInfo.lastPlayDuration);
                supportSQLiteStatement.bindLong(19, mediaInfo.lastPlayDate);
                supportSQLiteStatement.bindLong(20, (long) (mediaInfo.isDownload ? 1 : 0));
                supportSQLiteStatement.bindLong(21, (long) mediaInfo.mediaType);
                return;
            default:
                // Same bindings as kind 0; a change to the column list must be made in both
                // branches and both query strings together.
                supportSQLiteStatement.bindLong(1, mediaInfo.mediaId);
                supportSQLiteStatement.bindLong(2, mediaInfo.listId);
                supportSQLiteStatement.bindString(3, mediaInfo.uri);
                supportSQLiteStatement.bindString(4, mediaInfo.title);
                supportSQLiteStatement.bindString(5, mediaInfo.displayName);
                supportSQLiteStatement.bindString(6, mediaInfo.folder);
                supportSQLiteStatement.bindString(7, mediaInfo.mimeType);
                supportSQLiteStatement.bindString(8, mediaInfo.path);
                supportSQLiteStatement.bindString(9, mediaInfo.thumbnail);
                supportSQLiteStatement.bindLong(10, (long) (mediaInfo.isNew ? 1 : 0));
                if (mediaInfo.isEncrypt) {
                    i = 1;
                } else {
                    i = 0;
                }
                supportSQLiteStatement.bindLong(11, (long) i);
                supportSQLiteStatement.bindLong(12, mediaInfo.duration);
                supportSQLiteStatement.bindLong(13, (long) mediaInfo.width);
                supportSQLiteStatement.bindLong(14, (long) mediaInfo.height);
                supportSQLiteStatement.bindLong(15, mediaInfo.size);
                supportSQLiteStatement.bindLong(16, mediaInfo.dateAdded);
                supportSQLiteStatement.bindLong(17, mediaInfo.dateModified);
                supportSQLiteStatement.bindLong(18, mediaInfo.lastPlayDuration);
                supportSQLiteStatement.bindLong(19, mediaInfo.lastPlayDate);
                supportSQLiteStatement.bindLong(20, (long) (mediaInfo.isDownload ? 1 : 0));
                supportSQLiteStatement.bindLong(21, (long) mediaInfo.mediaType);
        }
    }
}
