package support;

import android.content.Context;

import androidx.room.Room;

import com.rennolix.social.downloader.data.AppDatabase;

/**
 * AppDatabase's companion: opens the app's Room database once per process and keeps it in
 * AppDatabase.instance. The constructor's ints are the R8 lambda kind it was created with.
 */
public final class Companion {
    public static final String DATABASE_NAME = "downloader.db";

    public Companion(int kind, int flags) {
    }

    public final AppDatabase getInstance(Context context) {
        AppDatabase database = AppDatabase.instance;
        if (database == null) {
            synchronized (this) {
                database = AppDatabase.instance;
                if (database == null) {
                    database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME).build();
                    AppDatabase.instance = database;
                }
            }
        }
        return database;
    }
}
