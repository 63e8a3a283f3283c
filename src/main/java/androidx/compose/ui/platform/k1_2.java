package androidx.compose.ui.platform;

import android.app.Application;

import com.rennolix.social.downloader.data.AppDatabase;

import app.browser.WebItem;
import app.download.SiteRegistry;

import java.util.Arrays;
import java.util.Collections;

import video.downloader.xdownloader.pro.R;

import kotlin.jvm.functions.Function0;

/**
 * R8's holder of the app's lazy initializers (not Compose code). D opens the app database for
 * AppConfig.data$delegate; x, y, z, A, B and C build the site registry's lists and entries
 * (SiteRegistry's lazies). The tree keeps no application context, so D takes the process's application.
 */
public final class k1_2 implements Function0 {
    public static final k1_2 D = new k1_2(0);
    /** SiteRegistry.searchSitesLazy (getVideoSites): the video site. */
    public static final k1_2 x = new k1_2(1);
    /** SiteRegistry.videoSitesLazy (getSearchSites): the social sites the home grid starts with. */
    public static final k1_2 y = new k1_2(2);
    /** SiteRegistry.yandexSiteLazy: the Yandex video search page as a list. */
    public static final k1_2 z = new k1_2(3);
    /** SiteRegistry.xSitesLazy (getDefaultSites): the sites with an on/off flag (key_ + title). */
    public static final k1_2 A = new k1_2(4);
    /** SiteRegistry.pornSitesLazy: the XNXX entry. */
    public static final k1_2 B = new k1_2(5);
    /** SiteRegistry.defaultSiteLazy (getYandexSite): the Yandex entry of the home grid. */
    public static final k1_2 C = new k1_2(6);

    public final int kind;

    public k1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return Collections.singletonList(new WebItem("YouTube", R.drawable.home_youtube, "https://m.youtube.com", false));
            case 2:
                return Arrays.asList(
                        new WebItem("Facebook", R.drawable.home_facebook, "https://m.facebook.com", false),
                        new WebItem("Instagram", R.drawable.home_instagram, "https://www.instagram.com", false),
                        new WebItem("TikTok", R.drawable.home_tiktok, "https://www.tiktok.com", false),
                        new WebItem("Twitter", R.drawable.home_twitter, "https://x.com", false));
            case 3:
                return Collections.singletonList(SiteRegistry.YANDEX_SITE);
            case 4:
                // The titles are the ones SiteKeyDefaults seeds flags for; sites without a drawable
                // of their own take the plain search icon.
                return Arrays.asList(
                        new WebItem("XVideos", R.drawable.search_nor, "https://www.xvideos.com", false),
                        new WebItem("XNXX", R.drawable.home_xnxx, "https://www.xnxx.com", false),
                        new WebItem("Pornhub", R.drawable.search_nor, "https://www.pornhub.com", false),
                        new WebItem("XHamster", R.drawable.search_nor, "https://xhamster.com", false),
                        new WebItem("Yandex", R.drawable.home_yandex, "https://yandex.com/video/", false));
            case 5:
                return new WebItem("XNXX", R.drawable.home_xnxx, "https://www.xnxx.com", false);
            case 6:
                return new WebItem("Yandex", R.drawable.home_yandex, "https://yandex.com/video/", false);
            default:
                return AppDatabase.companion.getInstance(currentApplication());
        }
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to open the database with", e);
        }
    }
}
