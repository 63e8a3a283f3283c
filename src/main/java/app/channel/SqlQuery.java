/*
 * Wraps Room's pooled RoomSQLiteQuery so callers create it with the argument count first, bind
 * values, run it as a SupportSQLiteQuery, then hand it back with release.
 */
package app.channel;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A pooled Room query (RoomSQLiteQuery) as the app's code takes it: acquire(argCount, sql).
 */
public final class SqlQuery implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private SqlQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    /**
     * Swaps the arguments into RoomSQLiteQuery.acquire's (sql, argCount) order; the count sizes
     * the binding slots.
     */
    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }

    /**
     * Indices start at 1, as in SQLite binding.
     */
    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    /** Hands the query back to Room's pool. */
    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
