/*
 * Provides Room's insert statement for WebTab rows, binding id, title, url and favicon in column
 * order. Mode 0 uses INSERT OR IGNORE, so a row that conflicts is skipped, while any other mode
 * uses a plain INSERT that fails on a conflict.
 */
package app.db.dao;

import com.rennolix.social.downloader.data.AppDatabase;

import app.browser.WebTab;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.channel.EntityDao;

public final class WebTabInsertStatement extends EntityDao {

    public final int mode;

    public WebTabInsertStatement(AppDatabase appDatabase, int mode) {
        super(appDatabase, 1);
        this.mode = mode;
    }


    @Override
    public final String createQuery() {
        switch (mode) {
            case 0:
                return "INSERT OR IGNORE INTO `WebTab` (`id`,`title`,`url`,`favicon`) VALUES (?,?,?,?)";
            default:
                return "INSERT INTO `WebTab` (`id`,`title`,`url`,`favicon`) VALUES (?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (mode) {
            case 0: {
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
     * Both modes bind the same four values to placeholders 1 to 4, because the two queries differ
     * only in their conflict clause.
     */
    public final void bindValues(SupportSQLiteStatement statement, WebTab webTab) {
        switch (mode) {
            case 0:
                statement.bindLong(1, webTab.tabId);
                statement.bindString(2, webTab.title);
                statement.bindString(3, webTab.url);
                statement.bindString(4, webTab.favicon);
                return;
            default:
                statement.bindLong(1, webTab.tabId);
                statement.bindString(2, webTab.title);
                statement.bindString(3, webTab.url);
                statement.bindString(4, webTab.favicon);
                return;
        }
    }
}
