/*
 * Builds the Room insert for SearchHistory rows: createQuery gives the SQL with three
 * placeholders, and bind fills them from one entity each time a row is written.
 */
package adapters;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.browser.SearchHistory;
import app.channel.EntityDao;

/**
 * Insert adapter of the SearchHistory DAO; a search already stored under the same url is replaced.
 */
public final class RecordWriter extends EntityDao {
    public final Object owner;

    public RecordWriter(Object owner, RoomDatabase database, int kind) {
        super(database, 1);
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // The placeholders follow the column list, so bind must fill index 1 with url, 2 with
        // title and 3 with date.
        return "INSERT OR REPLACE INTO `SearchHistory` (`url`,`title`,`date`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The entity must be a SearchHistory, or the cast throws ClassCastException before
        // anything is bound.
        SearchHistory history = (SearchHistory) entity;
        statement.bindString(1, history.url);
        statement.bindString(2, history.title);
        statement.bindLong(3, history.date);
    }
}
