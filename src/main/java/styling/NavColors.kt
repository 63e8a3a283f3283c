package styling

import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import material.colorArg

/**
 * NavigationBarItemDefaults.colors as NavColors.itemColors(selected, indicator, unselected, composer, flags):
 * the selected icon and label take the first colour, the indicator the second, unselected ones the third.
 */
object NavColors {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun itemColors(selected: Any?, indicator: Any?, unselected: Any?, composer: Composer, flags: Int): NavigationBarItemColors {
        val content: @Composable () -> NavigationBarItemColors = {
            NavigationBarItemDefaults.colors(
                selectedIconColor = Color(colorArg(selected).toULong()),
                selectedTextColor = Color(colorArg(selected).toULong()),
                indicatorColor = Color(colorArg(indicator).toULong()),
                unselectedIconColor = Color(colorArg(unselected).toULong()),
                unselectedTextColor = Color(colorArg(unselected).toULong()),
            )
        }
        return (content as Function2<Composer, Int, NavigationBarItemColors>).invoke(composer, 0)
    }
}
