/*
 * Converts each value passed to emit into a result chosen by the integer kind, and forwards that
 * result to the wrapped collector. Kind 0 unwraps a store state and rethrows the cause of a failed
 * one. Kinds 1 and 2 turn a Compose Size or Constraints into an image size and drop values that
 * give none. Kinds 3 to 9 read preference entries with defaults, kind 10 turns search history into
 * search items with site icons, and any other kind groups media entries by list id. The kind is
 * fixed at construction, so each instance expects one input type, and a value of another type
 * fails its cast.
 */
package app.datastore

import app.browser.MediaInfo
import app.browser.SearchHistory
import app.browser.SearchItem
import app.browser.WebItem
import app.download.DownloadPrefKeys
import app.download.FirstRunKeys
import app.download.SiteRegistry
import app.download.ClickKeys
import kotlinx.coroutines.flow.FlowCollector
import video.downloader.xdownloader.pro.R

/**
 * [FlowCollector] that converts each value according to [kind] and passes the result on to [collector].
 */
class PreferenceFlowMapper(val collector : FlowCollector<Any?>, val kind : Int) : FlowCollector<Any?>
{
    override suspend fun emit(value : Any?)
    {
        // Fallback dimension for any side that is unbounded or not finite.
        val undefined : coil.size.Dimension = coil.size.Dimension.Undefined
        when (kind)
        {
            0 ->
            {
                // Only Data values reach downstream; Exception and Final states end the collection
                // by rethrowing their cause, and Initial raises an error.
                when (val state = value as State<*>)
                {
                    is Exception  -> throw state.cause!!
                    is Final -> throw state.cause
                    is Data  -> collector.emit(state.value)
                    is Initial -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            1 ->
            {
                val size = (value as androidx.compose.ui.geometry.Size).packedValue
                // A packed size equal to a1.f_2.c maps to the original size. Otherwise both sides
                // must be at least 0.5, so a size of 0.3 by 100 emits nothing.
                val imageSize = if (size == a1.f_2.c)
                {
                    coil.size.Size.ORIGINAL
                }
                else if (a1.f_2.d(size) >= 0.5f && a1.f_2.b(size) >= 0.5f)
                {
                    val width = a1.f_2.d(size)
                    // A finite side is converted through r2.y_2.s0 and then o8.a_2. An infinite or
                    // NaN side stays undefined.
                    val widthDimension = if (!width.isInfinite() && !width.isNaN()) o8.a_2(r2.y_2.s0(a1.f_2.d(size))) else undefined
                    val height = a1.f_2.b(size)
                    val heightDimension = if (!height.isInfinite() && !height.isNaN()) o8.a_2(r2.y_2.s0(a1.f_2.b(size))) else undefined
                    o8.h_2(widthDimension, heightDimension)
                }
                else
                {
                    null
                }
                if (imageSize != null)
                {
                    collector.emit(imageSize)
                }
            }
            2 ->
            {
                val constraints = (value as androidx.compose.ui.unit.Constraints).value
                // A zero on either side read by i2.a_2.i or i2.a_2.h yields no size. Otherwise a
                // side gets a fixed dimension only when its i2.a_2.e or i2.a_2.d check holds.
                val imageSize = if (i2.a_2.i(constraints) == 0 || i2.a_2.h(constraints) == 0)
                {
                    null
                }
                else
                {
                    val widthDimension = if (i2.a_2.e(constraints)) o8.a_2(i2.a_2.i(constraints)) else undefined
                    val heightDimension = if (i2.a_2.d(constraints)) o8.a_2(i2.a_2.h(constraints)) else undefined
                    o8.h_2(widthDimension, heightDimension)
                }
                if (imageSize != null)
                {
                    collector.emit(imageSize)
                }
            }
            3 ->
            {
                val preferences = value as androidx.datastore.preferences.core.Preferences
                // Builds one WebItem per default site, enabled by the flag stored under "key_"
                // plus its title. The item is disabled when that flag is absent.
                val sites = SiteRegistry.getDefaultSites().map { site ->
                    val enabled = preferences[ia.s0_2.x("key_" + site.title)] as Boolean? ?: false
                    WebItem(site.title, site.iconId, site.url, enabled)
                }
                collector.emit(sites)
            }
            // Kinds 4 to 9 each read one preference and fall back when it is unset: 0 for the
            // count and the engine index, true for the enabled and visible flags, and false for
            // the rest.
            4 -> collector.emit((value as androidx.datastore.preferences.core.Preferences)[DownloadPrefKeys.countKey] as Int? ?: 0)
            5 -> collector.emit((value as androidx.datastore.preferences.core.Preferences)[DownloadPrefKeys.enabledKey] as Boolean? ?: true)
            6 -> collector.emit((value as androidx.datastore.preferences.core.Preferences)[DownloadPrefKeys.visibleKey] as Boolean? ?: true)
            7 -> collector.emit((value as androidx.datastore.preferences.core.Preferences)[FirstRunKeys.FIRST_APP] as Boolean? ?: false)
            8 -> collector.emit((value as androidx.datastore.preferences.core.Preferences)[FirstRunKeys.ENGINE_INDEX] as Int? ?: 0)
            9 -> collector.emit((value as androidx.datastore.preferences.core.Preferences)[app.media2.DownloadStores.channelUserKey] as Boolean? ?: false)
            10 ->
            {
                // Sites are searched in the order these list helpers return them, so when several
                // sites match an entry, the earliest one supplies the icon.
                val sites = le.p_2.a1(SiteRegistry.getMoreSites(), le.p_2.Z0(SiteRegistry.getPopularSites(), SiteRegistry.getDefaultSites()))
                val items = (value as List<SearchHistory>).map { search ->
                    // the icon of the first known site whose url matches the entry, else the history icon
                    val site = sites.firstOrNull { ff.o_2.q2((it as WebItem).url, hf.z_2.P(search.title).lowercase(), false) } as WebItem?
                    val icon = if (site != null) site.iconId else R.drawable.search_time
                    SearchItem(search.title, icon, search.url, true)
                }
                collector.emit(items)
            }
            else ->
            {
                val media = value as List<MediaInfo>
                // Groups media by listId. The map returned by ye.a_2.J1 then receives an extra
                // entry holding the full list.
                val groups = ye.a_2.J1(media.groupBy { it.listId })
                // key -1 holds the whole list next to the per-group lists
                groups.put(-1, media)
                val sorted = ye.a_2.G1(le.p_2.d1(q1.k_2(4), le.a0_2.K1(groups)))
                collector.emit(sorted)
            }
        }
    }
}
