/*
 * Looks up one MediaInfo row by mediaId in the Room database and, when a row exists, publishes it
 * to the view model's selectedItem. invoke builds a fresh instance through create, bound to the
 * given continuation, and runs invokeSuspend straight away. invokeSuspend has no suspension point:
 * it queries, copies the row into a new MediaInfo, closes everything and returns Unit. The
 * activity, mediaId and viewModel captured at construction are the only inputs, and create copies
 * all three into each new instance.
 */
package app.media.loader;

import android.database.Cursor;

import app.browser.MediaInfo;
import app.db.dao.MediaInfoDao;
import app.media.HomeState;
import app.media2.AppConfig;

import com.rennolix.social.downloader.ui.MainActivity;
import com.google.android.gms.internal.ads.r71;
import com.google.android.gms.internal.ads.y51;

import kotlinx.coroutines.CoroutineScope;

import ia.s0_2;

import kotlin.Unit;

import nc.d_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class MediaInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final long mediaId;
    public final HomeState viewModel;

    /**
     * The arity 2 passed to super matches the two arguments that invoke receives: the scope and
     * the continuation.
     */
    public MediaInfoLoader(MainActivity activity, long mediaId, HomeState viewModel, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.mediaId = mediaId;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; only the continuation differs between the new instance
        // and this one.
        return new MediaInfoLoader(activity, mediaId, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument must be a CoroutineScope or this cast throws. The result of
        // invokeSuspend is discarded, so callers always get Unit.
        MediaInfoLoader mediaInfoLoader = (MediaInfoLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mediaInfoLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y51.T0(obj);
        int staticFlags = MainActivity.staticFlags;
        this.activity.getMainViewModel().getRepository();
        MediaInfoDao dao = AppConfig.getDatabase().mediaInfoDao();
        MediaInfo mediaInfo = null;
        // The query has one placeholder, and the next line binds it as parameter 1 to the captured
        // mediaId.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MediaInfo Where mediaId =?", 1);
        query.bindLong(1, this.mediaId);
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        Cursor cursor = d_2.S((RoomDatabase) dao.database, query);
        try {
            // Each index is looked up once by column name before the row is read, and every read
            // below uses these indexes rather than fixed positions.
            int mediaIdIndex = s0_2.Z(cursor, "mediaId");
            int listIdIndex = s0_2.Z(cursor, "listId");
            int uriIndex = s0_2.Z(cursor, "uri");
            int titleIndex = s0_2.Z(cursor, "title");
            int displayNameIndex = s0_2.Z(cursor, "displayName");
            int folderIndex = s0_2.Z(cursor, "folder");
            int mimeTypeIndex = s0_2.Z(cursor, "mimeType");
            int pathIndex = s0_2.Z(cursor, "path");
            int thumbnailIndex = s0_2.Z(cursor, "thumbnail");
            int isNewIndex = s0_2.Z(cursor, "isNew");
            int isEncryptIndex = s0_2.Z(cursor, "isEncrypt");
            int durationIndex = s0_2.Z(cursor, "duration");
            int widthIndex = s0_2.Z(cursor, "width");
            int heightIndex = s0_2.Z(cursor, "height");
            int sizeIndex = s0_2.Z(cursor, "size");
            int dateAddedIndex = s0_2.Z(cursor, "dateAdded");
            int dateModifiedIndex = s0_2.Z(cursor, "dateModified");
            int lastPlayDurationIndex = s0_2.Z(cursor, "lastPlayDuration");
            int lastPlayDateIndex = s0_2.Z(cursor, "lastPlayDate");
            int isDownloadIndex = s0_2.Z(cursor, "isDownload");
            int mediaTypeIndex = s0_2.Z(cursor, "mediaType");
            // Only the first row is read, so if several rows share the mediaId, the rest are
            // ignored. An empty result leaves mediaInfo null.
            if (cursor.moveToFirst()) {
                MediaInfo loadedInfo = new MediaInfo();
                loadedInfo.mediaId = cursor.getLong(mediaIdIndex);
                loadedInfo.listId = cursor.getLong(listIdIndex);
                String string = cursor.getString(uriIndex);
                r71.d0(string, "<set-?>");
                loadedInfo.uri = string;
                String string2 = cursor.getString(titleIndex);
                r71.d0(string2, "<set-?>");
                loadedInfo.title = string2;
                // Unlike the neighbouring string columns, displayName goes through a setter and
                // gets no r71.d0 call first.
                loadedInfo.setDisplayName(cursor.getString(displayNameIndex));
                String string3 = cursor.getString(folderIndex);
                r71.d0(string3, "<set-?>");
                loadedInfo.folder = string3;
                String string4 = cursor.getString(mimeTypeIndex);
                r71.d0(string4, "<set-?>");
                loadedInfo.mimeType = string4;
                String string5 = cursor.getString(pathIndex);
                r71.d0(string5, "<set-?>");
                loadedInfo.path = string5;
                String string6 = cursor.getString(thumbnailIndex);
                r71.d0(string6, "<set-?>");
                loadedInfo.thumbnail = string6;
                // Flags are stored as integers, and any non-zero value becomes true; for example,
                // 0 gives false while 1 or 2 give true.
                loadedInfo.isNew = cursor.getInt(isNewIndex) != 0;
                loadedInfo.isEncrypt = cursor.getInt(isEncryptIndex) != 0;
                loadedInfo.duration = cursor.getLong(durationIndex);
                loadedInfo.width = cursor.getInt(widthIndex);
                loadedInfo.height = cursor.getInt(heightIndex);
                loadedInfo.size = cursor.getLong(sizeIndex);
                loadedInfo.dateAdded = cursor.getLong(dateAddedIndex);
                loadedInfo.dateModified = cursor.getLong(dateModifiedIndex);
                loadedInfo.lastPlayDuration = cursor.getLong(lastPlayDurationIndex);
                loadedInfo.lastPlayDate = cursor.getLong(lastPlayDateIndex);
                loadedInfo.isDownload = cursor.getInt(isDownloadIndex) != 0;
                loadedInfo.mediaType = cursor.getInt(mediaTypeIndex);
                mediaInfo = loadedInfo;
            }
        } finally {
            // Running in finally, this closes the cursor and releases the pooled query even when
            // reading a column throws.
            cursor.close();
            query.release();
        }
        // When no row matched, selectedItem keeps its previous value instead of being cleared.
        if (mediaInfo != null) {
            this.viewModel.selectedItem.setValue(mediaInfo);
        }
        return Unit.INSTANCE;
    }
}
