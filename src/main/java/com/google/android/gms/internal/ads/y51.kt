@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.google.android.gms.internal.ads

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.material.icons.filled.ArrowBack
import androidx.core.content.res.TypedArrayUtils
import androidx.datastore.dataStoreFile
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import org.xmlpull.v1.XmlPullParser

/**
 * Holder of static functions that R8 merged under this name: Result, Compose effects, AndroidX
 * core/savedstate/datastore helpers, each handing on to the real library. The app's own
 * composables and helpers that share this name are not here.
 */
object y51 {
    /**
     * ResultKt.throwOnFailure: rethrows the exception of a failed Result. Java callers pass the
     * raw result object; Kotlin callers pass a Result, which arrives boxed.
     */
    @JvmStatic
    fun T0(result: Any?) {
        if (result is Result<*>) result.exceptionOrNull()?.let { throw it }
        if (result is Result.Failure) throw result.exception
    }

    /** TypedArrayUtils.hasAttribute. */
    @JvmStatic
    fun C0(parser: XmlPullParser, attrName: String): Boolean = TypedArrayUtils.hasAttribute(parser, attrName)

    /** PlatformVersion.isAtLeastO: API 26 or later. */
    @JvmStatic
    fun D0(): Boolean = Build.VERSION.SDK_INT >= 26

    /** TypedArrayUtils.obtainAttributes. */
    @JvmStatic
    fun H0(res: Resources, theme: Resources.Theme?, set: AttributeSet, attrs: IntArray): TypedArray =
        TypedArrayUtils.obtainAttributes(res, theme, set, attrs)

    /** TypedArrayUtils.getNamedFloat. */
    @JvmStatic
    fun y0(a: TypedArray, parser: XmlPullParser, attrName: String, resId: Int, defaultValue: Float): Float =
        TypedArrayUtils.getNamedFloat(a, parser, attrName, resId, defaultValue)

    /** TypedArrayUtils.getNamedInt. */
    @JvmStatic
    fun z0(a: TypedArray, parser: XmlPullParser, attrName: String, resId: Int, defaultValue: Int): Int =
        TypedArrayUtils.getNamedInt(a, parser, attrName, resId, defaultValue)

    /** View.setViewTreeSavedStateRegistryOwner. */
    @JvmStatic
    fun Q0(view: View, owner: SavedStateRegistryOwner?) = view.setViewTreeSavedStateRegistryOwner(owner)

