package dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.browser.SearchHistory;
import app.channel.SqlQuery;
import app.db.dao.SearchHistoryDao;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The query job behind SearchViewModel's history flow (R8 kind 4): runs the held query on every
 * change of SearchHistory and maps the rows to SearchHistory. The query is released when the job
 * is collected, as the flow may run it many times.
 */
public final class AnimationFrameLoop implements Callable<ArrayList<SearchHistory>> {
    public final SearchHistoryDao dao;
    public final int kind;
    public final SqlQuery query;

    public AnimationFrameLoop(SearchHistoryDao dao, int kind, SqlQuery query) {
        this.dao = dao;
        this.kind = kind;
        this.query = query;
    }

    @Override
    public final ArrayList<SearchHistory> call() {
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            int url = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int date = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            ArrayList<SearchHistory> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new SearchHistory(cursor.getString(url), cursor.getString(title), cursor.getLong(date)));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        query.release();
    }
}
