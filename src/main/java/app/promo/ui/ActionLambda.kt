/*
 * Bundles eleven unrelated callbacks into one function object. Each branch casts the three generic
 * arguments and value to its own types, so a caller must pass the types its kind reads, or invoke
 * throws ClassCastException. Kinds 1, 3 and 4 emit lazy-list items by handing the list size, a key
 * provider, a content-type provider and a wrapped ItemContent to the scope's T0. The other
 * branches write MutableState values, forward input text, link references on an n2.g_2 scope, or
 * pass an undelivered element to its handler. Any kind outside 0 to 9 takes the last branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.promo.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import app.browser.BrowserRecord
import app.items.ItemContent
import app.lists.ListItemKeys
import app.media.AdViewModel
import app.media.DisplayMode
import app.media.InputState
import app.media.InputViewModel
import com.google.android.gms.internal.ads.r71
import ia.s0_2
import k7.b0_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.UndeliveredElementException
import w1.a

// One lambda class shared by several call sites; kind picks the behaviour.
class ActionLambda(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * Puts onItem in arg1 and state in arg2, the slots that kind 4 reads them from, so callers can
     * pass the state before the callback.
     */
    constructor(stateList: t0.t_2, state: MutableState<*>, onItem: (Any?, Any?) -> Any?) :
        this(stateList, onItem, state, 4)

    /**
     * The runtime type of value depends on kind: an index for 0 and 6, a scope for 1, 3, 4 and 8,
     * text for 2, and a confirmation flag for 5.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            // The index is used as both ends of the range queried with the tag. The state is only
            // written when a non-null w1.d_2 comes back, and otherwise keeps its old value.
            0 -> {
                val index = (value as Number).toInt()
                val selectedIndex = le.p_2.P0(
                    (arg0 as w1.e_2).a(index, index, "expand_shrink_text_button"),
                ) as w1.d_2?
                if (selectedIndex != null) {
                    (arg2 as MutableState<Any?>).value = r71.N(selectedIndex.a, arg1 as String)
                }
            }
            1 -> {
                val scope = value as x.d0_2
                val list = arg0 as List<*>
                val key = ListItemKeys.gridKey
                val selected = arg1 as List<*>
                val onClick = arg2 as (Any?) -> Any?
                val contentType = ListItemKeys.gridContentType
                val size = list.size
                // Both providers pass the element at the requested index through their mapper.
                // LazyItemProvider.invoke does not read the kind numbers they carry.
                val keyProvider = LazyItemProvider(key, list, 2)
                val typeProvider = LazyItemProvider(contentType, list, 3)
                val content = s0_2.I(699646206, ItemContent(list, selected, onClick, 0), true)
                (scope as x.l_2).T0(size, keyProvider, typeProvider, content)
            }
            // Submits the text first, then calls the input controller, then the callback, in that
            // order.
            2 -> {
                val text = value as String
                (arg0 as InputViewModel).submit(text)
                (arg1 as InputState).controller.a()
                (arg2 as () -> Unit)()
            }
            3 -> {
                val scope = value as w.y_2
                val list = arg0 as List<*>
                val key = ListItemKeys.columnKey
                val onClick = arg1 as (Any?) -> Any?
                val onLongClick = arg2 as (Any?) -> Any?
                val contentType = ListItemKeys.columnContentType
                val size = list.size
                val keyProvider = LazyItemProvider(key, list, 4)
                val typeProvider = LazyItemProvider(contentType, list, 5)
                val content = s0_2.I(-632812321, ItemContent(list, onClick, onLongClick), true)
                (scope as w.i_2).T0(size, keyProvider, typeProvider, content)
            }
            // Reads arg1 as the callback and arg2 as the state, in the order set by the secondary
            // constructor.
            4 -> {
                val scope = value as w.y_2
                val stateList = arg0 as t0.t_2
                val key = ListItemKeys.stateListKey
                val state = arg2 as MutableState<*>
                val onItem = arg1 as (Any?, Any?) -> Any?
                val contentType = ListItemKeys.stateListContentType
                val size = stateList.size
                val keyProvider = LazyItemProvider(key, stateList, 6)
                val typeProvider = LazyItemProvider(contentType, stateList, 7)
                val content = s0_2.I(-632812321, ItemContent(stateList, state, onItem, 2), true)
                (scope as w.i_2).T0(size, keyProvider, typeProvider, content)
            }
            5 -> {
                // Runs the callback only when the dialog was confirmed, then dismisses it.
                if (value as Boolean) {
                    (arg0 as (Any?) -> Any?)((arg1 as BrowserRecord).payload)
                }
                (arg2 as MutableState<Any?>).value = null
            }
            // The state is reset to false for every index. An interstitial ad is only requested
            // for an index below 5 and a context that is an Activity. For example, index 3 from an
            // Activity shows one, while index 7 only resets the state.
            6 -> {
                val index = (value as Number).toInt()
                (arg2 as MutableState<Any?>).value = false
                if (index < 5) {
                    val activity = arg0 as Context
                    if (activity is Activity) {
                        (arg1 as AdViewModel).showInterstitialAd(activity, true)
                    }
                }
            }
            7 -> {
                val textState = arg2 as MutableState<String>
                // Empty text skips both the call on arg0 and the callback.
                if (textState.value.length > 0) {
                    w6.c_2.b(arg0 as z0.d_2)
                    (arg1 as (Any?) -> Any?)(textState.value)
                }
            }
            8 -> {
                val constrainScope = value as n2.g_2
                val parentRef = (arg0 as n2.h_2).c
                b0_2.q(constrainScope.f, parentRef, 4)
                val start = constrainScope.c.d
                b0_2.p(constrainScope.e, start, 0.0f, 6)
                b0_2.p(constrainScope.g, arg1 as n2.j_2, 0.0f, 6)
                // DisplayMode.Default picks n2.p0_2.b, and any other mode picks n2.p0_2.c.
                val visibility = if ((arg2 as DisplayMode) == DisplayMode.Default) {
                    n2.p0_2.b
                } else {
                    n2.p0_2.c
                }
                val property = n2.g_2.k[2]
                // Stores the new value directly in the delegate, then calls its change hook with
                // the old value, the new value and the property at index 2 of n2.g_2.k.
                val delegate = constrainScope.j
                val oldValue = delegate.a
                delegate.a = visibility
                delegate.a(oldValue, visibility, property)
            }
            9 -> {
                // Nothing happens when arg0 is the very instance jf.g_2.l.
                if (arg0 !== jf.g_2.l) {
                    val onUndelivered = (arg1 as jf.e_2).b
                    android.support.v4.media.a_2.A(arg2)
                    throw NullPointerException()
                }
            }
            else -> {
                val onUndeliveredElement = arg0 as (Any?) -> Any?
                val context = arg2 as CoroutineContext
                // Applies the handler to arg1, and only a non-null exception is reported together
                // with the coroutine context.
                val exception: UndeliveredElementException? = sf.w_2.f(onUndeliveredElement, arg1, null)
                if (exception != null) {
                    og.b_2.A(context, exception)
                }
            }
        }
    }
}
