/*
 * Describes to Room's open helper the schema behind AppDatabase_Impl. createAllTables builds four
 * keyed tables and a master table that holds IDENTITY_HASH, while dropAllTables removes only the
 * four. Each opened connection goes back to the AppDatabase_Impl given at construction, and
 * onValidateSchema accepts any schema without reading it.
 */
package callback;

import com.rennolix.social.downloader.data.AppDatabase_Impl;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The RoomOpenHelper delegate of AppDatabase_Impl: creates and drops the four tables and the
 * room_master_table holding the schema's identity hash, and starts the invalidation tracker when
 * the database opens.
 */
public final class DatabaseCallback extends RoomOpenHelper.Delegate {
    /**
     * createAllTables stores this as the master table's identity_hash in row 42.
     */
    public static final String IDENTITY_HASH = "db42aebbbebd69f24416a06c04893161";

    public final AppDatabase_Impl database;

    /**
     * version is handed to the Delegate base class; kind is not stored anywhere.
     */
    public DatabaseCallback(AppDatabase_Impl database, int version, int kind) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes each CREATE do nothing for a table already present, so an existing
        // table keeps its rows and columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MediaInfo` (`mediaId` INTEGER NOT NULL, `listId` INTEGER NOT NULL, `uri` TEXT NOT NULL, `title` TEXT NOT NULL, `displayName` TEXT, `folder` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `path` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `isEncrypt` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `size` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, `lastPlayDuration` INTEGER NOT NULL, `lastPlayDate` INTEGER NOT NULL, `isDownload` INTEGER NOT NULL, `mediaType` INTEGER NOT NULL, PRIMARY KEY(`mediaId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadItem` (`title` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `duration` INTEGER NOT NULL, `url` TEXT NOT NULL, `format` TEXT NOT NULL, `isM3u8` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `type` INTEGER NOT NULL, `originalUrl` TEXT NOT NULL, `resolution` TEXT NOT NULL, `retriedCount` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`url` TEXT NOT NULL, `title` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WebTab` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `favicon` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single master row: running createAllTables
        // a second time overwrites the hash instead of adding a row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // room_master_table is left in place; a later createAllTables replaces its row rather than
        // failing.
        db.execSQL("DROP TABLE IF EXISTS `MediaInfo`");
        db.execSQL("DROP TABLE IF EXISTS `DownloadItem`");
        db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
        db.execSQL("DROP TABLE IF EXISTS `WebTab`");
    }

    /**
     * Nothing more happens on first creation, since the tables come from createAllTables.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onDatabaseOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Clears Room's FTS sync triggers before migration steps run; none of the four tables here
        // is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /** Version 1 has no migrations, so there is no older schema to check against. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
