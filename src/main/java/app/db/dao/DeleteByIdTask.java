package app.db.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.channel.TaskTracker;

import sqlite.SqlStatement;

import statements.StatementPool;

/**
 * Runs the holder's id-bound statement inside a TaskTracker transaction.
 */
public final class DeleteByIdTask implements Callable {

    public final TaskHolder owner;
    public final long id;

    public DeleteByIdTask(TaskHolder holder, long id) {
        this.owner = holder;
        this.id = id;
    }

    /**
     * Acquires a statement from the pool, binds the id and executes it in a
     * transaction; the statement is always released afterwards.
     */
    @Override
    public final Object call() {
        final TaskTracker tracker = (TaskTracker) owner.slotB;
        final SqlStatement stmt = ((StatementPool) owner.slotE).acquire();
        // Statement parameters are 1-based, so index 1 is the first placeholder.
        stmt.bindLong(1, id);
        // The inner finally ends the transaction first. The outer finally then returns the
        // statement to the pool, even if execute throws.
        try {
            tracker.beginTransaction();
            try {
                stmt.execute();
                tracker.setTransactionSuccessful();
            } finally {
                tracker.endTransaction();
            }
        } finally {
            StatementPool pool = (StatementPool) owner.slotE;
            pool.release(stmt);
        }
        return Unit.INSTANCE;
    }
}
