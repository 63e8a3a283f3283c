/*
 * Routes each value a flow emits to one of six behaviours picked by kind, and reads the untyped
 * cache and captured fields differently for each kind. Kind 0 moves a q.e_2 to a new offset,
 * either by launching a FetchCacheCoroutine in the captured scope or by suspending on its f call.
 * Kind 1 tracks interactions for a g0.r_2 and launches state-layer animations. Kinds 2, 3 and 4
 * transform or observe a value and pass it to the downstream collector held in cache. Any other
 * kind treats values as subscription counts. The casts depend on kind, so a sink built with field
 * types that do not match its kind throws ClassCastException in emit.
 */
package app.compose

import com.rennolix.social.downloader.ApiConfigPreferences
import com.rennolix.social.downloader.api.ApiConfig
import com.google.protobuf.Int32Value

import j0.i3_2

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch

import app.ui.r1_2
import j0.*
import g0.a
import g0.b
import g0.c

// Flow collector shared by several collecting sites; [kind] selects the behaviour.
class CollectionSink(
    val cache: Any?,
    val kind: Int,
    val captured: Any?,
) : FlowCollector<Any?> {

    /**
     * Serves the fallback kind: cache is a shared BooleanRef used as a one-time latch and captured
     * is the downstream collector. Counts of zero or less are ignored, and only the first positive
     * count emits START; counts 0, 2, 1 emit START once, on the 2.
     */
    suspend fun onSubscriptionCount(count: Int) {
        if (count > 0) {
            val started = cache as Ref.BooleanRef
            if (!started.element) {
                // The latch is set before the emit, so a later count sees it set even while that
                // emit is still suspended.
                started.element = true
                (captured as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The incoming value is unwrapped to its Long field a, and the q.e_2 in cache is
                // read through e() to get the current value to compare against.
                val target = (value as a1.c_2).a
                val animatable = cache as q.e_2
                // Vertical moves between specified offsets are animated, anything else jumps.
                if (sa.l_2.D((animatable.e() as a1.c_2).a) && sa.l_2.D(target)
                    && a1.c_2.e((animatable.e() as a1.c_2).a) != a1.c_2.e(target)
                ) {
                    (captured as CoroutineScope).launch(block = FetchCacheCoroutine(animatable, target, null))
                } else {
                    // The sink hands the new value to f and waits for its result through the
                    // continuation, so the next emission is not handled until then. The launch
                    // branch above returns at once and leaves the work to the captured scope.
                    suspendCoroutineUninterceptedOrReturn<Any?> { animatable.f(a1.c_2(target), it) }
                }
            }

            // Here cache is a g0.r_2 and captured is the scope for launched animations. o_2 values
            // go to e together with the scope, p_2 and n_2 values pass their a field to g, and
            // every other interaction updates the state layer held in r_2.a.
            1 -> {
                val interaction = value as u.k_2
                if (interaction is u.o_2) {
                    (cache as g0.r_2).e(interaction, captured as CoroutineScope)
                } else if (interaction is u.p_2) {
                    (cache as g0.r_2).g(interaction.a)
                } else if (interaction is u.n_2) {
                    (cache as g0.r_2).g(interaction.a)
                } else {
                    val ripple = cache as g0.r_2
                    val scope = captured as CoroutineScope
                    val stateLayer = ripple.a
                    val isHover = interaction is u.h_2
                    val interactions = stateLayer.d as MutableList<Any?>
                    // The types come in pairs. h_2, d_2 and b_2 are appended to the list, while
                    // i_2, e_2, c_2 and a_2 remove the earlier interaction they carry in a. Any
                    // other type returns without touching the layer.
                    if (isHover) {
                        interactions.add(interaction)
                    } else if (interaction is u.i_2) {
                        interactions.remove(interaction.a)
                    } else if (interaction is u.d_2) {
                        interactions.add(interaction)
                    } else if (interaction is u.e_2) {
                        interactions.remove(interaction.a)
                    } else if (interaction is u.b_2) {
                        interactions.add(interaction)
                    } else if (interaction is u.c_2) {
                        interactions.remove(interaction.a)
                    } else {
                        if (interaction !is u.a_2) {
                            return
                        }
                        interactions.remove(interaction.a)
                    }
                    // The newest interaction left in the list decides what the layer shows. If it
                    // equals the one stored in e, nothing is launched. Adding h_2 and then d_2
                    // makes d_2 current, and removing d_2 makes h_2 current again.
                    val current = interactions.lastOrNull() as u.k_2?
                    if (stateLayer.e != current) {
                        if (current != null) {
                            // The alpha is read from the g0.g_2 in stateLayer.b and depends on the
                            // incoming interaction, not on current: c for h_2, b for d_2, a for
                            // b_2, and 0.0f for any removal. So removing d_2 while h_2 remains
                            // gives 0.0f.
                            val targetAlpha = if (isHover) {
                                ((stateLayer.b as i3_2<Any?>).getValue() as g0.g_2).c
                            } else if (interaction is u.d_2) {
                                ((stateLayer.b as i3_2<Any?>).getValue() as g0.g_2).b
                            } else if (interaction is u.b_2) {
                                ((stateLayer.b as i3_2<Any?>).getValue() as g0.g_2).a
                            } else {
                                0.0f
                            }
                            // Entering a d_2 or b_2 uses the r1_2 spec built with 45; hover and
                            // every other type use g0.s_2.a.
                            val incomingSpec: r1_2 = if (current !is u.h_2) {
                                if (current is u.d_2) {
                                    r1_2(45, q.c0_2.c, 2)
                                } else if (current is u.b_2) {
                                    r1_2(45, q.c0_2.c, 2)
                                } else {
                                    g0.s_2.a
                                }
                            } else {
                                g0.s_2.a
                            }
                            scope.launch(
                                block = g0.v_2(stateLayer, targetAlpha, incomingSpec, null)
                                    as (suspend CoroutineScope.() -> Unit),
                            )
                        } else {
                            // With the list now empty, the spec depends on the interaction shown
                            // before. Only a previous b_2 gets the r1_2 spec built with 150; any
                            // other previous value, null included, gets g0.s_2.a.
                            val previous = stateLayer.e as u.k_2?
                            val outgoingSpec: r1_2 =
                                if (previous is u.h_2 || previous is u.d_2 || previous !is u.b_2) {
                                    g0.s_2.a
                                } else {
                                    r1_2(150, q.c0_2.c, 2)
                                }
                            scope.launch(
                                block = g0.w_2(stateLayer, outgoingSpec, null)
                                    as (suspend CoroutineScope.() -> Unit),
                            )
                        }
                        // This is stored only after the launch, so the outgoing branch above still
                        // reads the interaction that was shown before.
                        stateLayer.e = current
                    }
                }
            }

            // Here cache is the downstream collector and captured is an h0.z2_2 whose map b links
            // each original press to its shifted copy.
            2 -> {
                val downstream = cache as FlowCollector<Any?>
                var interaction = value as u.k_2
                // Presses are shifted by the stored offset; releases and cancels refer to the shifted press.
                if (interaction is u.o_2) {
                    val offsets = captured as h0.z2_2
                    // The press is moved by offset a through a1.c_2.g and stored under the
                    // original press, so its later release or cancel can be rewritten to point at
                    // the shifted copy.
                    val shifted = u.o_2(a1.c_2.g(interaction.a, offsets.a))
                    offsets.b.put(interaction, shifted)
                    interaction = shifted
                } else if (interaction is u.n_2) {
                    // The map entry is removed, so each press is rewritten at most once. A release
                    // or cancel whose press is not in the map is forwarded unchanged.
                    val press = (captured as h0.z2_2).b.remove(interaction.a) as u.o_2?
                    if (press != null) {
                        interaction = u.n_2(press)
                    }
                } else if (interaction is u.p_2) {
                    val press = (captured as h0.z2_2).b.remove(interaction.a) as u.o_2?
                    if (press != null) {
                        interaction = u.p_2(press)
                    }
                }
                downstream.emit(interaction)
            }

            // Here cache is the downstream collector, and each ApiConfigPreferences value becomes
            // one ApiConfig or null.
            3 -> {
                val downstream = cache as FlowCollector<Any?>
                val preferences = value as ApiConfigPreferences
                var tubeClient: Int32Value? = null
                var config: ApiConfig? = null
                // A config is only built once a splash loading time is set; otherwise null is emitted.
                if (preferences.getSplashLoadingTime() > 0) {
                    val interShowInterval = preferences.getInterShowInterval()
                    val launchShowInterRate = preferences.getLaunchShowInterRate()
                    val splashLoadingTime = preferences.getSplashLoadingTime()
                    val adReloadingTime = preferences.getAdReloadingTime()
                    val browseWebShowInterRate = preferences.getBrowseWebShowInterRate()
                    val downloadShowInterRate = preferences.getDownloadShowInterRate()
                    val nativeAdRefreshTime = preferences.getNativeAdRefreshTime()
                    val isShowBannerAd = preferences.getIsShowBannerAd()
                    val switchTabShowInter = preferences.getSwitchTabShowInter()
                    // The value comes from the wrapper only when it is set, so an unset tubeClient
                    // gives 1 and one set to 0 gives 0.
                    if (preferences.hasTubeClient()) {
                        tubeClient = preferences.getTubeClient()
                    }
                    val tubeClientValue = if (tubeClient != null) tubeClient.getValue() else 1
                    val twParserList: List<String> = preferences.getTwParserList()
                    val isShowAdPrivacy = preferences.getIsShowAdPrivacy()
                    val adDoNotSell = preferences.getAdDoNotSell()
                    // The first eleven arguments are positional, so reordering ApiConfig's
                    // parameters would silently swap any values that share a type.
                    config = ApiConfig(
                        interShowInterval, launchShowInterRate, splashLoadingTime,
                        adReloadingTime, browseWebShowInterRate, downloadShowInterRate, nativeAdRefreshTime,
                        isShowBannerAd, switchTabShowInter, twParserList, tubeClientValue,
                        isShowAdPrivacy = isShowAdPrivacy,
                        adDoNotSell = adDoNotSell,
                    )
                }
                // Null is emitted as well, so downstream receives exactly one value for every
                // preferences value.
                downstream.emit(config)
            }

            // Here cache is the downstream collector and captured is a suspend action. The
            // action's result is discarded, and if the action throws, the value is not forwarded.
            4 -> {
                val downstream = cache as FlowCollector<Any?>
                // Run the action first, then pass the value on unchanged.
                (captured as suspend (Any?) -> Any?).invoke(value)
                downstream.emit(value)
            }

            else -> onSubscriptionCount((value as Number).toInt())
        }
    }
}
