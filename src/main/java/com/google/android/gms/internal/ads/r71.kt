@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.google.android.gms.internal.ads

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.createDeferredAnimation
import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateState
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.media3.common.util.XmlPullParserUtil
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.xmlpull.v1.XmlPullParser

/**
 * Holder of static functions that R8 merged under this name: Kotlin intrinsics, Compose animation
 * and runtime helpers, Lottie and media3 XML helpers, each handing on to the real library. The
 * app's own composables that share this name are not here.
 */
object r71 {
    /** Intrinsics.areEqual. */
    @JvmStatic
    fun N(first: Any?, second: Any?): Boolean = first == second

    /** Intrinsics.checkNotNullParameter. */
    @JvmStatic
    fun d0(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)

    /** Intrinsics.checkNotNullExpressionValue. */
    @JvmStatic
    fun c0(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

    /** Intrinsics.checkNotNull. */
    @JvmStatic
    fun Y(value: Any?) = Intrinsics.checkNotNull(value)

    /** Compose's updateChangedFlags. */
    @JvmStatic
    fun e1(flags: Int): Int = updateChangedFlags(flags)

    /** tween(durationMillis, delayMillis, easing) with its defaults mask. */
    @JvmStatic
    fun d1(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Any?> = tween(
        if (mask and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing
    )

    /** spring(stiffness, visibilityThreshold) with its defaults mask (damping ratio always default). */
    @JvmStatic
    fun U0(stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> = spring(
        Spring.DampingRatioNoBouncy,
        if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
        if (mask and 4 != 0) null else visibilityThreshold
    )

    /** AnimationVectors' copy. */
    @JvmStatic
    fun i0(vector: AnimationVector): AnimationVector = vector.copy()

    /** The animation duration scale of a coroutine context. */
    @JvmStatic
    fun v0(context: CoroutineContext): Float = context.durationScale

    /** Copies an AnimationScope's current values into its AnimationState. */
    @JvmStatic
    fun f1(scope: AnimationScope<*, *>, state: AnimationState<*, *>) =
        (scope as AnimationScope<Any?, AnimationVector>).updateState(state as AnimationState<Any?, AnimationVector>)

    /** One animation frame at the given duration scale (SuspendAnimation's doAnimationFrameWithScale). */
    @JvmStatic
    fun p0(
        scope: AnimationScope<*, *>, frameTimeNanos: Long, durationScale: Float,
        animation: Animation<*, *>, state: AnimationState<*, *>, block: (Any?) -> Any?
    ) {
        val s = scope as AnimationScope<Any?, AnimationVector>
        val anim = animation as Animation<Any?, AnimationVector>
        val playTimeNanos =
            if (durationScale == 0f) anim.durationNanos
            else ((frameTimeNanos - s.startTimeNanos) / durationScale).toLong()
        s.lastFrameTimeNanos = frameTimeNanos
        s.value = anim.getValueFromNanos(playTimeNanos)
        s.velocityVector = anim.getVelocityVectorFromNanos(playTimeNanos)
        if (anim.isFinishedFromNanos(playTimeNanos)) {
            s.finishedTimeNanos = s.lastFrameTimeNanos
            s.isRunning = false
        }
        s.updateState(state as AnimationState<Any?, AnimationVector>)
        block(s)
    }

    /** Suspending animate(state, animation, startTimeNanos, block), continuation passed last. */
    @JvmStatic
    fun G(
        state: AnimationState<*, *>?, animation: Animation<*, *>?, startTimeNanos: Long,
        block: ((Any?) -> Any?)?, continuation: Continuation<*>
    ): Any? = suspend {
        (state as AnimationState<Any?, AnimationVector>).animate(
            animation as Animation<Any?, AnimationVector>, startTimeNanos
        ) { block?.invoke(this) }
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /** Suspending withInfiniteAnimationFrameNanos(onFrame), continuation passed last. */
    @JvmStatic
    fun h1(onFrame: (Any?) -> Any?, continuation: Continuation<*>): Any? = suspend {
        withInfiniteAnimationFrameNanos { onFrame(it) }
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** runBlocking(block). */
    @JvmStatic
    fun k0(block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
        runBlocking { (block as suspend CoroutineScope.() -> Any?).invoke(this) }

    /** The string concatenation suffix + name, as preferencesDataStoreFile writes it (name + suffix). */
    @JvmStatic
    fun W0(suffix: String, name: String): String = name + suffix

    /** XmlPullParserUtil.isStartTag(parser, name). */
    @JvmStatic
    fun M1(parser: XmlPullParser, name: String): Boolean = XmlPullParserUtil.isStartTag(parser, name)

    /** XmlPullParserUtil.getAttributeValue(parser, attributeName). */
    @JvmStatic
    fun t1(parser: XmlPullParser, attributeName: String): String? = XmlPullParserUtil.getAttributeValue(parser, attributeName)

    /** Transition.createDeferredAnimation(converter, label) in the given composer. */
    @JvmStatic
    fun m0(transition: Transition<*>, converter: TwoWayConverter<*, *>, label: String, composer: Composer): Transition<*>.DeferredAnimation<*, *> =
        runIn(composer) {
            (transition as Transition<Any?>).createDeferredAnimation(converter as TwoWayConverter<Any?, AnimationVector>, label)
        }

    /** rememberLottieComposition(spec) in the given composer. */
    @JvmStatic
    fun Q0(spec: LottieCompositionSpec, composer: Composer): LottieCompositionResult =
        runIn(composer) { rememberLottieComposition(spec) }

    /**
     * LottieAnimation(composition, modifier, isPlaying, restartOnPlay, speed, iterations, ...) as
     * lowered at the call sites: bits of [default] mean "library default" (bit 1 modifier, 2
     * isPlaying, 3 restartOnPlay, 5 speed, 6 iterations); the later parameters are always default.
     */
    @JvmStatic
    fun l(
        composition: LottieComposition?, modifier: Modifier?, isPlaying: Boolean, restartOnPlay: Boolean,
        speed: Float, iterations: Int, outlineMasksAndMattes: Boolean, applyOpacityToLayers: Boolean,
        enableMergePaths: Boolean, renderMode: Int, reverseOnRepeat: Boolean, maintainOriginalImageBounds: Boolean,
        dynamicProperties: Any?, alignment: Any?, clipToCompositionBounds: Boolean, fontMap: Any?, asyncUpdates: Int,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        val content: @Composable () -> Unit = {
            LottieAnimation(
                composition,
                modifier = if (default and 2 != 0 || modifier == null) Modifier else modifier,
                isPlaying = if (default and 4 != 0) true else isPlaying,
                restartOnPlay = if (default and 8 != 0) true else restartOnPlay,
                speed = if (default and 32 != 0) 1f else speed,
                iterations = if (default and 64 != 0) 1 else iterations,
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** Runs a composable that returns a value in the given composer. */
    private fun <T> runIn(composer: Composer, block: @Composable () -> T): T {
        var result: Any? = null
        val content: @Composable () -> Unit = { result = block() }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return result as T
    }

    /** The "Feedback" route's screen (ComposableRouteLambda kind 1); onBack leaves it. */
    @Composable
    @JvmStatic
    fun g(onBack: () -> Unit) = app.main.FeedbackScreen(onBack)

    /** FormatRowText(scope, label, size, onSelect) lowered: a download format row's text (app.download.list). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun o(scope: androidx.compose.foundation.layout.RowScope, label: String, size: Long, onSelect: Function0<*>, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = { app.download.list.FormatRowText(scope, label, size, onSelect as () -> Any?) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** SearchField (app.search) under its R8 name: the search screen's text field. */
    @Composable
    @JvmStatic
    fun i(
        text: String, onValueChange: (String) -> Unit, modifier: Modifier, textStyle: androidx.compose.ui.text.TextStyle,
        cursorBrush: androidx.compose.ui.graphics.Brush, borderColor: Long, enabled: Boolean, maxLines: Int, textColor: Long,
        keyboardOptions: androidx.compose.foundation.text.KeyboardOptions, keyboardActions: androidx.compose.foundation.text.KeyboardActions,
        leading: (@Composable () -> Unit)?, trailing: (@Composable () -> Unit)?, placeholder: (@Composable () -> Unit)?
    ) = app.search.SearchField(text, onValueChange, modifier, textStyle, cursorBrush, borderColor, enabled, maxLines, textColor, keyboardOptions, keyboardActions, leading, trailing, placeholder)

    /** SearchField lowered (its restart lambda TextFieldContent): runs it in the given composer. */
    @JvmStatic
    @JvmName("iLowered")
    @Suppress("UNCHECKED_CAST")
    fun i(
        text: String, onValueChange: Function1<Any?, Any?>, modifier: Modifier, textStyle: androidx.compose.ui.text.TextStyle,
        cursorBrush: androidx.compose.ui.graphics.Brush, borderColor: Long, enabled: Boolean, maxLines: Int, textColor: Long,
        keyboardOptions: androidx.compose.foundation.text.KeyboardOptions, keyboardActions: androidx.compose.foundation.text.KeyboardActions,
        leading: Function2<Any?, Any?, Any?>?, trailing: Function2<Any?, Any?, Any?>?, placeholder: Function2<Any?, Any?, Any?>?,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        val content: @Composable () -> Unit = {
            app.search.SearchField(
                text, { onValueChange(it) }, modifier, textStyle, cursorBrush, borderColor, enabled, maxLines, textColor,
                keyboardOptions, keyboardActions, leading as (@Composable () -> Unit)?, trailing as (@Composable () -> Unit)?,
                placeholder as (@Composable () -> Unit)?
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** MovieResultGrid (app.search) under its R8 name: the result grid with its load-more row. */
    @Composable
    @JvmStatic
    fun q(
        scope: androidx.compose.foundation.layout.ColumnScope, items: List<Any>, onItemClick: (Any) -> Unit,
        startIndex: Int, itemSpacing: Float, onLoadMore: (Int) -> Unit
    ) = app.search.MovieResultGrid(scope, items, onItemClick, startIndex, itemSpacing, onLoadMore)

    /** MovieResultGrid lowered (its restart lambda SpeedPickerContent): runs it in the given composer. */
    @JvmStatic
    @JvmName("qLowered")
    @Suppress("UNCHECKED_CAST")
    fun q(
        scope: androidx.compose.foundation.layout.ColumnScope, items: List<*>, onItemClick: Function1<*, *>,
        startIndex: Int, itemSpacing: Float, onLoadMore: Function1<*, *>, composer: Composer, changed: Int, default: Int
    ) {
        val content: @Composable () -> Unit = {
            app.search.MovieResultGrid(
                scope, items as List<Any>, onItemClick as (Any) -> Unit, startIndex, itemSpacing, onLoadMore as (Int) -> Unit
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** ScreenLoadingOverlay (app.search) under its R8 name: the whole-screen loading spinner. */
    @Composable
    @JvmStatic
    fun k() = app.search.ScreenLoadingOverlay()

    /** ScreenLoadingOverlay lowered (a restart lambda's form): runs it in the given composer. */
    @JvmStatic
    @JvmName("kLowered")
    @Suppress("UNCHECKED_CAST")
    fun k(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { app.search.ScreenLoadingOverlay() }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** RetryOnError (app.search) under its R8 name: the network error view while show is true. */
    @Composable
    @JvmStatic
    fun t(show: Boolean, onRetry: () -> Unit) = app.search.RetryOnError(show, onRetry)

    /** RetryOnError lowered (ComposableContent kind 2 restarts it): runs it in the given composer. */
    @JvmStatic
    @JvmName("tLowered")
    @Suppress("UNCHECKED_CAST")
    fun t(show: Boolean, onRetry: Function0<Any?>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { app.search.RetryOnError(show) { onRetry() } }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /**
     * MovieAdContent (app.promo.ui) under its R8 name, as MovieAdContentWrapper calls it: the movie
     * card (poster, title, year, tags, overview, Watch now, Download) without insets, with a
     * bookmark button (onBookmarkClick) before the footer.
     */
    @Composable
    @JvmStatic
    fun p(
        title: String, info: String, subtitle: String, description: String, tags: List<String>,
        onWatchClick: () -> Unit, onDownloadClick: () -> Unit, rating: Float, onBookmarkClick: () -> Unit,
        footer: @Composable () -> Unit,
    ) = app.promo.ui.MovieAdContent(
        title, info, tags, description, onWatchClick, onDownloadClick,
        {
            androidx.compose.material3.IconButton(onClick = onBookmarkClick) {
                androidx.compose.material3.Icon(
                    androidx.compose.ui.res.painterResource(video.downloader.xdownloader.pro.R.drawable.bookmark_add),
                    contentDescription = null,
                )
            }
            footer()
        },
        subtitle, rating,
    )(androidx.compose.foundation.layout.PaddingValues())

    /** SheetButton (app.download.list) lowered: a format sheet button (label, background, content colour, modifier, click). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun A(label: Int, background: Any?, content: Any?, modifier: Modifier, onClick: Function0<*>, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            app.download.list.SheetButton(
                label,
                androidx.compose.ui.graphics.Color(material.colorArg(background).toULong()),
                androidx.compose.ui.graphics.Color(material.colorArg(content).toULong()),
                modifier,
                onClick as () -> Any?,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** FormatOptions (app.download.list) lowered: the formats of a file with several items, with select-all. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun z(formats: List<*>, selected: List<*>, onToggleAll: Function0<*>, onPick: Function1<*, *>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            app.download.list.FormatOptions(formats, selected, onToggleAll as () -> Any?, onPick as (Any?) -> Any?)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** FormatVariants (app.download.list) lowered: one file's formats under its title. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun y(file: app.browser.FileInfo, formats: List<*>, selected: List<*>, onPick: Function1<*, *>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            app.download.list.FormatVariants(file, formats, selected, onPick as (Any?) -> Any?)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** EmptyFiles (app.main) lowered: the Completed screen's empty state, its title text; a tap runs onClick. */
    @JvmStatic
    @JvmName("fLowered")
    @Suppress("UNCHECKED_CAST")
    fun f(title: Int, onClick: Function0<*>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { app.main.EmptyFiles(title, onClick as () -> Any?) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** EmptyFiles (app.main): an empty list's title text; a tap runs onClick (the Downloading screen's). */
    @Composable
    @JvmStatic
    fun f(title: Int, onClick: () -> Unit) = app.main.EmptyFiles(title, onClick)

    /**
     * The player's playlist panel (AnimatedVisibilityContent) while visible, slid in from the right
     * in landscape and from the bottom in portrait; onSwitch gets a picked entry's index, onClose
     * closes the panel (PlayerOverlayContent).
     */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun v(
        visible: Boolean,
        padding: androidx.compose.foundation.layout.PaddingValues,
        current: app.browser.MediaInfo,
        items: List<*>,
        preferences: com.rennolix.social.downloader.PlayPreferences,
        listState: androidx.compose.foundation.lazy.LazyListState,
        onSwitch: (Any?) -> Any?,
        onClose: () -> Unit,
    ) {
        val landscape = preferences.landscape
        val panel = app.player.ui.AnimatedVisibilityContent(
            padding, onClose, listState, items as List<app.browser.MediaInfo>, { index -> onSwitch(index) }, current
        )
        androidx.compose.animation.AnimatedVisibility(
            visible = visible,
            enter = if (landscape) androidx.compose.animation.slideInHorizontally { it } else androidx.compose.animation.slideInVertically { it },
            exit = if (landscape) androidx.compose.animation.slideOutHorizontally { it } else androidx.compose.animation.slideOutVertically { it },
            content = panel as @androidx.compose.runtime.Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit,
        )
    }
}
