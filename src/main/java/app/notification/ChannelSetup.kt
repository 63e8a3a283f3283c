package app.notification

import android.app.NotificationChannel

/**
 * Settings DownloadNotifier gives its notification channel (Android 8+), where the channel's
 * settings replace the builder's defaults of vibration and sound.
 */
object ChannelSetup {
    /** Turns vibration on for the channel. */
    @JvmStatic
    fun registerChannel(channel: NotificationChannel) {
        channel.enableVibration(true)
    }

    /** Turns the notification light on for the channel. */
    @JvmStatic
    fun applyChannel(channel: NotificationChannel) {
        channel.enableLights(true)
    }
}
