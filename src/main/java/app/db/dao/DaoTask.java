package app.db.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.browser.MediaInfo;
import app.channel.EntityDao;
import app.channel.TaskTracker;

/**
 * Writes a media info entity through one of the DAO's adapters inside a
 * TaskTracker transaction.
 */
public final class DaoTask implements Callable {

    public final int kind;
    public final MediaInfoDao owner;
    public final MediaInfo item;

    public DaoTask(MediaInfoDao owner, MediaInfo item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object call() {
        // Every kind runs runWrite. The adapter is chosen by kind inside it.
        switch (kind) {
            case 0:
                return runWrite();
            case 1:
                return runWrite();
            default:
                return runWrite();
        }
    }

    public final Unit runWrite() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kind 0 goes through secondAdapter, kind 1 through thirdAdapter, and any other kind
            // inserts through firstAdapter.
            case 0: {
                final TaskTracker tracker = (TaskTracker) owner.database;
                tracker.beginTransaction();
                try {
                    ((EntityDao) owner.secondAdapter).handle(item);
                    // Marked successful only if the adapter call returns normally. endTransaction
                    // runs in the finally either way.
                    tracker.setTransactionSuccessful();
                } finally {
                    tracker.endTransaction();
                }
                return unit;
            }
            case 1: {
                final TaskTracker tracker = (TaskTracker) owner.database;
                tracker.beginTransaction();
                try {
                    ((EntityDao) owner.thirdAdapter).handle(item);
                    tracker.setTransactionSuccessful();
                } finally {
                    tracker.endTransaction();
                }
                return unit;
            }
            default: {
                final TaskTracker tracker = (TaskTracker) owner.database;
                tracker.beginTransaction();
                try {
                    ((EntityDao) owner.firstAdapter).insert(item);
                    tracker.setTransactionSuccessful();
                } finally {
                    tracker.endTransaction();
                }
                return unit;
            }
        }
    }
}
