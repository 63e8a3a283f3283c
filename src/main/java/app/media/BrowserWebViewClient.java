/*
 * Watches one WebView's navigation and keeps the matching tab's state in the BrowserViewModel in
 * step with it. doUpdateVisitedHistory, onPageStarted and onReceivedError each find the tab by
 * scanning controller.tabs.mutex for the first BrowserState whose webView r71.N accepts against
 * the view passed in, and do nothing when none is found. History updates refresh the URL text and
 * the back/forward flags, page starts copy the title and URL into the current WebTab, and errors
 * raise a progress counter once. Finished pages whose URL matches a fixed pattern have their HTML
 * read back through PageSourceCallback, and links that are neither http nor https are handed to
 * other apps as intents.
 */
package app.media;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.browser.actions.WebTabAction;

import app.browser.BrowserState;
import app.browser.BrowserHolder;
import app.browser.WebTab;

import com.google.android.gms.internal.ads.r71;
import com.google.android.gms.internal.ads.y51;

import navigation.TabActions;

import random.DefaultRandom;

import kotlin.ranges.IntRange;

import regex.RegexHelper;


import androidx.compose.runtime.MutableState;

import app.media2.DownloadStores;

import text.StringUtils;

import util.Utils;

import java.util.ListIterator;

public final class BrowserWebViewClient extends WebViewClient {
    public final BrowserViewModel controller;
    /**
     * The view given at construction; onPageStarted reads the title from this view but the URL
     * from the callback's view, and shouldOverrideUrlLoading uses this view's context to start
     * activities.
     */
    public final WebView webView;

    public BrowserWebViewClient(BrowserViewModel browserViewModel, WebView webView2) {
        this.controller = browserViewModel;
        this.webView = webView2;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView webView2, String str, boolean z) {
        MutableState backState;
        super.doUpdateVisitedHistory(webView2, str, z);
        if (webView2 != null) {
            // The search stops at the first match, so if two states share one WebView only the
            // first is ever updated.
            ListIterator it = this.controller.tabs.mutex.listIterator();
            Object found = null;
            while (true) {
                ListIterator listIterator = (ListIterator) it;
                if (!listIterator.hasNext()) {
                    break;
                }
                Object next = listIterator.next();
                if (r71.N(((BrowserState) next).webView, webView2)) {
                    found = next;
                    break;
                }
            }
            BrowserState tabState = (BrowserState) found;
            if (tabState != null) {
                // When y51.F0 accepts the URL, both navigation flags are cleared and the method
                // returns without touching the URL text.
                if (y51.F0(str)) {
                    backState = tabState.canGoBack;
                    Boolean bool = Boolean.FALSE;
                    backState.setValue(bool);
                    tabState.canGoForward.setValue(bool);
                    return;
                }
                BrowserViewModel browserViewModel = this.controller;
                // A null or empty URL skips the URL update but still refreshes canGoBack and
                // canGoForward below.
                boolean isEmpty = str == null || str.length() == 0;
                // Only a URL that differs from the tab's current text counts as a new navigation,
                // so repeated history callbacks for the same page do nothing in this block.
                if (!isEmpty && !r71.N(tabState.getUrlText(), str)) {
                    // A draw from Utils.randomInRange over IntRange(0, 100) is compared with the
                    // configured rate. For example, with a rate of 20, draws of 0 through 19
                    // toggle pendingTab and 20 or more do not.
                    int i4 = Utils.randomInRange(DefaultRandom.INSTANCE, new IntRange(0, 100));
                    int browseWebShowInterRate = DownloadStores.getDefaultApiConfig().getBrowseWebShowInterRate();
                    if (i4 < browseWebShowInterRate) {
                        BrowserHolder tabList = this.controller.tabs;
                        Boolean value = (Boolean) tabList.pendingTab.getValue();
                        // pendingTab is flipped rather than set, and a null value counts as false,
                        // so each successful draw changes its value.
                        tabList.pendingTab.setValue(!(value != null ? value : false));
                    }
                    // The current tab gets ON_NAVIGATE before the URL text changes, and refreshTab
                    // runs after that only when access$isUrl rejects the new string.
                    this.controller.updateCurrentTab(TabActions.ON_NAVIGATE);
                    tabState.setUrlText(str);
                    if (!BrowserViewModel.access$isUrl(browserViewModel, str)) {
                        this.controller.refreshTab();
                    }
                }
                backState = tabState.canGoBack;
                // These flags are read from the WebView after any URL change, so they reflect the
                // history this callback just reported.
                backState.setValue(Boolean.valueOf(webView2.canGoBack()));
                tabState.canGoForward.setValue(Boolean.valueOf(webView2.canGoForward()));
            }
        }
    }

