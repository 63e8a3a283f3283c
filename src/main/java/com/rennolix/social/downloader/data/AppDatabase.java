package com.rennolix.social.downloader.data;

import app.db.dao.TaskHolder;
import app.db.dao.ShareIntentBuilder;
import app.db.dao.TrackState;
import dao.WebTabHolder;

import app.channel.TaskTracker;

import support.Companion;

public abstract class AppDatabase extends TaskTracker {
    /**
     * Volatile, so a write from one thread is seen by reads on others.
     */
    public static volatile AppDatabase instance;

    /**
     * Each subclass supplies one accessor per table's DAO.
     */
    public abstract TaskHolder mediaInfoDao();
    public abstract ShareIntentBuilder downloadItemDao();
    public abstract TrackState searchHistoryDao();
    public abstract WebTabHolder webTabDao();

    public static final Companion companion = new Companion(5, 0);

}
