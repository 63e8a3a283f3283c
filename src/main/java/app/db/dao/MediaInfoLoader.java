/*
 * Runs a query against the database held by a MediaInfoDao and turns each result row into a
 * MediaInfo, returning them as an ArrayList in cursor order; call() just delegates to
 * loadMediaInfos. The kind field decides who ends the query's life. With kind 0 the query is
 * released in the finally block of each load, so it is released after one read whether that read
 * returns or throws. With kind 1 each load closes only the cursor and the query is released in
 * finalize instead, so it stays usable for repeated calls. In both variants the cursor is closed
 * after every load.
 */
package app.db.dao;

import android.database.Cursor;

import app.browser.MediaInfo;
import androidx.room.RoomDatabase;
import app.channel.SqlQuery;

import com.google.android.gms.internal.ads.r71;

import cursor.CursorUtils;

import dbutil.DbQueryUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MediaInfoLoader implements Callable {
    /**
     * Chosen by the creator: 0 for a read that releases the query itself, 1 for a query kept
     * across calls and released in finalize.
     */
    public final int kind;
    /**
     * Supplies the database field that each load casts to RoomDatabase before it queries.
     */
    public final MediaInfoDao holder;
    /**
     * Passed unchanged to DbQueryUtils.query on every load; when it is released depends on kind.
     */
    public final SqlQuery query;

    public MediaInfoLoader(MediaInfoDao sdkProcessor, SqlQuery sqlQuery, int i) {
        // kind is not checked; any value other than 0 runs the load branch that leaves the query
        // unreleased.
        this.kind = i;
        this.holder = sdkProcessor;
        this.query = sqlQuery;
    }

    @Override
    public final void finalize() throws Throwable {
        // Runs when the object is finalized during garbage collection. Kind 0 releases its query
        // inside each load, so here it only defers to the inherited finalize.
        switch (this.kind) {
            case 1:
                // The observable variant keeps the query until the callable is collected
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    public final ArrayList loadMediaInfos() {
        switch (this.kind) {
            case 0: {
                // The cursor is opened before the try, so if DbQueryUtils.query throws, the method
                // exits before the finally and neither close nor release runs.
                Cursor cursor = DbQueryUtils.query((RoomDatabase) this.holder.database, this.query);
                try {
                    // Column positions are looked up by name once, before the loop, so the per-row
                    // reads use plain indexes and the order of columns in the query does not
                    // matter.
                    int columnIndex = CursorUtils.getColumnIndex(cursor, "mediaId");
                    int columnIndex2 = CursorUtils.getColumnIndex(cursor, "listId");
                    int columnIndex3 = CursorUtils.getColumnIndex(cursor, "uri");
                    int columnIndex4 = CursorUtils.getColumnIndex(cursor, "title");
                    int columnIndex5 = CursorUtils.getColumnIndex(cursor, "displayName");
                    int columnIndex6 = CursorUtils.getColumnIndex(cursor, "folder");
                    int columnIndex7 = CursorUtils.getColumnIndex(cursor, "mimeType");
                    int columnIndex8 = CursorUtils.getColumnIndex(cursor, "path");
                    int columnIndex9 = CursorUtils.getColumnIndex(cursor, "thumbnail");
                    int columnIndex10 = CursorUtils.getColumnIndex(cursor, "isNew");
                    int columnIndex11 = CursorUtils.getColumnIndex(cursor, "isEncrypt");
                    int columnIndex12 = CursorUtils.getColumnIndex(cursor, "duration");
                    int columnIndex13 = CursorUtils.getColumnIndex(cursor, "width");
                    int columnIndex14 = CursorUtils.getColumnIndex(cursor, "height");
                    int columnIndex15 = CursorUtils.getColumnIndex(cursor, "size");
                    int columnIndex16 = CursorUtils.getColumnIndex(cursor, "dateAdded");
                    int columnIndex17 = CursorUtils.getColumnIndex(cursor, "dateModified");
                    int columnIndex18 = CursorUtils.getColumnIndex(cursor, "lastPlayDuration");
                    int columnIndex19 = CursorUtils.getColumnIndex(cursor, "lastPlayDate");
                    int columnIndex20 = CursorUtils.getColumnIndex(cursor, "isDownload");
                    int columnIndex21 = CursorUtils.getColumnIndex(cursor, "mediaType");
                    // The row count only presizes the list; an empty result skips the loop and
                    // returns an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A new MediaInfo is created for each row; fields not set below keep
                        // whatever MediaInfo's constructor gives them.
                        MediaInfo mediaInfo = new MediaInfo();
                        mediaInfo.mediaId = cursor.getLong(columnIndex);
                        mediaInfo.listId = cursor.getLong(columnIndex2);
                        String string = cursor.getString(columnIndex3);
                        // Six of the string columns are passed through r71.d0 and then written
                        // straight to their fields; displayName is the exception.
                        r71.d0(string, "<set-?>");
                        mediaInfo.uri = string;
                        string = cursor.getString(columnIndex4);
                        r71.d0(string, "<set-?>");
                        mediaInfo.title = string;
                        // Unlike the neighbouring string columns, displayName is stored through
                        // its setter rather than by direct field assignment.
                        mediaInfo.setDisplayName(cursor.getString(columnIndex5));
                        string = cursor.getString(columnIndex6);
                        r71.d0(string, "<set-?>");
                        mediaInfo.folder = string;
                        string = cursor.getString(columnIndex7);
                        r71.d0(string, "<set-?>");
                        mediaInfo.mimeType = string;
                        string = cursor.getString(columnIndex8);
                        r71.d0(string, "<set-?>");
                        mediaInfo.path = string;
                        string = cursor.getString(columnIndex9);
                        r71.d0(string, "<set-?>");
                        mediaInfo.thumbnail = string;
                        // Starts true and becomes false only when the isDownload column reads 0.
                        boolean z = true;
                        // Integer flags decode as true for any non-zero value: a stored 1 or 2
                        // gives true, and only 0 gives false.
                        mediaInfo.isNew = cursor.getInt(columnIndex10) != 0;
                        mediaInfo.isEncrypt = cursor.getInt(columnIndex11) != 0;
                        mediaInfo.duration = cursor.getLong(columnIndex12);
                        // width and height are read as int; the id, size, duration and date
                        // columns are read as long.
                        mediaInfo.width = cursor.getInt(columnIndex13);
                        mediaInfo.height = cursor.getInt(columnIndex14);
                        mediaInfo.size = cursor.getLong(columnIndex15);
                        mediaInfo.dateAdded = cursor.getLong(columnIndex16);
                        mediaInfo.dateModified = cursor.getLong(columnIndex17);
                        mediaInfo.lastPlayDuration = cursor.getLong(columnIndex18);
                        mediaInfo.lastPlayDate = cursor.getLong(columnIndex19);
                        // Same rule as isNew, written with a flag variable: 0 clears it and
                        // anything else leaves it true.
                        if (cursor.getInt(columnIndex20) == 0) {
                            z = false;
                        }
                        mediaInfo.isDownload = z;
                        mediaInfo.mediaType = cursor.getInt(columnIndex21);
                        arrayList.add(mediaInfo);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Kind 0 releases the query here, in finally, so the release also happens when
                    // reading a row throws.
                    this.query.release();
                }
            }
            default: {
                // Same read as kind 0; only the cleanup below differs.
                Cursor cursor = DbQueryUtils.query((RoomDatabase) this.holder.database, this.query);
                try {
                    int columnIndex = CursorUtils.getColumnIndex(cursor, "mediaId");
                    int columnIndex2 = CursorUtils.getColumnIndex(cursor, "listId");
                    int columnIndex3 = CursorUtils.getColumnIndex(cursor, "uri");
                    int columnIndex4 = CursorUtils.getColumnIndex(cursor, "title");
                    int columnIndex5 = CursorUtils.getColumnIndex(cursor, "displayName");
                    int columnIndex6 = CursorUtils.getColumnIndex(cursor, "folder");
                    int columnIndex7 = CursorUtils.getColumnIndex(cursor, "mimeType");
                    int columnIndex8 = CursorUtils.getColumnIndex(cursor, "path");
                    int columnIndex9 = CursorUtils.getColumnIndex(cursor, "thumbnail");
                    int columnIndex10 = CursorUtils.getColumnIndex(cursor, "isNew");
                    int columnIndex11 = CursorUtils.getColumnIndex(cursor, "isEncrypt");
                    int columnIndex12 = CursorUtils.getColumnIndex(cursor, "duration");
                    int columnIndex13 = CursorUtils.getColumnIndex(cursor, "width");
                    int columnIndex14 = CursorUtils.getColumnIndex(cursor, "height");
                    int columnIndex15 = CursorUtils.getColumnIndex(cursor, "size");
                    int columnIndex16 = CursorUtils.getColumnIndex(cursor, "dateAdded");
                    int columnIndex17 = CursorUtils.getColumnIndex(cursor, "dateModified");
                    int columnIndex18 = CursorUtils.getColumnIndex(cursor, "lastPlayDuration");
                    int columnIndex19 = CursorUtils.getColumnIndex(cursor, "lastPlayDate");
                    int columnIndex20 = CursorUtils.getColumnIndex(cursor, "isDownload");
                    int columnIndex21 = CursorUtils.getColumnIndex(cursor, "mediaType");
                    ArrayList arrayList2 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        MediaInfo mediaInfo2 = new MediaInfo();
                        mediaInfo2.mediaId = cursor.getLong(columnIndex);
                        mediaInfo2.listId = cursor.getLong(columnIndex2);
                        String string2 = cursor.getString(columnIndex3);
                        r71.d0(string2, "<set-?>");
                        mediaInfo2.uri = string2;
                        string2 = cursor.getString(columnIndex4);
                        r71.d0(string2, "<set-?>");
                        mediaInfo2.title = string2;
                        mediaInfo2.setDisplayName(cursor.getString(columnIndex5));
                        string2 = cursor.getString(columnIndex6);
                        r71.d0(string2, "<set-?>");
                        mediaInfo2.folder = string2;
                        string2 = cursor.getString(columnIndex7);
                        r71.d0(string2, "<set-?>");
                        mediaInfo2.mimeType = string2;
                        string2 = cursor.getString(columnIndex8);
                        r71.d0(string2, "<set-?>");
                        mediaInfo2.path = string2;
                        string2 = cursor.getString(columnIndex9);
                        r71.d0(string2, "<set-?>");
                        mediaInfo2.thumbnail = string2;
                        boolean z2 = true;
                        mediaInfo2.isNew = cursor.getInt(columnIndex10) != 0;
                        mediaInfo2.isEncrypt = cursor.getInt(columnIndex11) != 0;
                        mediaInfo2.duration = cursor.getLong(columnIndex12);
                        mediaInfo2.width = cursor.getInt(columnIndex13);
                        mediaInfo2.height = cursor.getInt(columnIndex14);
                        mediaInfo2.size = cursor.getLong(columnIndex15);
                        mediaInfo2.dateAdded = cursor.getLong(columnIndex16);
                        mediaInfo2.dateModified = cursor.getLong(columnIndex17);
                        mediaInfo2.lastPlayDuration = cursor.getLong(columnIndex18);
                        mediaInfo2.lastPlayDate = cursor.getLong(columnIndex19);
                        if (cursor.getInt(columnIndex20) == 0) {
                            z2 = false;
                        }
                        mediaInfo2.isDownload = z2;
                        mediaInfo2.mediaType = cursor.getInt(columnIndex21);
                        arrayList2.add(mediaInfo2);
                    }
                    return arrayList2;
                } finally {
                    // Only the cursor is closed; the query stays alive for the next call and is
                    // released in finalize.
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return loadMediaInfos();
            default:
                return loadMediaInfos();
        }
    }
}
