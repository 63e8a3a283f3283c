/*
 * Abstract Room database with getters for four DAO types, which a subclass implements. Six final
 * aliases forward to those getters, so each returns exactly what its getter returns; q,
 * downloadDao and taskHolder all go to downloadItemDao. It also holds a public volatile instance
 * field and a static Companion built with (5, 0).
 */
package com.rennolix.social.downloader.data;

import app.db.dao.MediaInfoDao;
import app.db.dao.DownloadItemDao;
import app.db.dao.SearchHistoryDao;
import app.db.dao.WebTabDao;

import androidx.room.RoomDatabase;

import support.Companion;

public abstract class AppDatabase extends RoomDatabase {
    public static volatile AppDatabase instance;

    public abstract MediaInfoDao mediaInfoDao();
    public abstract DownloadItemDao downloadItemDao();
    public abstract SearchHistoryDao searchHistoryDao();
    public abstract WebTabDao webTabDao();
    public final DownloadItemDao downloadDao() { return downloadItemDao(); }
    public final DownloadItemDao taskHolder() { return downloadItemDao(); }
    public final DownloadItemDao q() { return downloadItemDao(); }
    public final MediaInfoDao r() { return mediaInfoDao(); }
    public final MediaInfoDao mediaDao() { return mediaInfoDao(); }
    public final WebTabDao t() { return webTabDao(); }

    public static final support.Companion companion = new support.Companion(5, 0);

}
