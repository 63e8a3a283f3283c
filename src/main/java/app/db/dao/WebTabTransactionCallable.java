package app.db.dao;

import java.util.concurrent.Callable;

import app.browser.WebTab;
import persistence.UpsertHelper;
import kotlin.Unit;
import app.channel.EntityDao;
import app.channel.TaskTracker;

/**
 * index selects the operation. 0 upserts, 1 inserts, 2 uses the delete adapter, and any other
 * value uses the update adapter. Each call runs in its own transaction.
 */
public final class WebTabTransactionCallable
        implements Callable {

    public final int index;

    public final WebTabDao owner;

    public final WebTab entity;

    public WebTabTransactionCallable(WebTabDao dao, WebTab tab, int index) {
        this.index = index;
        this.owner = dao;
        this.entity = tab;
    }


    public final Unit runTransaction() {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        WebTab tab = this.entity;
        WebTabDao dao = this.owner;
        switch (index) {
            case 0: {
                TaskTracker database = (TaskTracker) dao.database;
                // When the adapter throws, setTransactionSuccessful is skipped but endTransaction
                // still runs, and the exception propagates.
                database.beginTransaction();
                try {
                    ((UpsertHelper) dao.upsertAdapter).upsert(tab);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return unit;
            }
            case 1: {
                TaskTracker database = (TaskTracker) dao.database;
                database.beginTransaction();
                try {
                    ((EntityDao) dao.insertAdapter).insert(tab);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return unit;
            }
            case 2: {
                TaskTracker database = (TaskTracker) dao.database;
                database.beginTransaction();
                try {
                    ((EntityDao) dao.deleteAdapter).handle(tab);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return unit;
            }
            default: {
                TaskTracker database = (TaskTracker) dao.database;
                database.beginTransaction();
                try {
                    ((EntityDao) dao.updateAdapter).handle(tab);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return unit;
            }
        }
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        switch (index) {
            case 0:
                runTransaction();
                return unit;
            case 1:
                runTransaction();
                return unit;
            case 2:
                runTransaction();
                return unit;
            default:
                runTransaction();
                return unit;
        }
    }
}
