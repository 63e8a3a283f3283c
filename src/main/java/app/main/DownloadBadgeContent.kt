/*
 * Draws the icon inside a navigation item's badged box from the box scope, composer and changed
 * flags it receives. It chooses between an animation, taken from the selected or unselected
 * AnimationResult, and a static painter icon with the item's label text. The animated form is
 * chosen by r71.N on the route and "Downloading" together with showAnimation.
 */
package app.main

import animations.AnimationResult
import animations.AnimationResultImpl
import animdata.AnimationData
import com.google.android.gms.internal.ads.r71
import compose.ComposeUtils
import core.UnitResult
import functions.TernaryAction
import graphics.TintColors
import kotlin.jvm.internal.k_2
import layout.BoxContentScope
import material.IconComposable
import resources.ResourceText
import runtime.ComposerImpl
import ui.ModifierStart
import runtime.*

class DownloadBadgeContent(
    val navItem: NavItem,
    val showAnimation: Boolean,
    val selected: Boolean,
    val selectedIcon: AnimationResult,
    val unselectedIcon: AnimationResult
) : k_2(3), TernaryAction {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val scope = o as BoxContentScope
        val composer = o1 as ComposerImpl
        val changed = (o2 as Number).toInt()
        r71.d0(scope, "\$this\$BadgedBox")
        // Flags 16 mask to 16 with 0x51 and skip while the composer is skipping; flags 17 mask to
        // 17 and always redraw.
        if ((changed and 0x51) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val item = this.navItem
            val isDownloadTab = r71.N(item.route, "Downloading")
            val selected = this.selected
            // The downloads tab shows an animation instead of a static icon
            if (isDownloadTab && showAnimation) {
                composer.startReplaceableGroup(-1869716950)
                // Both icon results must be AnimationResultImpl holding AnimationData in value,
                // otherwise the casts throw ClassCastException.
                r71.l(if (selected) (selectedIcon as AnimationResultImpl).value as AnimationData else (unselectedIcon as AnimationResultImpl).value as AnimationData,
                    androidx.compose.foundation.layout.d_2.i(ModifierStart.instance, 24f), false, false, 0.0f, Int.MAX_VALUE,
                    false, false, false, 0, false, false, null, null, false, null, 0, composer, 1572920, 0, 524220)
                composer.endGroup(false)
            } else {
                // Each branch opens a group with its own key and closes it with endGroup.
                // Switching between the animation and the static icon therefore replaces the group
                // instead of reusing the other branch's slots.
                composer.startReplaceableGroup(-1869716645)
                IconComposable.icon(ComposeUtils.painterResource(if (selected) item.selectedIconRes else item.iconRes, composer),
                    ResourceText.stringResource(item.labelRes, composer), null, TintColors.defaultTint, composer, 3080, 4)
                composer.endGroup(false)
            }
        }
        return UnitResult.instance
    }
}
