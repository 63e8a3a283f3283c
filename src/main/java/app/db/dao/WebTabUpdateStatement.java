/*
 * Provides Room's delete and update statements for WebTab rows keyed by id. Mode 0 deletes the row
 * with the bound id. Mode 1 uses UPDATE OR ABORT, which SQLite treats like the plain UPDATE of any
 * other mode because ABORT is its default conflict action. The updates take both the new id and
 * the WHERE id from the same entity.
 */
package app.db.dao;

import com.rennolix.social.downloader.data.AppDatabase;

import app.browser.WebTab;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.channel.EntityDao;

public final class WebTabUpdateStatement
        extends EntityDao {

    public final int mode;


    public WebTabUpdateStatement(AppDatabase appDatabase, int mode) {
        super(appDatabase, 0);
        this.mode = mode;
    }


    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM `WebTab` WHERE `id` = ?";
            case 1:
                return "UPDATE OR ABORT `WebTab` SET `id` = ?,`title` = ?,`url` = ?,`favicon` = ? WHERE `id` = ?";
            default:
                return "UPDATE `WebTab` SET `id` = ?,`title` = ?,`url` = ?,`favicon` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.mode) {
            case 0: {
                bindValues(statement, (WebTab
                        ) obj);
                return;
            }
            case 1: {
                bindValues(statement, (WebTab
                        ) obj);
                return;
            }
            default: {
                bindValues(statement, (WebTab
                        ) obj);
                return;
            }
        }
    }


    /**
     * The delete binds only the id. The update modes bind id, title, url and favicon to
     * placeholders 1 to 4 and the id again to placeholder 5 for the WHERE clause. Example: a tab
     * with id 7 rewrites the row whose id is 7, and that row keeps id 7.
     */
    public final void bindValues(SupportSQLiteStatement statement, WebTab webTabEntity) {
        switch (this.mode) {
            case 0:
                statement.bindLong(1, webTabEntity.tabId);
                return;
            case 1:
                statement.bindLong(1, webTabEntity.tabId);
                statement.bindString(2, webTabEntity.title);
                statement.bindString(3, webTabEntity.url);
                statement.bindString(4, webTabEntity.favicon);
                statement.bindLong(5, webTabEntity.tabId);
                return;
            default:
                statement.bindLong(1, webTabEntity.tabId);
                statement.bindString(2, webTabEntity.title);
                statement.bindString(3, webTabEntity.url);
                statement.bindString(4, webTabEntity.favicon);
                statement.bindLong(5, webTabEntity.tabId);
                return;
        }
    }
}
