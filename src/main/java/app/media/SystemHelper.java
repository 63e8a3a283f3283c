/*
 * Static wrappers that each make one platform or library call with fixed arguments: creating and
 * reading notification channels, registering a receiver, setting audio focus on a VideoPlayerView,
 * and turning off WebView safe browsing.
 */
package app.media;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebSettings;

import com.unity3d.services.ads.video.VideoPlayerView;

public abstract class SystemHelper {
    public static void abandonAudioFocus(VideoPlayerView videoPlayerView) {
        videoPlayerView.setAudioFocusRequest(0);
    }

    public static NotificationChannel createAvailabilityChannel(String str) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH, the same value createChannel uses.
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static NotificationChannel createChannel(String str, String str2) {
        return new NotificationChannel(str, str2, 4);
    }

    public static NotificationChannel createChannelWithImportance(String str, String str2, int i) {
        return new NotificationChannel(str, str2, i);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void requestAudioFocus(VideoPlayerView videoPlayerView) {
        videoPlayerView.setAudioFocusRequest(2);
    }

    public static void doNothing() {
    }

    public static Intent registerPrivateReceiver(Context context, IntentFilter intentFilter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED. With a null receiver, the call only returns the
        // current sticky intent that matches the filter, if there is one.
        return context.registerReceiver(null, intentFilter, 4);
    }

    public static void disableSafeBrowsing(WebSettings webSettings) {
        webSettings.setSafeBrowsingEnabled(false);
    }
}
