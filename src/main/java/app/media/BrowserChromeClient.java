package app.media;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.browser.BrowserState;
import dispatch.DispatcherIO;
import launcher.CoroutineLauncher;
import lifecycle.ViewModelScopes;

import java.util.ListIterator;

/**
 * Chrome client of the browser's WebViews: keeps the load progress (0 to 100) of the tab that shows
 * the WebView, which BrowserViewModel.stopTab reads to tell an unfinished load, and saves the tab once
 * its page has loaded.
 */
public final class BrowserChromeClient extends WebChromeClient {
    public final BrowserViewModel controller;

    public BrowserChromeClient(BrowserViewModel browserViewModel) {
        this.controller = browserViewModel;
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        ListIterator it = this.controller.tabs.mutex.listIterator();
        while (it.hasNext()) {
            BrowserState tab = (BrowserState) it.next();
            if (tab.webView == webView) {
                tab.tabCount.setIntValue(newProgress);
                // A loaded page is saved as the tab's WebTab row, so the tab comes back at the next start.
                if (newProgress == 100) {
                    CoroutineLauncher.launch(ViewModelScopes.of(this.controller), DispatcherIO.IO, 0, BrowserBlocks.TabSaveJob(tab, null), 2);
                }
                return;
            }
        }
    }
}
