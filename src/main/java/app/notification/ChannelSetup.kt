package app.notification

import android.app.NotificationChannel

/**
 * The settings the download-completed channel gets before it is created (API 26+ NotificationChannel
 * calls, as DownloadNotifier names them): lights and vibration on, to match the notification's
 * sound and vibration defaults.
 */
object ChannelSetup {
    /** Turns the channel's notification light on. */
    @JvmStatic
    fun registerChannel(channel: NotificationChannel) {
        channel.enableLights(true)
    }

    /** Turns the channel's vibration on. */
    @JvmStatic
    fun applyChannel(channel: NotificationChannel) {
        channel.enableVibration(true)
    }
}
