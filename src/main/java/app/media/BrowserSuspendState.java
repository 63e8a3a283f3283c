/*
 * Holds the local state of DownloadNotifier.showNotification across a suspension. The fields keep
 * the context, media info, notification manager, pending intent and channel values, and
 * invokeSuspend re-enters showNotification with this object.
 */
package app.media;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import app.browser.MediaInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BrowserSuspendState extends ContinuationImpl {
    public Context context;
    public final DownloadNotifier this$0;
    public MediaInfo handler;
    public NotificationManager notificationManager;
    public PendingIntent pendingIntent;
    public String channelId;
    public String channelName;
    public int label;
    public Object result;

    public BrowserSuspendState(DownloadNotifier downloadNotifier, Continuation continuation) {
        super(continuation);
        this.this$0 = downloadNotifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention for marking a call
        // as a resumption of a pending state machine rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.showNotification(null, null, this);
    }
}
