package app.db.dao;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.mq;
import com.google.android.gms.internal.ads.nd_2;

import util.CursorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import adsconfig.AdsConfig;

import adsutil.AdLog;
import adsutil.AdRuntime;
import adsutil.AdUtil;

import app.channel.EntityDao;
import app.channel.TaskTracker;
import app.channel.SqlQuery;

import app.browser.DownloadItem;
import app.browser.SearchHistory;
import app.browser.WebTab;

import database.QueryRunner;

import signals.SignalsBridge;
import signals.SignalsInterface;

import sqlite.SqlStatement;

import statements.StatementPool;

/**
 * Callable that runs one of several small jobs, selected by {@code kind}.
 */
public final class MultiJobTask implements Callable {

    /**
     * Task kind:
     * 0 = DownloadItem query
     * 1 = entity list insert
     * 2 = SearchHistory insert
     * 3 = string-bound statement on the search history DAO
     * 4 = SearchHistory query
     * 5 = WebTab query
     * 6 = read user agent (returns String)
     * 7 = prepare WebView settings (returns Boolean)
     * 8 = get click signals
     * other = request signals from the bridge
     */
    public final int kind;

    /** DAO or holder, Context, String or request data, depending on kind. */
    public final Object first;

    /** Query, entities, Context, WebSettings or signals source, depending on kind. */
    public final Object second;

