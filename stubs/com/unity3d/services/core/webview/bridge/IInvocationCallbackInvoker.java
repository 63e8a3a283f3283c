package com.unity3d.services.core.webview.bridge;

/**
 * Stand-in for a class of the Unity Ads SDK (com.unity3d, not served here): sends an invocation's
 * results back to the web view.
 */
public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