    @Override
    public final void onPageFinished(WebView webView2, String str) {
        super.onPageFinished(webView2, str);
        // Only pages whose URL matches this pattern, with a non-null view, are inspected. The HTML
        // comes back asynchronously and is handed, together with this URL, to PageSourceCallback.
        if (str != null
                && RegexHelper.findMatch("https://(?:do{1,}d\\.)?(?:com|watch|to|ws|re|cx|wf|pm|yt|stream)/(?:d|e)/[a-zA-Z0-9]+",
                "compile(...)", str, "matcher(...)", 0, str) != null && webView2 != null) {
            webView2.evaluateJavascript("document.documentElement.outerHTML.toString()", new PageSourceCallback(this.controller, webView2, str));
        }
    }

    @Override
    public final void onPageStarted(WebView webView2, String str, Bitmap bitmap) {
        super.onPageStarted(webView2, str, bitmap);
        if (webView2 != null) {
            ListIterator it = this.controller.tabs.mutex.listIterator();
            Object found = null;
            while (true) {
                ListIterator listIterator = (ListIterator) it;
                if (!listIterator.hasNext()) {
                    break;
                }
                Object next = listIterator.next();
                if (r71.N(((BrowserState) next).webView, webView2)) {
                    found = next;
                    break;
                }
            }
            BrowserState tabState = (BrowserState) found;
            if (tabState != null) {
                // The title comes from the WebView held by this client, while the URL comes from
                // the callback's view. Null values from either are stored as empty strings.
                WebTab tab = tabState.getCurrentTab();
                String title = this.webView.getTitle();
                if (title == null) {
                    title = "";
                }
                tab.getClass();
                tab.title = title;
                WebTab tab2 = tabState.getCurrentTab();
                String url = webView2.getUrl();
                if (url == null) {
                    url = "";
                }
                tab2.getClass();
                tab2.url = url;
                String currentUrl = webView2.getUrl();
                // With no URL the index is 0. progressState is written only for a positive index,
                // so 0 or a negative value leaves it unchanged.
                int engineIndex = currentUrl != null ? BrowserViewModel.findEngineIndex(this.controller, currentUrl) : 0;
                if (engineIndex > 0) {
                    tabState.progressState.setIntValue(engineIndex);
                }
            }
        }
    }

    @Override
    public final void onReceivedError(WebView webView2, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView2, webResourceRequest, webResourceError);
        if (webView2 != null) {
            ListIterator it = this.controller.tabs.mutex.listIterator();
            Object found = null;
            while (true) {
                ListIterator listIterator = (ListIterator) it;
                if (!listIterator.hasNext()) {
                    break;
                }
                Object next = listIterator.next();
                if (r71.N(((BrowserState) next).webView, webView2)) {
                    found = next;
                    break;
                }
            }
            BrowserState tabState = (BrowserState) found;
            // The first error raises progress from 0 to 1 and sends WebTabAction with argument 4.
            // Later errors on that tab are ignored for as long as progress stays non-zero.
            if (tabState != null && tabState.progress == 0) {
                tabState.progress = tabState.progress + 1;
                this.controller.updateCurrentTab(new WebTabAction(this.controller, 4));
            }
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView2, WebResourceRequest webResourceRequest) {
        boolean z = true;
        // A null request becomes the string "null", which matches neither scheme and therefore
        // takes the intent path.
        String valueOf = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        boolean isHttp = StringUtils.startsWith(valueOf, "http://", false);
        View view = this.webView;
        if (!isHttp) {
            if (StringUtils.startsWith(valueOf, "https://", false)) {
                return super.shouldOverrideUrlLoading(webView2, webResourceRequest);
            }
            // Non-web schemes are handed to other apps as browsable intents.
            try {
                // Component and selector are cleared so that neither, if named in the link, is
                // used. Any failure, including no app being able to handle the intent, is
                // swallowed, and the load is still reported as handled.
                Intent parseUri = Intent.parseUri(valueOf, 1);
                parseUri.addCategory(Intent.CATEGORY_BROWSABLE);
                parseUri.setComponent(null);
                parseUri.setSelector(null);
                parseUri.addFlags(268435456);
                view.getContext().startActivity(parseUri);
            } catch (Exception ignored) {
            }
            // z is still true here, so the WebView does not load the non-web URL itself.
            return z;
        }
        // Plain http URLs, like https ones, are left to the default WebViewClient behaviour.
        z = super.shouldOverrideUrlLoading(webView2, webResourceRequest);
        return z;
    }
}
