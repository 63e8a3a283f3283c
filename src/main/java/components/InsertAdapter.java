/*
 * Binds one DownloadItem into the 13 placeholders of the insert query. Each bind index must match
 * the column's position in createQuery's list. Because of OR REPLACE, inserting an item whose id
 * already exists overwrites that row.
 */
package components;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.browser.DownloadItem;
import app.channel.EntityDao;

/**
 * Insert adapter of the DownloadItem DAO: writes all 13 columns, replacing a row with the same id.
 */
public final class InsertAdapter extends EntityDao {
    public final Object owner;

    public InsertAdapter(Object owner, RoomDatabase database, int kind) {
        super(database, 1);
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // The column order here fixes the bind indexes. For example, `isM3u8` is sixth in the
        // list, so it is bound at 6.
        return "INSERT OR REPLACE INTO `DownloadItem` (`title`,`thumbnailUrl`,`duration`,`url`,`format`,`isM3u8`,`width`,`height`,`type`,`originalUrl`,`resolution`,`retriedCount`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The cast throws ClassCastException if the entity is not a DownloadItem.
        DownloadItem item = (DownloadItem) entity;
        statement.bindString(1, item.title);
        statement.bindString(2, item.thumbnailUrl);
        statement.bindLong(3, item.duration);
        statement.bindString(4, item.url);
        statement.bindString(5, item.format);
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        statement.bindLong(6, item.isM3u8 ? 1 : 0);
        statement.bindLong(7, item.width);
        statement.bindLong(8, item.height);
        statement.bindLong(9, item.type);
        statement.bindString(10, item.originalUrl);
        statement.bindString(11, item.resolution);
        statement.bindLong(12, item.retriedCount);
        // The id is bound last, at 13, because `id` is the final column in the list.
        statement.bindLong(13, item.id);
    }
}
