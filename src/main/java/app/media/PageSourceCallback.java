/*
 * Receives a page's HTML from evaluateJavascript and, when the text contains md5, starts parsing
 * it for the tab that owns the WebView. The tab is found by scanning tabs.mutex for the first
 * state whose webView r71.N accepts, and the parse runs as a PageParseTask on the IO dispatcher in
 * the view model's scope.
 */
package app.media;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.browser.BrowserState;

import com.google.android.gms.internal.ads.r71;

import dispatch.DispatcherSet;

import launcher.CoroutineLauncher;

import scopes.ViewModelScopes;


import text.StringUtils;

import java.util.ListIterator;

public final class PageSourceCallback implements ValueCallback {
    public final BrowserViewModel controller;
    public final String pageUrl;
    public final WebView webView;

    public PageSourceCallback(BrowserViewModel browserViewModel, WebView webView2, String str) {
        this.controller = browserViewModel;
        this.webView = webView2;
        this.pageUrl = str;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = this.pageUrl;
        String source = (String) obj;
        BrowserViewModel viewModel = this.controller;
        r71.d0(viewModel, "this$0");
        r71.Y(source);
        // The check looks for md5 anywhere in the text. evaluateJavascript delivers its result as
        // a JSON-encoded string, so the text still carries quotes and escapes at this point.
        if (StringUtils.contains(source, "md5", false)) {
            ListIterator it = viewModel.tabs.mutex.listIterator();
            Object found = null;
            while (true) {
                ListIterator listIterator = (ListIterator) it;
                if (!listIterator.hasNext()) {
                    break;
                }
                Object next = listIterator.next();
                if (r71.N(((BrowserState) next).webView, this.webView)) {
                    found = next;
                    break;
                }
            }
            BrowserState tabState = (BrowserState) found;
            // While loading is true no second parse starts for this tab. The flag is set before
            // launching so that a callback arriving straight afterwards already sees it.
            if (tabState != null && !(Boolean) tabState.loading.getValue()) {
                tabState.setLoading(true);
                // The task receives the raw source, the page URL captured by BrowserWebViewClient,
                // the view model and the tab state.
                CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(viewModel), DispatcherSet.IO, 0, new PageParseTask(source, str, viewModel, tabState, null), 2);
            }
        }
    }
}
