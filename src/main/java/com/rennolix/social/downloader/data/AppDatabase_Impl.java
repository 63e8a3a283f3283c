/*
 * Concrete Room database that creates its four DAOs lazily and connects the database to Room's
 * lifecycle. createOpenHelper wraps a DatabaseCallback for this object in a RoomOpenHelper and
 * passes it to the configured open-helper factory. When the database opens, onDatabaseOpened
 * stores the handle and starts the invalidation tracker. The tracker watches the same four tables
 * that clearAllTables empties. Each DAO getter reads a volatile field without locking, then
 * re-checks it under a lock, so each DAO is created once per database object.
 */
package com.rennolix.social.downloader.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.google.android.gms.internal.ads.r71;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.dao.MediaInfoDao;
import app.db.dao.DownloadItemDao;
import app.db.dao.SearchHistoryDao;
import app.db.dao.WebTabDao;

import callback.DatabaseCallback;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int DEFAULT_VALUE;
    public volatile DownloadItemDao _downloadItemDao;
    public volatile SearchHistoryDao _searchHistoryDao;
    public volatile MediaInfoDao _mediaInfoDao;
    public volatile WebTabDao _webTabDao;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so there are no shadow tables and no views; the table names listed
        // here must match the ones cleared in clearAllTables.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "MediaInfo", "DownloadItem", "SearchHistory", "WebTab");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The two strings are schema identity hashes, which Room compares with the hashes stored
        // in the database when it opens.
        RoomOpenHelper delegate = new RoomOpenHelper(config, new DatabaseCallback(this, 1, 1), "db42aebbbebd69f24416a06c04893161",
                "afc5910c45ac3abc724a4a442591ed72");
        Context context = config.context;
        r71.d0(context, "context");
        // The factory receives only the database name and the RoomOpenHelper as its callback, so
        // open, create and upgrade events reach DatabaseCallback through that helper.
        Configuration configuration = Configuration.builder(context).name(config.name).callback(delegate).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto migrations are declared, so every call returns a new empty list.
        return new ArrayList<>();
    }

    /** What Room's generated open delegate does when the database opens (called by DatabaseCallback). */
    public final void onDatabaseOpened(androidx.sqlite.db.SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final void clearAllTables() {
        // Refuses to run on the main thread unless the database was built to allow main-thread
        // queries.
        super.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four deletes share one transaction: if any of them fails,
            // setTransactionSuccessful is skipped and endTransaction rolls every delete back.
            super.beginTransaction();
            db.execSQL("DELETE FROM `MediaInfo`");
            db.execSQL("DELETE FROM `DownloadItem`");
            db.execSQL("DELETE FROM `SearchHistory`");
            db.execSQL("DELETE FROM `WebTab`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This step runs even after a failed delete. The checkpoint writes the write-ahead log
            // into the main file, and VACUUM is skipped while an outer transaction is open,
            // because SQLite cannot vacuum inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO maps to an empty list, so none of them needs a type converter.
        HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
        typeConvertersMap.put(DownloadItemDao.class, Collections.emptyList());
        typeConvertersMap.put(MediaInfoDao.class, Collections.emptyList());
        typeConvertersMap.put(SearchHistoryDao.class, Collections.emptyList());
        typeConvertersMap.put(WebTabDao.class, Collections.emptyList());
        return typeConvertersMap;
    }

    @Override
    public final MediaInfoDao mediaInfoDao() {
        MediaInfoDao dao;
        // The unlocked read is the fast path once the DAO exists. The re-check under the lock
        // stops two racing threads from each creating a DAO, and the volatile field makes the
        // finished DAO visible to other threads.
        if (this._mediaInfoDao != null) {
            dao = this._mediaInfoDao;
        } else {
            synchronized (this) {
                if (this._mediaInfoDao == null) {
                    this._mediaInfoDao = new MediaInfoDao(this);
                }
                dao = this._mediaInfoDao;
            }
        }
        return dao;
    }

    @Override
    public final DownloadItemDao downloadItemDao() {
        DownloadItemDao dao;
        // Uses the same double-checked creation as mediaInfoDao.
        if (this._downloadItemDao != null) {
            dao = this._downloadItemDao;
        } else {
            synchronized (this) {
                if (this._downloadItemDao == null) {
                    this._downloadItemDao = new DownloadItemDao(this);
                }
                dao = this._downloadItemDao;
            }
        }
        return dao;
    }

    @Override
    public final SearchHistoryDao searchHistoryDao() {
        SearchHistoryDao dao;
        // Uses the same double-checked creation as mediaInfoDao.
        if (this._searchHistoryDao != null) {
            dao = this._searchHistoryDao;
        } else {
            synchronized (this) {
                if (this._searchHistoryDao == null) {
                    this._searchHistoryDao = new SearchHistoryDao(this);
                }
                dao = this._searchHistoryDao;
            }
        }
        return dao;
    }

    @Override
    public final WebTabDao webTabDao() {
        WebTabDao dao;
        // Uses the same double-checked creation as mediaInfoDao.
        if (this._webTabDao != null) {
            dao = this._webTabDao;
        } else {
            synchronized (this) {
                if (this._webTabDao == null) {
                    this._webTabDao = new WebTabDao(this);
                }
                dao = this._webTabDao;
            }
        }
        return dao;
    }
}
