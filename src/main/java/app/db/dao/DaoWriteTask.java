package app.db.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.browser.DownloadItem;
import app.channel.EntityDao;
import app.channel.TaskTracker;

/**
 * Writes a download item through one of the holder's adapters inside a
 * TaskTracker transaction.
 */
public final class DaoWriteTask implements Callable {

    public final int kind;
    public final TaskHolder owner;
    public final DownloadItem item;

    public DaoWriteTask(TaskHolder holder, DownloadItem item, int kind) {
        this.kind = kind;
        this.owner = holder;
        this.item = item;
    }

    @Override
    public final Object call() {
        // Both branches call runWrite. The adapter is chosen by kind inside runWrite, not here.
        switch (kind) {
            case 0:
                return runWrite();
            default:
                return runWrite();
        }
    }

    public final Unit runWrite() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                final TaskTracker tracker = (TaskTracker) owner.slotB;
                tracker.beginTransaction();
                try {
                    ((EntityDao) owner.slotC).insert(item);
                    // Reached only if insert returns normally. endTransaction in the finally runs
                    // either way, so a throwing insert leaves the transaction unmarked.
                    tracker.setTransactionSuccessful();
                } finally {
                    tracker.endTransaction();
                }
                return unit;
            }
            // Every kind other than 0 goes through slotD's handle instead of an insert.
            default: {
                final TaskTracker tracker = (TaskTracker) owner.slotB;
                tracker.beginTransaction();
                try {
                    ((EntityDao) owner.slotD).handle(item);
                    tracker.setTransactionSuccessful();
                } finally {
                    tracker.endTransaction();
                }
                return unit;
            }
        }
    }
}
