/*
 * Packs many small one-argument callbacks into one class. Each instance keeps a kind code and four
 * untyped slots, and invoke branches on kind, casting the argument and the slots to what that
 * branch expects. Branches drive animation frames, scroll flings, row placement, text input
 * restarts, position tracking, navigation, tab switching, player controls, focus handling and
 * constraint layout. Kinds 7 and 12 go through invokeMenu, and kinds 8 and 11 go through vod. A
 * slot whose type does not match the kind fails with a ClassCastException when invoked.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.media3.ui.PlayerView
import collection.MutableVector
import com.google.android.gms.internal.ads.r71
import com.google.android.gms.internal.ads.y51
import compose.ComposableLambdas
import app.media2.AnalyticsHolder
import config.PlayerHolder
import config.RemoteConfig
import constraints.ConstrainScope
import constraints.ConstrainedLayoutReference
import constraints.DimensionDescription
import constraints.HorizontalAnchor
import focus.FocusState
import input.ImeOptions
import input.TextFieldValue
import input.TextInputService
import items.IndexedLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lambdas.ItemKeys
import layout.LayoutCoordinates
import layout.MeasureScope
import layout.PlacementScope
import lazy.LazyListIntervalContent
import lazy.LazyListScope
import links.AnchorLinks
import listui.ItemContent
import listui.KeyLambda
import measure.MeasuredItem
import measure.MeasuredRow
import measure.RowColumnHelper
import model.MediaFile
import model.MovieItem
import navigation.NavBackStackEntry
import navigation.NavDestination
import navigation.NavHostController
import navigation.NavigationController
import runtime.MutableFloatState
import runtime.MutableState
import runtime.SharedState
import runtime.State
import screens.FileItemContent
import screens.TabItem
import app.main.MovieListClickLambda
import scroll.ScrollOwner
import scroll.ScrollScope
import snapshots.SnapshotStateList
import states.StateReads
import text.StringChecks
import textfield.EmptyDisposable
import textfield.TextFieldState
import unnamed.TextInputRestart
import video.downloader.xdownloader.pro.R
import viewmodel.BrowserViewModel
import viewmodel.DownloadsState
import viewmodel.InterstitialController
import viewmodel.PageMode
import viewmodel.PlayerViewModel

/**
 * 按 kind 分派的单参数 lambda，各字段的含义随 kind 而变
 */
class LambdaAdapter : Lambda<Any?>, (Any?) -> Any? {
    /**
     * Picks the branch of invoke, and also decides between the two kinds that share invokeMenu and
     * vod; any value other than 0 to 13 falls to the constraint branch.
     */
    val kind: Int
    val state: Any?
    val left: Any?
    val middle: Any?
    val right: Any?

    constructor(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, type: Int) : super(1) {
        // General form: the arguments land in state, left, middle and right, in that order.
        this.kind = type
        this.state = arg0
        this.left = arg1
        this.middle = arg2
        this.right = arg3
    }

    /**
     * List form: the callback goes to middle and s goes to left, which reverses the slots the
     * general constructor uses for its second and third arguments.
     */
    constructor(arg0: List<*>, arg1: (Any?) -> Any?, s: Any?, f: Any?, type: Int) : super(1) {
        this.kind = type
        this.state = arg0
        this.middle = arg1
        this.left = s
        this.right = f
    }

    /**
     * Navigation form with kind fixed at 6; the flag goes to right so that invoke can set it.
     */
    constructor(arg0: Ref.BooleanRef, arg1: NavigationController, arg2: NavDestination, arg3: Bundle?) : super(1) {
        this.kind = 6
        this.right = arg0
        this.state = arg1
        this.left = arg2
        this.middle = arg3
    }

    /**
     * Focus form with kind fixed at 13: middle receives focus changes, state holds the label text,
     * left receives that text and right stores the focus flag.
     */
    constructor(arg0: (Any?) -> Any?, arg1: String, arg2: (Any?) -> Any?, arg3: MutableState<Any?>) : super(1) {
        this.kind = 13
        this.middle = arg0
        this.state = arg1
        this.left = arg2
        this.right = arg3
    }


