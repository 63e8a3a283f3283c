/*
 * Posts a high-priority notification that a download has finished, showing the media title and,
 * when an image can be loaded, a thumbnail as the large icon. showDownloadNotification first
 * builds a tap intent to MainActivity that carries the media id. On Android O and later it then
 * registers the channel. Next it resolves the image through ResolveIconSuspend, turns the drawable
 * into a bitmap and posts the notification. Every call uses the same channel tag and fixed id, so
 * a newer completion replaces the earlier notification instead of stacking.
 */
package app.media

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import app.browser.MediaInfo
import app.core.AppBridge
import app.core.InterceptorChain
import app.core.ResolveIconSuspend
import app.image.ImageResult
import app.image.RequestBuilder
import app.notification.ChannelSetup
import app.util.StringUtils
import app.util.UrlJoiner
import com.rennolix.social.downloader.ui.MainActivity
import com.google.android.gms.internal.ads.r71
import video.downloader.xdownloader.pro.R

class DownloadNotifier {

    val mutex = t0.t_2()
    val progressFlow: j0.e1_2 = sc.y_2.D(0)

    suspend fun showDownloadNotification(context: Application, media: MediaInfo) {
        val intent = Intent(context, MainActivity::class.java)
        // SINGLE_TOP lets a MainActivity already on top of its task receive this intent instead of
        // a new instance being started.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.action = "ACTION_PLAY"
        intent.putExtra("EXTRA_ID", media.mediaId)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
        // extras, so older notifications open the latest media id. Android 12 and later require an
        // explicit mutability flag.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE
                else 0
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, flags)
        val title = context.getString(R.string.download_completed)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val pkg = context.packageName
        val channelId: String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SystemHelper.doNothing()
            val channel = SystemHelper.createChannel(
                pkg + "_worker",
                pkg + "_worker_name"
            )
            // The completed-download title doubles as the channel description.
            channel.setDescription(title)
            ChannelSetup.registerChannel(channel)
            ChannelSetup.applyChannel(channel)
            manager.createNotificationChannel(channel)
            // Both branches compute channelId the same way. Only O and later need the channel
            // object handed to the manager before posting.
            channelId = UrlJoiner.join(pkg, "_worker")
        } else {
            channelId = UrlJoiner.join(pkg, "_worker")
        }

        val builder = RequestBuilder(context)
        val thumbUrl = media.thumbnail
        // When the thumbnail is blank, the media URI itself is requested as the image source.
        val url = if (StringUtils.isBlank(thumbUrl)) media.uri else thumbUrl
        builder.data(url)
        val request = builder.build()

        val lifecycleCoroutineScope = AppBridge.getInstance(context) as InterceptorChain
        // Suspends until the icon request resolves. The cast throws if the returned object is not
        // an ImageResult.
        val icon = r71.k0(ResolveIconSuspend(lifecycleCoroutineScope, request)) as ImageResult

        var bitmap: Bitmap? = null
        val drawable = icon.drawable
        if (drawable != null) {
            val w = drawable.getIntrinsicWidth()
            val h = drawable.getIntrinsicHeight()
            // A BitmapDrawable without a bitmap is skipped here, so bitmap stays null and no large
            // icon is set.
            if (drawable !is BitmapDrawable || drawable.getBitmap() != null) {
                if (drawable is BitmapDrawable) {
                    if (drawable.getBitmap() == null) {
                        throw IllegalArgumentException("bitmap is null")
                    }
                    // Intrinsic size can differ from pixel size through density scaling. For
                    // example, a 100x100 bitmap that reports 150x150 is rescaled with filtering to
                    // 150x150.
                    bitmap = if (w == drawable.getBitmap().getWidth() && h == drawable.getBitmap().getHeight()) {
                        drawable.getBitmap()
                    } else {
                        Bitmap.createScaledBitmap(drawable.getBitmap(), w, h, true)
                    }
                } else {
                    val rect = drawable.getBounds()
                    val l = rect.left
                    val t = rect.top
                    val r = rect.right
                    val b = rect.bottom
                    // Other drawables are drawn into an ARGB_8888 bitmap at intrinsic size. Their
                    // bounds are saved first and restored after drawing, so the drawable's own
                    // layout is unchanged.
                    val newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(newBitmap)
                    drawable.setBounds(0, 0, w, h)
                    drawable.draw(canvas)
                    drawable.setBounds(l, t, r, b)
                    bitmap = newBitmap
                }
            }
        }

        val notifBuilder = NotificationCompat.Builder(context, channelId)
        val notification = notifBuilder
        notification.setSmallIcon(R.mipmap.ic_launcher)
        var largeIcon: IconCompat? = null
        if (bitmap != null) {
            // reduceLargeIconSize shrinks the bitmap to the system large-icon dimensions when it
            // is bigger than those.
            val reduced = NotificationCompat.reduceLargeIconSize(context, bitmap)
            largeIcon = IconCompat.createWithBitmap(reduced!!)
        }
        // A null largeIcon passes null, leaving the notification without a large icon.
        notifBuilder.setLargeIcon(largeIcon?.bitmap)
        notifBuilder.setContentTitle(title)
        notifBuilder.setContentText(media.title)
        notifBuilder.setContentIntent(pendingIntent)
        notification.setDefaults(Notification.DEFAULT_VIBRATE or Notification.DEFAULT_SOUND)
        // 2 is the maximum priority and only matters before Android O. On later versions the
        // channel's importance governs.
        notifBuilder.setPriority(2)
        val built = notifBuilder.build()
        val id = 100101110
        manager.notify(channelId, id, built)
    }

}
