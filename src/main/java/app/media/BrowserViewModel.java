/*
 * Backs a multi-tab in-app browser. BrowserHolder keeps the list of BrowserState tabs and the
 * selected index, and each tab owns a WebView built by createWebView. Page work runs as per-tab
 * jobs launched on the IO dispatcher in the view-model scope: loadUrl and refreshTab store their
 * job in loadJob, and applyResult stores a follow-up in historyJob. Each of these cancels the
 * tab's matching earlier job first, so only the newest task keeps writing. Tab edits go through
 * currentTab and updateCurrentTab, which clear the tab's selected item and format list before
 * acting.
 */
package app.media;

import android.app.Application;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.AndroidViewModel;

import app.browser.BrowserHolder;
import app.browser.BrowserState;
import app.browser.FileInfo;
import app.browser.WebItem;
import app.channel.DispatchLambda;
import flows.MappedFlow;
import app.download.ClickKeys;
import app.download.SiteRegistry;
import app.media2.DownloadStores;
import app.search.SlotMapper;

import collections.CollectionUtils;

import com.google.android.gms.internal.ads.b61;
import com.google.android.gms.internal.ads.r71;
import com.google.android.gms.internal.ads.r81;
import com.google.android.gms.internal.ads.y51;

import dispatch.DispatcherIO;
import kotlinx.coroutines.Job;
import dispatch.UrlText;
import extractor.ApiVideoLoader;
import extractor.DailymotionExtractor;
import extractor.PageUrlExtractor;
import extractor.SiteUrlExtractor;
import extractor.YandexVideoExtractor;
import flow.CatchingFlow;
import flow.CompletionFlow;
import flow.EachFlow;
import flow.SafeFlow;
import kotlin.jvm.functions.Function1;
import handlers.TabLoadContinuation4;
import launcher.CoroutineLauncher;
import lifecycle.ViewModelScopes;
import loading.LoadCompletionHandler;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableIntState;
import text.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

public final class BrowserViewModel extends AndroidViewModel {
    /**
     * Built once in the constructor from the search sites, the video sites and two more site
     * entries. findEngineIndex takes the first entry in list order whose url contains the host.
     */
    public final ArrayList searchEngines;
    public final BrowserHolder tabs;
    public final ClickKeys historyStore;
    public final MappedFlow dataFlow;
    public final Application application;

    public BrowserViewModel(Application application) {
        super(application);
        r71.d0(application, "application");
        this.application = application;
        this.historyStore = new ClickKeys();
        Collection videoSites = (Collection) SiteRegistry.getVideoSites();
        ArrayList sites = CollectionUtils.plusAll((Iterable) SiteRegistry.getSearchSites(), videoSites);
        ArrayList sitesWithYandex = CollectionUtils.plusElement(SiteRegistry.getYandexSite(), sites);
        this.searchEngines = CollectionUtils.plusElement((WebItem) SiteRegistry.pornSitesLazy.getValue(), sitesWithYandex);
        this.tabs = new BrowserHolder();
        this.dataFlow = new MappedFlow(DownloadStores.INSTANCE.getDataStore(application).getData(), 7);
    }

