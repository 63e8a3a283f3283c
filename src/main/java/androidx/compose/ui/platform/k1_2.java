package androidx.compose.ui.platform;

import android.app.Application;

import com.rennolix.social.downloader.data.AppDatabase;

import kotlin.jvm.functions.Function0;

/**
 * R8's holder of the app's lazy initializers (not Compose code). D opens the app database for
 * AppConfig.data$delegate; the site-list initializers x, y, z, A, B, C belong to the site registry
 * and are not here. The tree keeps no application context, so D takes the process's application.
 */
public final class k1_2 implements Function0 {
    public static final k1_2 D = new k1_2(0);

    public final int kind;

    public k1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return AppDatabase.companion.getInstance(currentApplication());
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to open the database with", e);
        }
    }
}
