@file:Suppress("UNCHECKED_CAST")

package lc

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp

private fun Int.bit(i: Int) = this and (1 shl i) != 0

/** Casts without Kotlin's function-arity check (a ComposableLambda reports arity 2 whatever its shape). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T

/**
 * Holder of library functions the code calls as lc.a_2 (an R8 merge target). Lowered composables
 * run the real one in the given composer; a bit set in the defaults mask takes the library default.
 */
object a_2 {
    /** IntOffset(x, y), packed. */
    @JvmStatic
    fun m(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

    /** Rect(offset, size) of a packed offset and size. */
    @JvmStatic
    fun q(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))

    /** HorizontalPager(state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing, verticalAlignment, flingBehavior, userScrollEnabled, reverseLayout, key, pageNestedScrollConnection, pageContent) lowered. */
    @JvmStatic
    fun l(
        state: PagerState, modifier: Modifier?, contentPadding: PaddingValues?, pageSize: PageSize?,
        beyondViewportPageCount: Int, pageSpacing: Float, verticalAlignment: Alignment.Vertical?,
        flingBehavior: TargetedFlingBehavior?, userScrollEnabled: Boolean, reverseLayout: Boolean,
        key: Function1<*, *>?, pageNestedScrollConnection: NestedScrollConnection?, pageContent: Function4<*, *, *, *, *>,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val content: @Composable () -> Unit = {
            HorizontalPager(
                state = state,
                modifier = if (default.bit(1) || modifier == null) Modifier else modifier,
                contentPadding = if (default.bit(2) || contentPadding == null) PaddingValues(Dp(0f)) else contentPadding,
                pageSize = if (default.bit(3) || pageSize == null) PageSize.Fill else pageSize,
                beyondViewportPageCount = if (default.bit(4)) PagerDefaults.BeyondViewportPageCount else beyondViewportPageCount,
                pageSpacing = if (default.bit(5)) Dp(0f) else Dp(pageSpacing),
                verticalAlignment = if (default.bit(6) || verticalAlignment == null) Alignment.CenterVertically else verticalAlignment,
                flingBehavior = if (default.bit(7) || flingBehavior == null) PagerDefaults.flingBehavior(state = state) else flingBehavior,
                userScrollEnabled = if (default.bit(8)) true else userScrollEnabled,
                reverseLayout = if (default.bit(9)) false else reverseLayout,
                key = if (default.bit(10) || key == null) null else key as (Int) -> Any,
                pageNestedScrollConnection = if (default.bit(11) || pageNestedScrollConnection == null)
                    PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal) else pageNestedScrollConnection,
                pageContent = { page -> unchecked<Function4<PagerScope, Int, Composer, Int, Unit>>(pageContent).invoke(this, page, currentComposer, 0) },
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** BasicTextField(String, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox) lowered. */
    @JvmStatic
    fun g(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean,
        maxLines: Int, minLines: Int, visualTransformation: VisualTransformation?, onTextLayout: Function1<*, *>?,
        interactionSource: MutableInteractionSource?, cursorBrush: Brush?, decorationBox: Function3<*, *, *, *>?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
        singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox,
        composer, changed, changed1, default)

    /** A ColumnScope content without arguments (ComposeContentLambda kind 7, built nowhere in the tree): not identified, it emits nothing. */
    @JvmStatic
    fun s(scope: androidx.compose.foundation.layout.ColumnScope, composer: Composer, changed: Int) {
    }

    /** AndroidView(factory, modifier): the player overlay's player view (factory t0_2 kind 18). */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun a(factory: (Any?) -> Any?, modifier: Modifier) =
        androidx.compose.ui.viewinterop.AndroidView(factory = { context -> factory(context) as android.view.View }, modifier = modifier)

    /**
     * The player's first-play layer: on the first play (preferences.firstPlay) a dim layer over the
     * player with the "Got it" button; a tap anywhere runs onDismiss, which ends the first play.
     * (The guide's own pictures are not in the app's resources.)
     */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun p(preferences: com.rennolix.social.downloader.PlayPreferences, onDismiss: () -> Unit) {
        if (!preferences.firstPlay) return
        androidx.compose.foundation.layout.Box(
            contentAlignment = androidx.compose.ui.Alignment.Center,
            modifier = Modifier
                .fillMaxSize()
                .background(androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.6f))
                .clickable { onDismiss() },
        ) {
            androidx.compose.material3.Text(
                text = androidx.compose.ui.res.stringResource(video.downloader.xdownloader.pro.R.string.got_it),
                color = androidx.compose.ui.graphics.Color.White,
                style = androidx.compose.material3.MaterialTheme.typography.titleMedium,
            )
        }
    }
}
