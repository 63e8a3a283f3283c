/*
 * One function class whose integer kind selects what invoke does. The companion holds one shared
 * instance per kind, from 0 to 29, used as list keys and content types, navigation option setters,
 * argument type setters, fade transitions, grid spans and a download tracking hook. Kinds 0 to 28
 * have their own branch, and every other kind takes the final branch.
 */
package app.image

import android.content.Intent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.browser.DownloadEntry
import app.browser.FileFormat
import app.browser.MediaInfo
import app.browser.WebItem
import app.main.ListItem
import app.media2.AnalyticsHolder
import coil.compose.AsyncImagePainter
import com.rennolix.social.downloader.data.bean.Cast

class NavigationLambda(
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Returns the media's id as the key; shared by kinds 4 and 12.
     */
    fun extractLong(f: MediaInfo): Long? {
        return f.mediaId
    }

    /**
     * Kind 19 sets the type to q6.n0_2.h. Kinds 18, 20 and any other kind set q6.n0_2.b.
     */
    fun configureArgument(g: NavArgumentBuilder) {
        val b1 = q6.n0_2.b
        when (kind) {
            18 -> g.type = b1
            19 -> {
                val h = q6.n0_2.h
                g.type = h
            }
            else -> g.type = b1
        }
    }

    /**
     * Ignores the scope and spans three columns; used by kinds 26 and 27.
     */
    fun itemSize(s: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(3)
    }

    /**
     * The argument is cast to the type its kind expects, so a value of another type throws
     * ClassCastException. Setter kinds return Unit, key kinds return an id, and content-type kinds
     * return null.
     */
    override fun invoke(o: Any?): Any? {
        val a = Unit
        when (kind) {
            0 -> return a
            1 -> return o as AsyncImagePainter.State
            2 -> {
                val g = o as tf.g_2
                g.c = true
                return a
            }
            3 -> {
                val intent = o as Intent
                return a
            }
            4 -> return extractLong(o as MediaInfo)
            // Returns null whatever the argument, as do kinds 7, 9, 11, 13, 23 and 25.
            5 -> return null
            6 -> {
                val d = o as FileFormat
                return d.formatId
            }
            7 -> {
                return null
            }
            8 -> {
                val j = o as WebItem
                return j.iconId
            }
            9 -> {
                return null
            }
            10 -> {
                val entry = o as DownloadEntry
                return entry.id
            }
            11 -> return null
            12 -> return extractLong(o as MediaInfo)
            13 -> return null
            14 -> {
                // tween is used with its default duration and easing, and the argument is ignored,
                // as in kind 15.
                return fadeIn(animationSpec = tween())
            }
            15 -> {
                return fadeOut(animationSpec = tween())
            }
            16 -> {
                val s0 = o as PopUpToBuilder
                // Kind 17 passes this setter when it pops to Search, so the Search destination
                // itself is removed too.
                s0.inclusive = true
                return a
            }
            17 -> {
                val g0 = o as NavOptionsBuilder
                // Pops the back stack up to the Search route, applying kind 16's inclusive setter
                // to the pop options.
                g0.popUpTo("Search") { popUpToInclusive.invoke(this) }
                return a
            }
            // All three kinds share one method, which reads kind again to choose the type.
            18, 19, 20 -> {
                configureArgument(o as NavArgumentBuilder)
                return a
            }
            21 -> {
                val s0 = o as PopUpToBuilder
                // Keeps the state of the destinations that are popped.
                s0.saveState = true
                return a
            }
            22 -> {
                val n0 = o as ListItem
                return n0.titleId
            }
            23 -> return null
            24 -> {
                val k = o as Pair<*, *>
                // The pair's first element becomes the key, and the second is ignored.
                return k.first
            }
            25 -> return null
            26, 27 -> {
                val d = itemSize(o as LazyGridItemSpanScope)
                return d
            }
            28 -> {
                // The event name is fixed whatever the string holds. Nothing is tracked when no
                // analytics instance is set, and any exception from track is swallowed, so Unit is
                // returned in every case.
                val s = o as String
                val a2 = AnalyticsHolder.analytics
                if (a2 != null) {
                    try {
                        a2.track("download_movie")
                    } catch (e: Exception) {
                        // Tracking failures are ignored
                    }
                }
                return a
            }
            else -> {
                // Kind 29, and any kind without its own branch, lands here and must receive a
                // Cast.
                val cast = o as Cast
                return cast.id
            }
        }
    }

    /**
     * Instances hold nothing but kind, so each one is created once here and shared.
     */
    companion object {
        @JvmField val emptyPlacement = NavigationLambda(0)
        @JvmField val identityState = NavigationLambda(1)
        @JvmField val jsonConfig = NavigationLambda(2)
        @JvmField val ignoreIntent = NavigationLambda(3)
        @JvmField val mediaKey = NavigationLambda(4)
        @JvmField val mediaContentType = NavigationLambda(5)
        @JvmField val formatKey = NavigationLambda(6)
        @JvmField val formatContentType = NavigationLambda(7)
        @JvmField val webItemKey = NavigationLambda(8)
        @JvmField val webItemContentType = NavigationLambda(9)
        @JvmField val downloadKey = NavigationLambda(10)
        @JvmField val downloadContentType = NavigationLambda(11)
        @JvmField val mediaKeySecondary = NavigationLambda(12)
        @JvmField val mediaContentTypeSecondary = NavigationLambda(13)
        @JvmField val enterTransition = NavigationLambda(14)
        @JvmField val exitTransition = NavigationLambda(15)
        @JvmField val popUpToInclusive = NavigationLambda(16)
        @JvmField val popUpToSearch = NavigationLambda(17)
        @JvmField val argumentTypeFirst = NavigationLambda(18)
        @JvmField val argumentTypeSecond = NavigationLambda(19)
        @JvmField val argumentTypeThird = NavigationLambda(20)
        @JvmField val popUpToSaveState = NavigationLambda(21)
        @JvmField val listItemKey = NavigationLambda(22)
        @JvmField val listItemContentType = NavigationLambda(23)
        @JvmField val pairKey = NavigationLambda(24)
        @JvmField val pairContentType = NavigationLambda(25)
        @JvmField val fullRowSpan = NavigationLambda(26)
        @JvmField val fullRowSpanSecondary = NavigationLambda(27)
        @JvmField val trackDownload = NavigationLambda(28)
        @JvmField val castKey = NavigationLambda(29)
    }
}