    /**
     * Returns true in three cases: the text is a bare host URL, one known site's url passes r71.N
     * against it, or it starts with any of the collected prefixes.
     */
    public static final boolean access$isUrl(BrowserViewModel browserViewModel, String str) {
        browserViewModel.getClass();
        r71.d0(str, "<this>");
        if (Pattern.compile("^https?://[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}/?$").matcher(str).matches()) {
            return true;
        }
        Collection videoSites = (Collection) SiteRegistry.getVideoSites();
        ArrayList sites = CollectionUtils.plusAll((Iterable) SiteRegistry.getSearchSites(), videoSites);
        ArrayList knownSites = CollectionUtils.plusAll((Iterable) (List) SiteRegistry.yandexSiteLazy.getValue(), sites);
        // The guard only skips the loop; with no known sites the code falls through to the prefix
        // check.
        if (!knownSites.isEmpty()) {
            Iterator it = knownSites.iterator();
            while (it.hasNext()) {
                if (r71.N(str, ((WebItem) it.next()).url)) {
                    return true;
                }
            }
        }
        Collection siteUrls = (Collection) SiteUrlExtractor.siteUrls;
        ArrayList prefixes = CollectionUtils.plusAll((Iterable) YandexVideoExtractor.INSTANCE.getSearchUrls(), siteUrls);
        prefixes = CollectionUtils.plusAll((Iterable) DailymotionExtractor.INSTANCE.getDailymotionUrls(), prefixes);
        prefixes = CollectionUtils.plusAll((Iterable) ApiVideoLoader.sectionUrls, prefixes);
        prefixes = CollectionUtils.plusAll((Iterable) PageUrlExtractor.pageUrls, prefixes);
        // These fixed prefixes are added to the extractors' prefix lists, so pages under them are
        // also accepted.
        prefixes = CollectionUtils.plusAll((Iterable) r81.R(new String[]{"https://www.google.com/search?q=", "https://www.xnxx.com/search", "https://www.tiktok.com/foryou", "https://dooood.com/", "https://play.google.com/"}), prefixes);
        if (prefixes.isEmpty()) {
            return false;
        }
        Iterator it2 = prefixes.iterator();
        while (it2.hasNext()) {
            if (StringUtils.startsWith(str, (String) it2.next(), false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Cancels the tab's history job with a 'New Task' cancellation and clears the field, so a
     * later call does nothing. applyResult calls it before storing a new history job.
     */
    public static void cancel_pending_job(BrowserState browserState) {
        Job historyJob = browserState.historyJob;
        if (historyJob != null) {
            historyJob.cancel(new CancellationException("New Task"));
            browserState.historyJob = null;
        }
    }

    /**
     * Returns the iconId of the first search engine whose url contains the lowercased host of the
     * text. It returns 0 when y51.F0 accepts the text or when no entry matches.
     */
    public static final int findEngineIndex(BrowserViewModel browserViewModel, String str) {
        Object next;
        browserViewModel.getClass();
        if (y51.F0(str)) {
            return 0;
        }
        Iterator it = browserViewModel.searchEngines.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                // The host is lowercased with Locale.ROOT, so the case of the typed text does not
                // affect the match.
                if (StringUtils.contains(((WebItem) next).url, UrlText.hostOf(str).toLowerCase(Locale.ROOT), false)) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        WebItem webItem = (WebItem) next;
        if (webItem != null) {
            return webItem.iconId;
        }
        return 0;
    }

    /**
     * Cancels the tab's load job and clears its loading flag. If the tabCount state, used here as
     * progress, is not yet 100, it also stops the WebView and resets that state to 0. A page at
     * 100 is left as it is.
     */
    public static final void stopTab(BrowserViewModel browserViewModel, WebView webView, BrowserState browserState) {
        browserViewModel.getClass();
        Job loadJob = browserState.loadJob;
        if (loadJob != null) {
            loadJob.cancel(new CancellationException("New Task"));
            browserState.loadJob = null;
        }
        browserState.setLoading(false);
        MutableIntState progress = browserState.tabCount;
        if (progress.getIntValue() != 100) {
            webView.stopLoading();
            progress.setIntValue(0);
        }
    }

    public final void addTab(boolean z) {
        BrowserHolder browserHolder = this.tabs;
        SnapshotStateList snapshotStateList = browserHolder.mutex;
        // This is read before the add, because afterwards the last tab is the new one. It stays
        // null when there were no tabs.
        Boolean lastTabBlank = !snapshotStateList.isEmpty() ? Boolean.valueOf(y51.F0(((BrowserState) CollectionUtils.last(snapshotStateList)).getCurrentTab().url)) : null;
        BrowserState newTab = new BrowserState(createWebView());
        snapshotStateList.add(newTab);
        // size - 1 points at the tab just added; for example, a third tab gives index 2.
        browserHolder.count.setIntValue(snapshotStateList.size() - 1);
        // Runs after the index change, so it clears the new tab.
        updateCurrentTab(SlotMapper.SLOT_15);
        // The background job for the new tab starts only when z is set and the earlier last tab's
        // check against FALSE passes.
        if (z && r71.N(lastTabBlank, Boolean.FALSE)) {
            CoroutineLauncher.launch(ViewModelScopes.of(this), DispatcherIO.IO, 0, BrowserBlocks.AudioExportJob(this, newTab, null), 2);
        }
    }

    /**
     * Replaces the tab's format list with the file's formats and publishes the file as selected.
     * It then swaps any running history job for a FormatListUpdater job on the same data. map can
     * be null, as TabLoadContinuation passes it.
     */
    public final void applyResult(BrowserState browserState, FileInfo fileInfo, Map map) {
        browserState.mutex.clear();
        browserState.mutex.addAll((Collection) fileInfo.formats);
        browserState.selectedItem.setValue(fileInfo);
        cancel_pending_job(browserState);
        browserState.historyJob = CoroutineLauncher.launch(ViewModelScopes.of(this), DispatcherIO.IO, 0, BrowserBlocks.FormatListUpdater(browserState, fileInfo, map, null), 2);
    }

    public final WebView createWebView() {
        WebView webView = new WebView(this.application);
        // -1 is MATCH_PARENT for both width and height, so the view fills its FrameLayout.
        webView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        // Secure pages load insecure media as a browser does, but no insecure scripts or frames.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Both clients receive this view model along with the view they serve.
        webView.setWebViewClient(new BrowserWebViewClient(this, webView));
        webView.setWebChromeClient(new BrowserChromeClient(this));
        return webView;
    }

    /**
     * Returns the tab at the holder's index, or null when the index is out of range, for example
     * index 3 with three tabs, or a negative index.
     */
    public final BrowserState currentTab() {
        BrowserHolder browserHolder = this.tabs;
        int size = browserHolder.mutex.size();
        int count = browserHolder.getCount();
        if (count >= 0 && count < size) {
            return (BrowserState) browserHolder.mutex.get(browserHolder.getCount());
        }
        return null;
    }

    /**
     * Works on the tab in tabs.browserState rather than on currentTab(). It cancels both of that
     * tab's jobs, marks it loading, clears its selected item, then launches UrlResolver on IO and
     * keeps the job as loadJob so the next call can cancel it.
     */
    public final void loadUrl(String str) {
        r71.d0(str, "url");
        BrowserState tab = (BrowserState) this.tabs.browserState.getValue();
        r71.d0(tab, "tab");
        Job loadJob = tab.loadJob;
        if (loadJob != null) {
            loadJob.cancel(new CancellationException("New Task"));
            tab.loadJob = null;
        }
        cancel_pending_job(tab);
        tab.setLoading(true);
        tab.selectedItem.setValue(null);
        tab.loadJob = CoroutineLauncher.launch(ViewModelScopes.of(this), DispatcherIO.IO, 0, BrowserBlocks.UrlResolver(str, this, tab, null), 2);
    }

    public final void navigate(String str) {
        r71.d0(str, "url");
        // Goes through updateCurrentTab, so the tab's selection and formats are cleared before the
        // DispatchLambda runs. With no current tab, nothing happens.
        updateCurrentTab(new DispatchLambda(str, 8, this));
    }

    /**
     * Cancels the current tab's load and history jobs first, so results from an older run stop
     * being applied to this tab.
     */
    public final void refreshTab() {
        BrowserState tab = currentTab();
        if (tab != null) {
            Job loadJob = tab.loadJob;
            if (loadJob != null) {
                loadJob.cancel(new CancellationException("New Task"));
                tab.loadJob = null;
            }
            cancel_pending_job(tab);
            // ResultFetcher's flow runs on the IO dispatcher. It is wrapped in CatchingFlow,
            // EachFlow and CompletionFlow stages that use TabLoadContinuation4,
            // ItemLoadedNotifier, TabLoadContinuation and LoadCompletionHandler. The collected job
            // replaces loadJob.
            tab.loadJob = b61.s(new CompletionFlow(b61.v(new TabLoadContinuation(this, tab, null), new EachFlow(new ItemLoadedNotifier(tab, null), new CatchingFlow(b61.m(new SafeFlow(BrowserBlocks.ResultFetcher(tab, null)), DispatcherIO.IO), new TabLoadContinuation4(7, null)))), new LoadCompletionHandler(tab, null)), ViewModelScopes.of(this));
        }
    }

    /**
     * Does nothing when i is already selected. i is not range-checked; an out-of-range index makes
     * currentTab return null, so only the old tab is paused.
     */
    public final void selectTab(int i) {
        BrowserHolder browserHolder = this.tabs;
        if (browserHolder.getCount() == i) {
            return;
        }
        BrowserState previousTab = currentTab();
        WebView webView = previousTab != null ? previousTab.webView : null;
        if (webView != null) {
            // The old view is paused before the index moves, because afterwards currentTab would
            // return the new tab.
            webView.onPause();
        }
        browserHolder.count.setIntValue(i);
        // Launched after the index change, so it runs with the new selection in place.
        CoroutineLauncher.launch(ViewModelScopes.of(this), DispatcherIO.IO, 0, new SetLimitSuspend(this, null), 2);
        BrowserState tab = currentTab();
        if (tab != null) {
            String str = tab.getCurrentTab().url;
            // Text that y51.F0 accepts is shown as an empty string.
            if (y51.F0(str)) {
                str = "";
            }
            tab.setUrlText(str);
            WebView webView2 = tab.webView;
            if (webView2 != null) {
                tab.canGoBack.setValue(Boolean.valueOf(webView2.canGoBack()));
                tab.canGoForward.setValue(Boolean.valueOf(webView2.canGoForward()));
                webView2.onResume();
                String urlText = tab.getUrlText();
                // A view with no URL of its own but with URL text on its tab is sent to that text,
                // so a tab whose view never loaded gets its page.
                if (y51.F0(webView2.getUrl()) && !y51.F0(urlText)) {
                    navigate(urlText);
                }
            }
        }
    }

    /**
     * Clears the tab's selection and format list before the function runs, so the function starts
     * from an empty tab state. With no current tab, the function is never called.
     */
    public final void updateCurrentTab(Function1 oneArgFunction) {
        BrowserState tab = currentTab();
        if (tab != null) {
            tab.selectedItem.setValue(null);
            tab.mutex.clear();
            oneArgFunction.invoke(tab);
        }
    }
}