    override fun invoke(arg0: Any?): Any? {
        return when (kind) {
            0 -> {
                // Frame callback from FetchCoroutine: state is the Animatable, left the
                // AnimationState copy, middle an optional listener, and right the flag that
                // FetchCoroutine maps to end reason 1.
                val scope = arg0 as AnimationScope
                val holder = state as Animatable
                r71.f1(scope, holder.internalState)
                val animationSpec = AnimatableAccess.clampToBounds(holder, scope.value)
                // 越界时夹到边界值并停止动画
                if (!r71.N(animationSpec, scope.value)) {
                    // The holder and the copy both take the bounded value before the listener
                    // runs, so the listener reads it from the holder.
                    holder.internalState.valueState.value = animationSpec
                    (left as AnimationState).valueState.value = animationSpec
                    (middle as ((Any?) -> Any?)?)?.invoke(holder)
                    // Stopping and cancelling the scope ends the frames, and the flag records why.
                    scope.isRunningState.value = false
                    scope.onCancel()
                    (right as Ref.BooleanRef).element = true
                } else {
                    (middle as ((Any?) -> Any?)?)?.invoke(holder)
                }
                Unit
            }

            1 -> {
                // Frame step of an InfiniteTransition: state may hold a State whose value replaces
                // the frame time as play time, left is the transition, middle keeps the last
                // factor read from r71.v0, and right supplies the coroutine context for that read.
                val frameTimeNanos = (arg0 as Number).toLong()
                var playTimeNanos = ((state as MutableState<Any?>).value as State<Any?>?)
                    ?.let { (it.value as Number).toLong() } ?: frameTimeNanos
                val store = left as InfiniteTransition
                val startTime = store.startTimeNanos
                val animations: MutableVector = store._animations
                val composer = right as CoroutineScope
                val scope = middle as Ref.FloatRef
                // 首帧或动画时长缩放变化时，从当前帧重新计时
                if (startTime == Long.MIN_VALUE || scope.element != r71.v0(composer.coroutineContext)) {
                    store.startTimeNanos = frameTimeNanos
                    // Every child restarts on the next frame, so all of them share the new start
                    // time.
                    for (i in 0 until animations.size) {
                        val loop = animations.content[i] as InfiniteAnimationState
                        loop.startOnNextFrame = true
                    }
                    scope.element = r71.v0(composer.coroutineContext)
                }

                // A factor of zero snaps each child to its target, keeps it restarting on the next
                // frame and avoids the division below.
                if (scope.element == 0.0f) {
                    for (i in 0 until animations.size) {
                        val loop = animations.content[i] as InfiniteAnimationState
                        loop.valueState.value = loop.animation.targetValue
                        loop.startOnNextFrame = true
                    }
                } else {
                    // 计算当前相对于开始时间的总经过时间 (ns)
                    playTimeNanos = ((playTimeNanos - store.startTimeNanos) / scope.element).toLong()
                    var allFinished = true

                    for (i in 0 until animations.size) {
                        val loop = animations.content[i] as InfiniteAnimationState
                        if (!loop.isFinished) {
                            loop.transition.refreshChildNeeded.value = false
                            if (loop.startOnNextFrame) {
                                loop.startOnNextFrame = false
                                // A restarting child takes the current play time as its offset, so
                                // its own play time starts at 0; for example, offset 2_000_000 and
                                // a later play time 2_500_000 give 500_000.
                                loop.playTimeOffsetNanos = playTimeNanos
                            }

                            val playTime = playTimeNanos - loop.playTimeOffsetNanos
                            loop.valueState.value = loop.animation.valueAt(playTime)
                            loop.isFinished = Animations.isFinishedAt(loop.animation, playTime)
                        }

                        if (!loop.isFinished) {
                            allFinished = false
                        }
                    }
                    // The transition keeps running while any child is unfinished; with no children
                    // it stops.
                    store.isRunningState.value = !allFinished
                }
                Unit
            }

            2 -> {
                val scope = arg0 as AnimationScope
                // Fling step: state keeps the last animated value, left does the scrolling and
                // middle receives the current velocity. For example, value 120 against a last
                // value of 100 gives a delta of 20; if only 12 is consumed, the gap of 8 exceeds
                // 0.5 and the animation stops.
                val floatValue = (scope.value as Number).toFloat()
                val lastValue = state as Ref.FloatRef
                val delta = floatValue - lastValue.element
                val consumed = (left as ScrollScope).scrollBy(delta)
                // The last value follows the animated value, not the consumed amount, so each
                // delta covers only the newest frame.
                lastValue.element = (scope.value as Number).toFloat()
                (middle as Ref.FloatRef).element =
                    (scope.typeConverter.convertFromVector(scope.velocityVector) as Number).toFloat()
                // 未被完全消费的滚动量说明已到边界，停止动画
                if (Math.abs(delta - consumed) > 0.5f) {
                    scope.isRunningState.value = false
                    scope.onCancel()
                }
                // 只做非空检查
                right as ScrollOwner
                Unit
            }

            3 -> {
                val drawScope = arg0 as PlacementScope
                // Places each placeable of the row with the offset at the same index and the
                // layout direction of right; the offset array must be at least as long, and with
                // no placeables it is never read.
                val itemConstraints = (state as MeasuredRow)
                val itemScrollOffsets = middle as IntArray?
                val placeables = itemConstraints.placeables as MutableVector
                for (itemIndex in 0 until placeables.size) {
                    (left as RowColumnHelper).placeItem(
                        drawScope,
                        placeables.content[itemIndex] as MeasuredItem,
                        itemScrollOffsets!![itemIndex],
                        (right as MeasureScope).layoutDirection
                    )
                }
                Unit
            }

            4 -> {
                // state is the optional input service and left the text field state; input
                // restarts with the new value and IME options only when the service exists and the
                // field has focus, and an EmptyDisposable is returned either way.
                val oldBytes = state as TextInputService?
                if (oldBytes != null && (left as TextFieldState).hasFocus()) {
                    (left as TextFieldState).inputSession =
                        TextInputRestart.restartInput(
                            oldBytes,
                            middle as TextFieldValue,
                            (left as TextFieldState).processor,
                            right as ImeOptions,
                            (left as TextFieldState).onValueChange,
                            (left as TextFieldState).onImeAction
                        )
                }
                EmptyDisposable(0)
            }

            5 -> {
                // The left and top from a_2.e of these coordinates go into state and left.
                val property = arg0 as LayoutCoordinates
                val start = state as MutableFloatState
                val dim = androidx.compose.ui.layout.a_2.e(property)
                start.floatValue = dim.left
                val end = left as MutableFloatState

                val sc = androidx.compose.ui.layout.a_2.e(property)
                end.floatValue = sc.top


                // Climbs two parentLayout steps, then takes that node's parentCoordinates; if any
                // step is null, middle and right keep their previous values.
                var parent: LayoutCoordinates? = null
                val grandParent = property.parentLayout()
                if (grandParent != null) {
                    val temp = grandParent.parentLayout()
                    if (temp != null) {
                        parent = temp.parentCoordinates()
                    }
                }

                if ((parent) != null) {
                    val endW = middle as MutableFloatState
                    val w = androidx.compose.ui.layout.a_2.e(parent)
                    endW.floatValue = w.right

                    val h = androidx.compose.ui.layout.a_2.e(parent)
                    (right as MutableFloatState).floatValue = h.top
                }
                Unit
            }

            6 -> {
                // The flag is set before navigating, so it reads true even if navigate throws.
                val backStackEntry = arg0 as NavBackStackEntry
                (right as Ref.BooleanRef).element = true
                (state as NavigationController).navigate(
                    left as NavDestination,
                    middle as Bundle?,
                    backStackEntry,
                    emptyList<Any?>()
                )
                Unit
            }

            7 -> {
                invokeMenu((arg0 as Number).toInt())
                Unit
            }

            11 -> {
                vod(arg0 as LazyListScope)
                Unit
            }

            8 -> {
                vod(arg0 as LazyListScope)
                Unit
            }

            9 -> {
                // Tab selection: state is the nav controller, left an optional context, middle the
                // interstitial controller and right the downloads state.
                val event = (arg0 as TabItem).route
                (state as NavHostController).navigate(event, MovieListClickLambda(state as NavHostController, 2))

                // An interstitial is shown only when the remote switch is on, the context is an
                // Activity and r71.N returns false for the route and "Movies".
                if (RemoteConfig.get().switchTabShowInter) {
                    val localContext: Context? = left as Context?
                    if (localContext is Activity) {
                        if (!r71.N(event, "Movies")) {
                            InterstitialController.`showInterstitialAd$default`(
                                middle as InterstitialController, localContext, false, null, 6
                            )
                        }
                    }
                }

                // On "Completed", with the list scrolled past the first item, it scrolls to index
                // 0 and returns before the analytics step.
                if (r71.N(event, "Completed")) {
                    if ((right as DownloadsState).listState.currentIndex() > 0) {
                        ((right as DownloadsState).listState).scrollTo(0)
                        return Unit
                    }
                }

                if (r71.N(event, "Movies")) {
                    AnalyticsHolder.analytics?.let {
                        // Exceptions from track are caught and dropped, so tab switching goes on;
                        // a null analytics holder skips tracking entirely.
                        try {
                            it.track("click_movie_tab")
                        } catch (e: Exception) {

                        }
                    }
                }
                Unit
            }

            10 -> {
                // Stores the player's current position as the view model's last position, sets
                // right to true and raises the controller timeout to Int.MAX_VALUE, so the
                // controls in effect stop hiding on their own.
                val progress = (state as PlayerViewModel).lastPosition
                val movie = (left as PlayerHolder).player.currentPosition
                progress.update(movie)
                (right as MutableState<Any?>).value = true
                (middle as PlayerView).controllerShowTimeoutMs = Int.MAX_VALUE
                Unit
            }

            12 -> {
                invokeMenu((arg0 as Number).toInt())
                Unit
            }

            13 -> {

                // Passes the new focus to middle and stores it in right; when focus is lost, the
                // label in state goes to left unless StringChecks.isBlank reports it as blank.
                val inputEvent = arg0 as FocusState
                ((middle as (Any?) -> Any?).invoke(inputEvent.isFocused))
                (right as MutableState<Any?>).value = inputEvent.isFocused
                if (!StateReads.isTrue((right as MutableState<Any?>))) {
                    val inputLabel = (state as String)
                    if (!StringChecks.isBlank(inputLabel)) (left as (Any?) -> Any?).invoke(inputLabel)
                }
                Unit
            }

            else -> {
                val constrainScope = arg0 as ConstrainScope
                // Constraint block keyed by the PageMode ordinal in state; left is a horizontal
                // anchor, and middle and right are neighbouring references.
                val ordinal = (state as PageMode).ordinal
                val top = constrainScope.top
                val end = constrainScope.end
                val start = constrainScope.start
                val parent = constrainScope.parent
                // Ordinal 0 pins start and end 16 from the parent and top 8 from left; ordinal 1
                // keeps those sides but ties top to the parent and bottom to left; ordinal 2 sits
                // between middle and right with gaps of 6 and 16; any other ordinal adds no links
                // but still gets the width below.
                if (ordinal != 0) {
                    val bottom = constrainScope.bottom
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            AnchorLinks.linkVertical(start, (middle as ConstrainedLayoutReference).end, 6f)
                            AnchorLinks.linkVertical(end, (right as ConstrainedLayoutReference).start, 16f)
                            AnchorLinks.linkHorizontal(top, parent.top, 0.0f, 6)
                            AnchorLinks.linkHorizontal(bottom, left as HorizontalAnchor, 0.0f, 6)
                        }
                    } else {
                        AnchorLinks.linkVertical(start, parent.start, 16f)
                        AnchorLinks.linkVertical(end, parent.end, 16f)
                        AnchorLinks.linkHorizontal(top, parent.top, 0.0f, 6)
                        AnchorLinks.linkHorizontal(bottom, left as HorizontalAnchor, 0.0f, 6)
                    }
                } else {
                    AnchorLinks.linkVertical(start, parent.start, 16f)
                    AnchorLinks.linkVertical(end, parent.end, 16f)
                    AnchorLinks.linkHorizontal(top, left as HorizontalAnchor, 8f, 4)
                }

                // 宽度设为 "spread"，并通知属性委托值已变化
                val spread = DimensionDescription("spread")
                val widthProperty = ConstrainScope::width
                val widthDelegate = constrainScope.widthDelegate
                // The old value is read before the assignment, so afterChange receives the old
                // value, the new value and the width property.
                val oldValue = widthDelegate.value
                widthDelegate.value = spread
                widthDelegate.afterChange(oldValue, spread, widthProperty)
                Unit
            }
        }
    }

    /**
     * Kind 7 treats item as a drawable id and puts the file in state into the rename, info or
     * delete state held by left, middle or right; any other id changes nothing.
     */
    private fun invokeMenu(item: Int) {
        when (kind) {
            7 -> {
                when (item) {
                    R.drawable.more_rename -> {
                        ((left) as MutableState<Any?>).value = (state) as MediaFile?
                    }

                    R.drawable.more_info -> {
                        ((middle) as MutableState<Any?>).value = (state) as MediaFile?
                    }

                    R.drawable.more_delete_sheet -> {
                        ((right) as MutableState<Any?>).value = (state) as MediaFile?
                    }
                }
            }
            else -> {
                // For the other kind, item is an index into the list in state; getOrNull gives
                // null when it is out of range, which skips the mode switch, while middle still
                // receives the index afterwards.
                val movie = ((state) as SnapshotStateList<*>).getOrNull(item) as MovieItem?
                if (movie != null) {
                    val nav = left as BrowserViewModel
                    val webMode = (right) as State<Any?>
                    // Enters web mode when not already in Web and y51.F0 is false for the page
                    // URL; leaves it, resetting the mode to Default and disabling web, when in Web
                    // and y51.F0 is true.
                    if (webMode.value != PageMode.Web && !y51.F0(movie.page().url)) {
                        nav.setWebMode()
                    } else if (webMode.value == PageMode.Web && y51.F0(movie.page().url)) {
                        nav.mode.value = PageMode.Default
                        nav.webEnabled.value = false
                    }
                }

                (middle as (Any?) -> Any?)(item)
            }
        }
    }

    /**
     * Registers one interval whose count is the size of the list in state, and keys, index lambda
     * and content all read that same list. Kind 8 renders ItemContent with left as a second list,
     * middle as the callback and right as shared state. The other kind renders FileItemContent
     * with middle, left as a no-argument callback and right as the optional file.
     */
    private fun vod(it: LazyListScope) {
        when (kind) {
            8 -> {
                val items = state as List<*>
                (it as LazyListIntervalContent).items(
                    items.size,
                    KeyLambda(0, items, ItemKeys.primary),
                    IndexedLambda(items, 7),
                    ComposableLambdas.composableLambdaInstance(
                        -1091073711,
                        ItemContent(items, left as List<*>, items, middle as (Any?) -> Any?, right as SharedState, 0),
                        true
                    )
                )
            }

            else -> {
                val items = state as List<*>
                (it as LazyListIntervalContent).items(
                    items.size,
                    KeyLambda(2, items, ItemKeys.secondary),
                    IndexedLambda(items, 10),
                    ComposableLambdas.composableLambdaInstance(
                        -1091073711,
                        FileItemContent(items, middle as (Any?) -> Any?, left as () -> Any?, right as MediaFile?, 1),
                        true
                    )
                )
            }
        }

    }
}
