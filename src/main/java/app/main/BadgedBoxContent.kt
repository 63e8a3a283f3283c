/*
 * Builds the badged box for one NavItem as a two-parameter composable. It either skips or passes
 * BadgeComposable.badgedBox a badge lambda, BadgeLambda over onItemClick and navItem, and an icon
 * lambda, DownloadBadgeContent over the remaining fields.
 */
package app.main

import animation.BadgeLambda
import animations.AnimationResult
import compose.ComposeUtils
import core.UnitResult
import functions.BinaryAction
import functions.FourArgFunction
import kotlin.jvm.internal.k_2
import material.BadgeComposable
import runtime.Composer
import runtime.ComposerImpl
import runtime.*

class BadgedBoxContent(
    val onItemClick: FourArgFunction,
    val navItem: NavItem,
    val showAnimation: Boolean,
    val selected: Boolean,
    val selectedIcon: AnimationResult,
    val unselectedIcon: AnimationResult
) : k_2(2), BinaryAction {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        // The flags are masked with 0xb, and the body is skipped only when the result is 2 and the
        // composer is skipping: flags 2 give 2 and may skip, while flags 3 give 3 and always
        // compose.
        if (((o1 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            BadgeComposable.badgedBox(ComposeUtils.composableLambda(composer, 641792580, BadgeLambda(onItemClick, 7, navItem)), null,
                ComposeUtils.composableLambda(composer, -654573626,
                    DownloadBadgeContent(navItem, showAnimation, selected, selectedIcon, unselectedIcon)), composer, 390, 2)
        }
        return UnitResult.instance
    }
}
