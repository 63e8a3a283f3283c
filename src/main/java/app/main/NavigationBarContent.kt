/*
 * Serves two composable levels of a navigation bar, picked by caseId. Any caseId other than 0
 * draws the bar in an animated visibility scope with the palette's barColor, and gives it a
 * content lambda that is a new NavigationBarContent with the same values and caseId 0. Case 0 then
 * runs in the bar's row scope and emits one item per NavItem, wiring selection, colors, click
 * handler, badged icon and label for each.
 */
package app.main

import animation.VisibilityScope
import animations.AnimationResult
import colors.ColorValues
import com.google.android.gms.internal.ads.r71
import compose.ComposeUtils
import core.UnitResult
import defaults.ComposeDefaults
import foundation.BoundCallback
import functions.FourArgFunction
import functions.NullaryAction
import functions.OneArgFunction
import functions.TernaryAction
import kotlin.jvm.internal.k_2
import app.ui2.ComposableLambda as ItemLabelLambda
import layout.RowContentScope
import material.ColorPalette
import material.NavigationBarComposable
import material.PaletteLocal
import runtime.Composer
import runtime.ComposerImpl
import styling.NavColors
import runtime.*
import material.barColor
import material.accentColor

class NavigationBarContent(
    val navItems: List<NavItem>,
    val currentRoute: String,
    val onNavigate: OneArgFunction,
    val onItemClick: FourArgFunction,
    val showAnimation: Boolean,
    val selectedIcon: AnimationResult,
    val unselectedIcon: AnimationResult,
    val caseId: Int
) : k_2(3), TernaryAction {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val unit = UnitResult.instance
        when (caseId) {
            0 -> {
                // Items of the navigation bar
                val scope = o as RowContentScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                r71.d0(scope, "\$this\$NavigationBar")
                // The scope bits are filled in only when the low bits are zero: 4 if the scope
                // changed, 2 if not. Dirty 18 with a skipping composer ends the call early with
                // Unit.
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                val items = this.navItems
                val onItemClick = this.onItemClick
                val showAnimation = this.showAnimation
                val selectedIcon = this.selectedIcon
                val unselectedIcon = this.unselectedIcon
                for (item in items) {
                    val route = item.route
                    // isSelected is the result of r71.N on currentRoute and the item's route; it
                    // sets the item's selected state and is also handed to BadgedBoxContent.
                    val isSelected = r71.N(currentRoute, route)
                    val colorKey = PaletteLocal.key
                    val impl = composer as ComposerImpl
                    val barColor = (impl.consume(colorKey) as ColorPalette).barColor
                    // Colors are built again for every item from the palette's accentColor and
                    // barColor plus ColorValues.neutral.
                    val colors = NavColors.itemColors((impl.consume(colorKey) as ColorPalette).accentColor, barColor, ColorValues.neutral, composer, 105)
                    impl.startReplaceableGroup(1958100644)
                    val navigate = this.onNavigate
                    // The click handler, a BoundCallback over onNavigate and the item, is
                    // remembered. It is rebuilt only when onNavigate is a different instance, the
                    // item changes, or the slot is empty.
                    val invalid = impl.changedInstance(navigate) or impl.changed(item)
                    var remembered = impl.rememberedValue()
                    if (invalid || remembered === ComposeDefaults.emptySlot) {
                        remembered = BoundCallback(navigate, 24, item)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as NullaryAction
                    impl.endGroup(false)
                    // The scope bits of dirty (mask 0xe) are passed on to the item together with a
                    // fixed flag set; the icon and the label are separate composable lambdas with
                    // their own keys.
                    NavigationBarComposable.item(scope, isSelected, onClick,
                        ComposeUtils.composableLambda(impl, -794128948,
                            BadgedBoxContent(onItemClick, item, showAnimation, isSelected, selectedIcon, unselectedIcon)), null, false,
                        ComposeUtils.composableLambda(impl, 780289385, ItemLabelLambda(item, 10)), false, colors, null, impl,
                        (dirty and 0xe) or 0x180c00, 344)
                }
                return unit
            }
            else -> {
                // Navigation bar shown inside an animated visibility block
                val scope = o as VisibilityScope
                val composer = o1 as Composer
                // This branch reads no changed flags from o2 and has no skip check, so the bar is
                // drawn on every call.
                r71.d0(scope, "\$this\$AnimatedVisibility")
                val colorKey = PaletteLocal.key
                NavigationBarComposable.bar(null, ((composer as ComposerImpl).consume(colorKey) as ColorPalette).barColor, 0L, 0.0f, null,
                    ComposeUtils.composableLambda(composer, -1010878288,
                        NavigationBarContent(this.navItems, currentRoute, this.onNavigate, this.onItemClick, this.showAnimation,
                            selectedIcon, this.unselectedIcon, 0)), composer,
                    196608, 29)
                return unit
            }
        }
    }
}
