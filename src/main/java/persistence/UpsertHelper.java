package persistence;

import android.database.sqlite.SQLiteConstraintException;

import app.channel.EntityDao;

import java.util.Locale;

/**
 * Room's EntityUpsertionAdapter over the app's adapters: inserts the entity, and updates it where
 * the insert breaks a unique constraint.
 */
public final class UpsertHelper {
    public final EntityDao insertAdapter;
    public final EntityDao updateAdapter;

    public UpsertHelper(EntityDao insertAdapter, EntityDao updateAdapter) {
        this.insertAdapter = insertAdapter;
        this.updateAdapter = updateAdapter;
    }

    public void upsert(Object entity) {
        try {
            insertAdapter.insert(entity);
        } catch (SQLiteConstraintException e) {
            String message = e.getMessage();
            if (message == null || !message.toLowerCase(Locale.ROOT).contains("unique")) {
                throw e;
            }
            updateAdapter.handle(entity);
        }
    }
}
