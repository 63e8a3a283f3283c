/*
 * Provides shared site lists and single site entries as static values. Each Lazy is created
 * through DbQueryUtils.lazy from a k1_2 field and computes its value on first getValue, after
 * which that value is reused. The getters cast the lazy values to List or WebItem.
 */
package app.download;

import androidx.compose.ui.platform.k1_2;

import app.browser.WebItem;

import common.DbQueryUtils;

import java.util.List;

import kotlin.Lazy;

import video.downloader.xdownloader.pro.R;

public abstract class SiteRegistry {
    public static final Lazy defaultSiteLazy;
    public static final Lazy pornSitesLazy;
    public static final Lazy searchSitesLazy;
    public static final Lazy videoSitesLazy;
    public static final Lazy xSitesLazy;
    public static final Lazy yandexSiteLazy;
    /**
     * Built eagerly when the class loads, unlike the lazy fields.
     */
    public static final WebItem YANDEX_SITE = new WebItem("Yandex", R.drawable.home_yandex, "https://yandex.com/video/touch/search/?text=video", false);

    static {
        videoSitesLazy = DbQueryUtils.lazy(k1_2.y);

        searchSitesLazy = DbQueryUtils.lazy(k1_2.x);

        yandexSiteLazy = DbQueryUtils.lazy(k1_2.z);

        defaultSiteLazy = DbQueryUtils.lazy(k1_2.C);

        pornSitesLazy = DbQueryUtils.lazy(k1_2.B);

        xSitesLazy = DbQueryUtils.lazy(k1_2.A);
    }

    /**
     * getVideoSites and getMoreSites both read searchSitesLazy, and getSearchSites and
     * getPopularSites both read videoSitesLazy. Changing one of these fields affects two getters.
     */
    public static final List getVideoSites() {
        return (List) searchSitesLazy.getValue();
    }

    public static final List getSearchSites() {
        return (List) videoSitesLazy.getValue();
    }

    public static final WebItem getYandexSite() {
        return (WebItem) defaultSiteLazy.getValue();
    }

    public static final List<WebItem> getDefaultSites() { return (List<WebItem>) xSitesLazy.getValue(); }

    public static final List getPopularSites() { return (List) videoSitesLazy.getValue(); }

    public static final List getMoreSites() { return (List) searchSitesLazy.getValue(); }
}