    /**
     * The other constructor takes second before first. Callers must match the order to the types
     * the chosen kind casts to.
     */
    public MultiJobTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        // Query and update kinds go to helpers that switch on kind again. A kind routed to a
        // helper but not named there takes that helper's last branch.
        switch (kind) {
            case 0: // DownloadItem query
                return runQuery();
            case 1: // entity list insert
                return runUpdate();
            case 2: // SearchHistory insert
                return runUpdate();
            case 3: // string-bound statement
                return runUpdate();
            case 4: // SearchHistory query
                return runQuery();
            case 5: // WebTab query
                return runQuery();
            case 6: // read user agent
                // The order is swapped here: second is the context read first, and first is the
                // application context used as the fallback.
                return loadUserAgent((Context) second, (Context) first);
            case 7: // prepare WebView settings
                return prepareWebViewSettings((WebSettings) second, (Context) first);
            case 8: // get click signals
                return getClickSignals((String) first, (SignalsInterface) second);
            default: // request signals
                // Every kind above 8 lands here, so first must be an mq and second a
                // SignalsBridge.
                return fetchSignals((mq) first, (SignalsBridge) second);
        }
    }

    @SuppressWarnings("unchecked")
    public final ArrayList runQuery() {
        switch (kind) {
            case 0: // DownloadItem query
                final TaskTracker tracker0 = (TaskTracker) ((TaskHolder) first).slotB;
                final SqlQuery query0 = (SqlQuery) second;
                final Cursor cursor0 = QueryRunner.query(tracker0, query0);
                try {
                    // Columns are resolved once by name. A missing column throws before any row is
                    // read.
                    final int idxTitle0 = CursorUtils.getColumnIndexOrThrow(cursor0, "title");
                    final int idxThumbnail0 = CursorUtils.getColumnIndexOrThrow(cursor0, "thumbnailUrl");
                    final int idxDuration0 = CursorUtils.getColumnIndexOrThrow(cursor0, "duration");
                    final int idxUrl0 = CursorUtils.getColumnIndexOrThrow(cursor0, "url");
                    final int idxFormat0 = CursorUtils.getColumnIndexOrThrow(cursor0, "format");
                    final int idxIsM3u80 = CursorUtils.getColumnIndexOrThrow(cursor0, "isM3u8");
                    final int idxWidth0 = CursorUtils.getColumnIndexOrThrow(cursor0, "width");
                    final int idxHeight0 = CursorUtils.getColumnIndexOrThrow(cursor0, "height");
                    final int idxType0 = CursorUtils.getColumnIndexOrThrow(cursor0, "type");
                    final int idxOriginalUrl0 = CursorUtils.getColumnIndexOrThrow(cursor0, "originalUrl");
                    final int idxResolution0 = CursorUtils.getColumnIndexOrThrow(cursor0, "resolution");
                    final int idxRetriedCount0 = CursorUtils.getColumnIndexOrThrow(cursor0, "retriedCount");
                    final int idxId0 = CursorUtils.getColumnIndexOrThrow(cursor0, "id");
                    final ArrayList result0 = new ArrayList(cursor0.getCount());
                    while (cursor0.moveToNext()) {
                        final String value0Title = cursor0.getString(idxTitle0);
                        final String value1Thumbnail = cursor0.getString(idxThumbnail0);
                        final int value2Duration = cursor0.getInt(idxDuration0);
                        final String value3Url = cursor0.getString(idxUrl0);
                        final String value4Format = cursor0.getString(idxFormat0);
                        // Stored as an integer; any nonzero value reads as true.
                        final boolean value5IsM3u8 = cursor0.getInt(idxIsM3u80) != 0;
                        final int value6Width = cursor0.getInt(idxWidth0);
                        final int value7Height = cursor0.getInt(idxHeight0);
                        final int value8Type = cursor0.getInt(idxType0);
                        final String value9OriginalUrl = cursor0.getString(idxOriginalUrl0);
                        final String value10Resolution = cursor0.getString(idxResolution0);
                        final int value11RetriedCount = cursor0.getInt(idxRetriedCount0);
                        final long value12Id = cursor0.getLong(idxId0);
                        result0.add(new DownloadItem(value0Title, value1Thumbnail, value2Duration, value3Url, value4Format, value5IsM3u8, value6Width, value7Height, value8Type, value9OriginalUrl, value10Resolution, value11RetriedCount, value12Id));
                    }
                    return result0;
                } finally {
                    cursor0.close();
                    // The cursor is closed before its query is released, and both happen even if
                    // building a row throws.
                    query0.release();
                }
            case 4: // SearchHistory query; the query is released in finalize()
                final TaskTracker tracker4 = (TaskTracker) ((SearchHistoryDao) first).database;
                final SqlQuery query4 = (SqlQuery) second;
                final Cursor cursor4 = QueryRunner.query(tracker4, query4);
                try {
                    final int idxUrl4 = CursorUtils.getColumnIndexOrThrow(cursor4, "url");
                    final int idxTitle4 = CursorUtils.getColumnIndexOrThrow(cursor4, "title");
                    final int idxDate4 = CursorUtils.getColumnIndexOrThrow(cursor4, "date");
                    final ArrayList result4 = new ArrayList(cursor4.getCount());
                    while (cursor4.moveToNext()) {
                        final String value0Url = cursor4.getString(idxUrl4);
                        final String value1Title = cursor4.getString(idxTitle4);
                        final long value2Date = cursor4.getLong(idxDate4);
                        result4.add(new SearchHistory(value0Url, value1Title, value2Date));
                    }
                    return result4;
                } finally {
                    // Only the cursor is closed here; the query stays open for finalize.
                    cursor4.close();
                }
            // Covers kind 5 and any other kind routed to runQuery besides 0 and 4.
            default: // WebTab query
                final TaskTracker tracker5 = (TaskTracker) ((WebTabDao) first).database;
                final SqlQuery query5 = (SqlQuery) second;
                final Cursor cursor5 = QueryRunner.query(tracker5, query5);
                try {
                    final int idxId5 = CursorUtils.getColumnIndexOrThrow(cursor5, "id");
                    final int idxTitle5 = CursorUtils.getColumnIndexOrThrow(cursor5, "title");
                    final int idxUrl5 = CursorUtils.getColumnIndexOrThrow(cursor5, "url");
                    final int idxFavicon5 = CursorUtils.getColumnIndexOrThrow(cursor5, "favicon");
                    final ArrayList result5 = new ArrayList(cursor5.getCount());
                    while (cursor5.moveToNext()) {
                        final long value0Id = cursor5.getLong(idxId5);
                        final String value1Title = cursor5.getString(idxTitle5);
                        final String value2Url = cursor5.getString(idxUrl5);
                        final String value3Favicon = cursor5.getString(idxFavicon5);
                        result5.add(new WebTab(value0Id, value1Title, value2Url, value3Favicon));
                    }
                    return result5;
                } finally {
                    cursor5.close();
                    query5.release();
                }
        }
    }

    @SuppressWarnings("unchecked")
    public final Unit runUpdate() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 1: { // entity list insert
                final MediaInfoDao holder1 = (MediaInfoDao) first;
                final TaskTracker tracker1 = (TaskTracker) holder1.database;
                // The whole list is written under one transaction. A throw from any bind or
                // execute skips setTransactionSuccessful for all of it. An empty list executes
                // nothing but is still marked successful.
                tracker1.beginTransaction();
                try {
                    final EntityDao adapter1 = (EntityDao) ((MediaInfoDao) first).secondAdapter;
                    final Iterable entities1 = (List) second;
                    final SqlStatement stmt1 = adapter1.acquire();
                    try {
                        // The same acquired statement is rebound and executed once per entity.
                        for (Object entity : entities1) {
                            adapter1.bind(stmt1, entity);
                            stmt1.execute();
                        }
                    } finally {
                        // The statement goes back to the adapter before the transaction is marked
                        // or ended, including when a bind throws.
                        adapter1.release(stmt1);
                    }
                    ((TaskTracker) ((MediaInfoDao) first).database).setTransactionSuccessful();
                } finally {
                    tracker1.endTransaction();
                }
                return unit;
            }
            case 2: { // SearchHistory insert
                final SearchHistoryDao holder2 = (SearchHistoryDao) first;
                final TaskTracker tracker2 = (TaskTracker) holder2.database;
                tracker2.beginTransaction();
                try {
                    ((EntityDao) ((SearchHistoryDao) first).insertAdapter).insert((SearchHistory) second);
                    ((TaskTracker) ((SearchHistoryDao) first).database).setTransactionSuccessful();
                } finally {
                    tracker2.endTransaction();
                }
                return unit;
            }
            default: { // statement bound with a string
                final SearchHistoryDao holder3 = (SearchHistoryDao) first;
                final SqlStatement stmt3 = ((StatementPool) holder3.urlStatement).acquire();
                stmt3.bindString(1, (String) second);
                // The outer finally returns the statement to the pool whether or not execute or
                // the transaction calls throw.
                try {
                    ((TaskTracker) ((SearchHistoryDao) first).database).beginTransaction();
                    try {
                        stmt3.execute();
                        ((TaskTracker) ((SearchHistoryDao) first).database).setTransactionSuccessful();
                    } finally {
                        ((TaskTracker) ((SearchHistoryDao) first).database).endTransaction();
                    }
                } finally {
                    StatementPool pool = (StatementPool) holder3.urlStatement;
                    pool.release(stmt3);
                }
                return unit;
            }
        }
    }

    /**
     * Reads the cached user agent; falls back to the WebView default and only
     * persists it when read from the local cache.
     */
    private Object loadUserAgent(final Context context, final Context appContext) {
        SharedPreferences prefs = null;
        boolean shouldPersist = false;
        // A non-null context is only read from, never written back. Without it, the application
        // context's cache is used and may be filled.
        if (context != null) {
            AdLog.debug("Attempting to read user agent from Google Play Services.");
            prefs = context.getSharedPreferences("admob_user_agent", 0);
            shouldPersist = false;
        } else {
            AdLog.debug("Attempting to read user agent from local cache.");
            prefs = appContext.getSharedPreferences("admob_user_agent", 0);
            shouldPersist = true;
        }
        // The empty default means a missing key and a stored empty string both fall through to the
        // WebView default.
        String userAgent = prefs.getString("user_agent", "");
        if (TextUtils.isEmpty(userAgent)) {
            AdLog.debug("Reading user agent from WebSettings");
            // The default always comes from appContext, even when prefs came from context.
            userAgent = WebSettings.getDefaultUserAgent(appContext);
            if (shouldPersist) {
                // apply() writes asynchronously, so a failed write is not reported here.
                prefs.edit().putString("user_agent", userAgent).apply();
                AdLog.debug("Persisting user agent.");
            }
        }
        return userAgent;
    }

    // ---- Lifecycle ----

    @Override
    public final void finalize() throws Throwable {
        // Only kind 4 releases its query here, and that branch does not call super.finalize.
        switch (kind) {
            case 4: // SearchHistory query: release the SQL query here
                ((SqlQuery) second).release();
                break;
            default:
                super.finalize();
                break;
        }
    }

    private Boolean prepareWebViewSettings(final WebSettings settings, final Context context) {
        final AdUtil inst = AdRuntime.util;
        // The WebView's database storage is placed in the app's database directory under this file
        // name.
        settings.setDatabasePath(context.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath());
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        // Text zoom is pinned to 100 only when this config flag is true. Otherwise the WebView
        // keeps its own setting.
        if ((Boolean) AdsConfig.instance.flags.get(nd_2.A0)) {
            settings.setTextZoom(100);
        }
        settings.setAllowContentAccess(false);
        // Always returns true once all settings are applied.
        return true;
    }

    private Object getClickSignals(final String request, final SignalsInterface source) {
        return source.getClickSignals(request);
    }

    private Object fetchSignals(final mq request, final SignalsBridge bridge) {
        // Forwards the request's four fields in order, together with the bridge's own config.
        return bridge.fetchSignals(bridge.config, request.a, request.b, request.c, request.d);
    }

    public MultiJobTask(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
