/*
 * Binds entities to one of four write statements selected by kind. Kind 0 deletes a MediaInfo row
 * by mediaId, kinds 1 and 2 rewrite every MediaInfo column of the row with that mediaId, and any
 * other kind rewrites a DownloadItem row by id. bind casts the object to the type its kind
 * expects; the MediaInfo kinds then go through bindEntity, while the DownloadItem kind binds
 * inline. Placeholder numbers follow the column order of the matching createQuery string, and the
 * key is bound again as the last parameter for the WHERE clause.
 */
package app.db.dao;

import app.browser.DownloadItem;
import app.browser.MediaInfo;
import app.channel.EntityDao;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennolix.social.downloader.data.AppDatabase;

public final class MediaInfoWriteAdapter extends EntityDao {
    public final Object entity;
    /**
     * 0 deletes, 1 updates with OR ABORT, 2 does a plain update and anything else updates a
     * DownloadItem; the same value steers bind, createQuery and bindEntity.
     */
    public final int kind;

    public MediaInfoWriteAdapter(Object obj, AppDatabase appDatabase, int i) {
        super(appDatabase, 0);
        this.kind = i;
        this.entity = obj;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Kinds 0 to 2 need a MediaInfo and any other kind needs a DownloadItem; passing the wrong
        // type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                bindEntity(supportSQLiteStatement, (MediaInfo) obj);
                return;
            case 1:
                bindEntity(supportSQLiteStatement, (MediaInfo) obj);
                return;
            case 2:
                bindEntity(supportSQLiteStatement, (MediaInfo) obj);
                return;
            default:
                DownloadItem downloadItem = (DownloadItem) obj;
                // The 13 SET columns are bound first, in query order, and id is bound twice:
                // parameter 13 writes it back and parameter 14 selects the row in WHERE. For id
                // 42, both get 42, so the key stays the same.
                supportSQLiteStatement.bindString(1, downloadItem.title);
                supportSQLiteStatement.bindString(2, downloadItem.thumbnailUrl);
                supportSQLiteStatement.bindLong(3, downloadItem.duration);
                supportSQLiteStatement.bindString(4, downloadItem.url);
                supportSQLiteStatement.bindString(5, downloadItem.format);
                // isM3u8 is stored as 1 for true and 0 for false, since SQLite has no boolean
                // type.
                supportSQLiteStatement.bindLong(6, downloadItem.isM3u8 ? 1 : 0);
                supportSQLiteStatement.bindLong(7, (long) downloadItem.width);
                supportSQLiteStatement.bindLong(8, (long) downloadItem.height);
                supportSQLiteStatement.bindLong(9, (long) downloadItem.type);
                supportSQLiteStatement.bindString(10, downloadItem.originalUrl);
                supportSQLiteStatement.bindString(11, downloadItem.resolution);
                supportSQLiteStatement.bindLong(12, (long) downloadItem.retriedCount);
                supportSQLiteStatement.bindLong(13, downloadItem.id);
                supportSQLiteStatement.bindLong(14, downloadItem.id);
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `MediaInfo` WHERE `mediaId` = ?";
            case 1:
                // OR ABORT makes SQLite abort this statement on a constraint conflict and undo its
                // changes; the plain form in kind 2 leaves conflict handling to the table's own
                // rule.
                return "UPDATE OR ABORT `MediaInfo` SET `mediaId` = ?,`listId` = ?,`uri` = ?,`title` = ?,`displayName` = ?,`folder` = ?,`mimeType` = ?,`path` = ?,`thumbnail` = ?,`isNew` = ?,`isEncrypt` = ?,`duration` = ?,`width` = ?,`height` = ?,`size` = ?,`dateAdded` = ?,`dateModified` = ?,`lastPlayDuration` = ?,`lastPlayDate` = ?,`isDownload` = ?,`mediaType` = ? WHERE `mediaId` = ?";
            case 2:
                return "UPDATE `MediaInfo` SET `mediaId` = ?,`listId` = ?,`uri` = ?,`title` = ?,`displayName` = ?,`folder` = ?,`mimeType` = ?,`path` = ?,`thumbnail` = ?,`isNew` = ?,`isEncrypt` = ?,`duration` = ?,`width` = ?,`height` = ?,`size` = ?,`dateAdded` = ?,`dateModified` = ?,`lastPlayDuration` = ?,`lastPlayDate` = ?,`isDownload` = ?,`mediaType` = ? WHERE `mediaId` = ?";
            default:
                return "UPDATE OR ABORT `DownloadItem` SET `title` = ?,`thumbnailUrl` = ?,`duration` = ?,`url` = ?,`format` = ?,`isM3u8` = ?,`width` = ?,`height` = ?,`type` = ?,`originalUrl` = ?,`resolution` = ?,`retriedCount` = ?,`id` = ? WHERE `id` = ?";
        }
    }

    public final void bindEntity(SupportSQLiteStatement statement, MediaInfo entity) {
        // bind reaches this only for kinds 0 to 2, so the default branch serves kind 2.
        switch (kind) {
            case 0:
                // A delete needs only the key, so only parameter 1 is bound.
                statement.bindLong(1, entity.mediaId);
                return;
            case 1:
                // Parameters 1 to 21 match the SET list, and mediaId appears at 1 and again at 22
                // for WHERE. A row with mediaId 7 is therefore matched as 7 and keeps 7 as its
                // key.
                statement.bindLong(1, entity.mediaId);
                statement.bindLong(2, entity.listId);
                statement.bindString(3, entity.uri);
                statement.bindString(4, entity.title);
                statement.bindString(5, entity.displayName);
                statement.bindString(6, entity.folder);
                statement.bindString(7, entity.mimeType);
                statement.bindString(8, entity.path);
                statement.bindString(9, entity.thumbnail);
                // Booleans are bound as 1 or 0: isNew true gives 1 and false gives 0.
                statement.bindLong(10, entity.isNew ? 1 : 0);
                statement.bindLong(11, entity.isEncrypt ? 1 : 0);
                statement.bindLong(12, entity.duration);
                statement.bindLong(13, entity.width);
                statement.bindLong(14, entity.height);
                statement.bindLong(15, entity.size);
                statement.bindLong(16, entity.dateAdded);
                statement.bindLong(17, entity.dateModified);
                statement.bindLong(18, entity.lastPlayDuration);
                statement.bindLong(19, entity.lastPlayDate);
                statement.bindLong(20, entity.isDownload ? 1 : 0);
                statement.bindLong(21, entity.mediaType);
                statement.bindLong(22, entity.mediaId);
                return;
            default:
            // Same 22 bindings as kind 1; both update kinds share this layout, so a column change
            // must be made in both branches and both query strings.
            statement.bindLong(1, entity.mediaId);
            statement.bindLong(2, entity.listId);
            statement.bindString(3, entity.uri);
            statement.bindString(4, entity.title);
            statement.bindString(5, entity.displayName);
            statement.bindString(6, entity.folder);
            statement.bindString(7, entity.mimeType);
            statement.bindString(8, entity.path);
            statement.bindString(9, entity.thumbnail);
            statement.bindLong(10, entity.isNew ? 1 : 0);
            statement.bindLong(11, entity.isEncrypt ? 1 : 0);
            statement.bindLong(12, entity.duration);
            statement.bindLong(13, entity.width);
            statement.bindLong(14, entity.height);
            statement.bindLong(15, entity.size);
            statement.bindLong(16, entity.dateAdded);
            statement.bindLong(17, entity.dateModified);
            statement.bindLong(18, entity.lastPlayDuration);
            statement.bindLong(19, entity.lastPlayDate);
            statement.bindLong(20, entity.isDownload ? 1 : 0);
            statement.bindLong(21, entity.mediaType);
            statement.bindLong(22, entity.mediaId);
        }
    }
}