    /** View.findViewTreeSavedStateRegistryOwner. */
    @JvmStatic
    fun u0(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()

    /** Context.dataStoreFile(fileName). */
    @JvmStatic
    fun m0(context: Context, fileName: String): File = context.dataStoreFile(fileName)

    /** Dagger's Preconditions.checkBuilderRequirement, arguments as the callers give them. */
    @JvmStatic
    fun <T> f1(clazz: Class<T>, requirement: T?) {
        if (requirement == null) throw IllegalStateException(clazz.canonicalName + " must be set")
    }

    /** The coroutine scope rememberCoroutineScope makes for the given composer. */
    @JvmStatic
    fun k0(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)

    /** DisposableEffect(key, effect) in the given composer. */
    @JvmStatic
    fun K(key: Any?, effect: (Any?) -> Any?, composer: Composer) {
        val content: @Composable () -> Unit = {
            DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult)
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** LaunchedEffect(key, block) in the given composer. */
    @JvmStatic
    fun R(key: Any?, block: Function2<*, *, *>, composer: Composer) {
        val content: @Composable () -> Unit = {
            LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * Extracts a page's media again (DownloadReextractor, after a download failed with 403, 470 or
     * 471): the extractors resolveUrl tries, in its order, the first match wins.
     */
    @JvmStatic
    suspend fun s0(url: String): app.browser.FileInfo? = when {
        app.video.download.VideoDownloadHelper.isFacebookUrl(url) -> app.video.download.VideoDownloadHelper.noopTrackerB.fetchFdownVideos(url)
        url.startsWith("https://www.instagram.com/") -> app.instagram.InstagramExtractor.instance.extract(url)
        extractor.PostExtractor.matches(url) -> extractor.PostExtractor.instance.extract(url)
        extractor.TwitterExtractor.isStatusUrl(url) -> extractor.TwitterExtractor.extractMedia(url, app.media2.DownloadStores.defaultApiConfig.twParser)
        app.parser.LinkParser.matches(url) -> app.parser.LinkParser.parse(url)
        else -> app.page.PageLoader.sharedO.loadPageMetadata(url)
    }

    /**
     * The app's picture (tip steps, movie poster): model (a drawable id or a URL) drawn by coil's
     * AsyncImage without description; contentScale null keeps coil's default (Fit).
     */
    @Composable
    @JvmStatic
    fun E(
        model: Any?,
        modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
        contentScale: androidx.compose.ui.layout.ContentScale? = null,
    ) {
        coil.compose.AsyncImage(
            model = model,
            contentDescription = null,
            modifier = modifier,
            contentScale = contentScale ?: androidx.compose.ui.layout.ContentScale.Fit,
        )
    }

    /** True for a null or blank string (the app's URL checks: a blank URL counts as no page). */
    @JvmStatic
    fun F0(text: CharSequence?): Boolean = text == null || text.isBlank()

    /**
     * The app's check of an extractor's result before a tab takes it: no result gives null; with
     * requireFormats a result without any format gives null too; a result that lacks its original
     * URL gets the page URL it was extracted from.
     */
    @JvmStatic
    fun p0(info: app.browser.FileInfo?, url: String, requireFormats: Boolean): app.browser.FileInfo? {
        if (info == null) return null
        if (requireFormats && info.formats.isEmpty()) return null
        if (info.originalUrl.isNullOrBlank()) info.originalUrl = url
        return info
    }

    /** The "DramaDetails" route's screen (DownloadItemContent), lowered: app.ui.screens.DramaDetailsScreen. */
    @JvmStatic
    fun N(viewModel: app.media.MovieViewModel, ads: app.media.AdViewModel, id: Int, onPlay: (List<Any?>) -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { app.ui.screens.DramaDetailsScreen(viewModel, ads, id, onPlay, onBack) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /**
     * coil's image content (AsyncImageKt.Content, private in coil-compose) lowered, as its restart
     * lambda ImageLoaderContent calls it: draws painter with foundation's Image in the given composer.
     */
    @JvmStatic
    fun I(
        modifier: androidx.compose.ui.Modifier, painter: androidx.compose.ui.graphics.painter.Painter,
        contentDescription: String?, alignment: androidx.compose.ui.Alignment,
        contentScale: androidx.compose.ui.layout.ContentScale, alpha: Float,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            androidx.compose.foundation.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** The app's picture (E above), lowered: model in modifier (contentScale bit 4 of the mask: coil's default); the cast pager's thumbnails. */
    @JvmStatic
    fun E(model: Any?, modifier: androidx.compose.ui.Modifier, contentScale: Any?, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            E(model, modifier, if (defaults and 4 != 0) null else contentScale as androidx.compose.ui.layout.ContentScale?)
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** A web picture with a placeholder while it loads and an error picture (coil's AsyncImage), lowered: a cast member's photo. */
    @JvmStatic
    fun G(model: Any?, modifier: androidx.compose.ui.Modifier, placeholder: androidx.compose.ui.graphics.painter.Painter, error: androidx.compose.ui.graphics.painter.Painter, composer: Composer) {
        val content: @Composable () -> Unit = {
            coil.compose.AsyncImage(
                model = model,
                contentDescription = null,
                modifier = modifier,
                placeholder = placeholder,
                error = error,
                contentScale = androidx.compose.ui.layout.ContentScale.Crop,
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * CompletedFiles (app.main) lowered: the Completed screen's list of downloaded files, in a restart
     * group of its own that recomposes through app.animation.ComposableWrapper kind 2.
     */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun U(
        scope: androidx.compose.foundation.layout.ColumnScope?, items: List<*>?, onItemSelected: Function3<*, *, *, *>?,
        onItemAction: Function2<*, *, *>?, onItemShare: Function2<*, *, *>?, onItemOpen: Function2<*, *, *>?,
        listState: androidx.compose.foundation.lazy.LazyListState?, composer: Composer?, changed: Int, default: Int,
    ) {
        val restart = composer!!.startRestartGroup(-1408365514)
        // The list's reads run in the content's own scopes: this group's scope is marked used (as
        // currentRecomposeScope marks it), so that it takes its restart lambda.
        restart.recomposeScope?.let { restart.recordUsed(it) }
        val content: @Composable () -> Unit = {
            app.main.CompletedFiles(
                scope!!, items!!, onItemSelected as Function3<Any?, Any?, Any?, Any?>, onItemAction as Function2<Any?, Any?, Any?>,
                onItemShare as Function2<Any?, Any?, Any?>, onItemOpen as Function2<Any?, Any?, Any?>, listState!!,
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(restart, changed and 1)
        restart.endRestartGroup()?.updateScope(
            app.animation.ComposableWrapper(scope, items, onItemSelected, onItemAction, onItemShare, onItemOpen, listState, changed, default, 2)
                as (Composer, Int) -> Unit,
        )
    }

    /**
     * The app's top bar: the title, a back button running onBack (the icon's drawable, or the back
     * arrow for 0), the container colour (tint) and the actions. flag is false wherever the tree
     * gives it, and what it would switch is not in the tree: it changes nothing.
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun H(
        title: String,
        onBack: () -> Unit,
        icon: Int = 0,
        flag: Boolean = false,
        tint: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(graphics.Colors.barColor.toULong()),
        actions: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {},
    ) {
        androidx.compose.material3.TopAppBar(
            title = { androidx.compose.material3.Text(title) },
            navigationIcon = {
                androidx.compose.material3.IconButton(onClick = onBack) {
                    if (icon == 0) {
                        androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Default.ArrowBack, null)
                    } else {
                        androidx.compose.material3.Icon(
                            androidx.compose.ui.res.painterResource(icon), null, tint = androidx.compose.ui.graphics.Color.Unspecified,
                        )
                    }
                }
            },
            actions = actions,
            colors = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(containerColor = tint),
        )
    }

    /** H(title, onBack, icon, flag, tint, actions) lowered (colour packed); a bit set in default takes that parameter's default. */
    @JvmStatic
    fun H(
        title: String, onBack: Function0<*>, icon: Int, flag: Boolean, color: Long, actions: Any?,
        composer: Composer, changed: Int, default: Int,
    ) {
        val content: @Composable () -> Unit = {
            H(
                title, onBack as () -> Unit,
                if (default and 4 != 0) 0 else icon,
                if (default and 8 != 0) false else flag,
                androidx.compose.ui.graphics.Color((if (default and 16 != 0) graphics.Colors.barColor else color).toULong()),
                if (default and 32 != 0) ({}) else ({ rowContent(actions, this, androidx.compose.runtime.currentComposer) }),
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** Runs lowered RowScope content: a composable lambda (whose function-type cast would check arity 2) or a plain Function3. */
    private fun rowContent(actions: Any?, scope: androidx.compose.foundation.layout.RowScope, composer: Composer) {
        if (actions is androidx.compose.runtime.internal.ComposableLambda) actions.invoke(scope, composer, 0)
        else (actions as Function3<Any?, Composer, Int, Any?>).invoke(scope, composer, 0)
    }

    /** LaunchedEffect(key, block) in the given composer, for a block that is a suspend function class (f0.e0_2). */
    @JvmStatic
    @JvmName("RSuspend")
    fun R(key: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) {
        val content: @Composable () -> Unit = { LaunchedEffect(key, block) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * Lowered: a downloaded file's row in a lazy list (LazyListItems): its thumbnail with the
     * duration, title and size, then trailing; a tap runs onClick. flag is the list's first state
     * (ScreenLambda kind 2), which nothing in the tree says the row shows.
     */
    @JvmStatic
    fun T(
        scope: Any?, item: app.browser.MediaInfo, flag: Boolean, onClick: () -> Unit, trailing: Function2<*, *, *>,
        modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            androidx.compose.foundation.layout.Row(
                (modifier ?: androidx.compose.ui.Modifier).fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(10.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                app.main.MediaThumbnail(item.thumbnail, item.uri, item.duration, item.mediaType, item.path)
                androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.weight(1f)) {
                    androidx.compose.material3.Text(item.title ?: item.displayName ?: "", maxLines = 2)
                    if (item.size > 0L) androidx.compose.material3.Text(lc.CollectionUtils.formatSize(item.size))
                }
                (trailing as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
