package com.unity3d.services.core.webview;

import android.net.Uri;
import android.webkit.WebView;

/**
 * Stand-in for a class of the Unity Ads SDK (com.unity3d, not served here): the ad web view's
 * message listener. a picks the route (0 invocation, else callback), b takes the message.
 */
public class a_2 {
    public int a;
    public Receiver b;

    /** Takes a message posted by the ad web view (message and reply proxy as the web view gives them). */
    public interface Receiver {
        void onHandleInvocation(WebView webView, Object message, Uri sourceOrigin, boolean isMainFrame, Object replyProxy);

        void onHandleCallback(WebView webView, Object message, Uri sourceOrigin, boolean isMainFrame, Object replyProxy);
    }
}
