package com.rennolix.social.downloader.data;

import android.content.Context;

import channel.DatabaseConfiguration;
import channel.InvalidationTracker;
import channel.OpenHelperDelegate;

import sqlite.Configuration;
import sqlite.SupportSQLiteOpenHelper;

import com.google.android.gms.internal.ads.r71;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.dao.TaskHolder;
import app.db.dao.ShareIntentBuilder;
import app.db.dao.TrackState;
import dao.WebTabHolder;

import callback.DatabaseCallback;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int DEFAULT_VALUE;
    /**
     * Volatile so a DAO published under the lock is fully visible to the unlocked read in its
     * getter.
     */
    public volatile ShareIntentBuilder _downloadItemDao;
    public volatile TrackState _searchHistoryDao;
    public volatile TaskHolder _mediaInfoDao;
    public volatile WebTabHolder _webTabDao;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Only these four tables are tracked; the empty maps mean no shadow tables and no views.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "MediaInfo", "DownloadItem", "SearchHistory", "WebTab");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        OpenHelperDelegate delegate = new OpenHelperDelegate(config, new DatabaseCallback(this, 1, 1), "db42aebbbebd69f24416a06c04893161",
                "afc5910c45ac3abc724a4a442591ed72");
        Context context = config.context;
        r71.d0(context, "context");
        Configuration configuration = new Configuration(context, config.name, delegate, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // A new empty list on every call, so no automatic migrations run.
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO maps to an empty list, so none requires a type converter.
        HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
        typeConvertersMap.put(ShareIntentBuilder.class, Collections.emptyList());
        typeConvertersMap.put(TaskHolder.class, Collections.emptyList());
        typeConvertersMap.put(TrackState.class, Collections.emptyList());
        typeConvertersMap.put(WebTabHolder.class, Collections.emptyList());
        return typeConvertersMap;
    }

    @Override
    public final TaskHolder mediaInfoDao() {
        TaskHolder dao;
        if (this._mediaInfoDao != null) {
            dao = this._mediaInfoDao;
        } else {
            // Double-checked locking: the recheck under the lock keeps two racing threads from
            // each creating a DAO; later calls skip the lock.
            synchronized (this) {
                if (this._mediaInfoDao == null) {
                    this._mediaInfoDao = new TaskHolder(this);
                }
                dao = this._mediaInfoDao;
            }
        }
        return dao;
    }

    @Override
    public final ShareIntentBuilder downloadItemDao() {
        ShareIntentBuilder dao;
        if (this._downloadItemDao != null) {
            dao = this._downloadItemDao;
        } else {
            // Same once-only creation as mediaInfoDao.
            synchronized (this) {
                if (this._downloadItemDao == null) {
                    this._downloadItemDao = new ShareIntentBuilder(this);
                }
                dao = this._downloadItemDao;
            }
        }
        return dao;
    }

    @Override
    public final TrackState searchHistoryDao() {
        TrackState dao;
        if (this._searchHistoryDao != null) {
            dao = this._searchHistoryDao;
        } else {
            // Same once-only creation as mediaInfoDao.
            synchronized (this) {
                if (this._searchHistoryDao == null) {
                    this._searchHistoryDao = new TrackState(this);
                }
                dao = this._searchHistoryDao;
            }
        }
        return dao;
    }

    @Override
    public final WebTabHolder webTabDao() {
        WebTabHolder dao;
        if (this._webTabDao != null) {
            dao = this._webTabDao;
        } else {
            // Same once-only creation as mediaInfoDao.
            synchronized (this) {
                if (this._webTabDao == null) {
                    this._webTabDao = new WebTabHolder(this);
                }
                dao = this._webTabDao;
            }
        }
        return dao;
    }
}
