/*
 * Holds the arguments of one of two bottom-bar composables so that render can draw it later.
 */
package app.main

import androidx.compose.runtime.Composable

/* ---------------------------- 底部导航栏包装器 Lambda化 ---------------------------- */

// kind 区分两种参数顺序的底部栏组件
class BottomBarLambda private constructor(
    val kind: Int,
    val pinned: List<BottomNavItem>,
    val mvvmbrowser: () -> Unit,
    val navController: (BottomNavItem, Unit) -> Unit,
    val isPlaying: Int
) {
    constructor(
        pinned: List<BottomNavItem>,
        mvvmbrowser: () -> Unit,
        navController: (BottomNavItem, Unit) -> Unit,
        isPlaying: Int
    ) : this(0, pinned, mvvmbrowser, navController, isPlaying)

    /**
     * Takes the item callback second and the no-argument action third, and sets kind to 1.
     */
    constructor(
        isplaying: List<BottomNavItem>,
        navController: (BottomNavItem, Unit) -> Unit,
        nc: () -> Unit,
        ns2: Int
    ) : this(
        kind = 1,
        pinned   = isplaying,
        mvvmbrowser   = nc,
        navController = navController,
        isPlaying   = ns2
    )


    @Composable
    fun render() {
        when (kind) {
            // The fields cross over here: the no-argument action goes to navController and the
            // item callback goes to mvvmbrowser. The or 1 sets the low bit, so 4 becomes 5 and 5
            // stays 5.
            0 -> BottomBar(
                h = pinned,
                navController = mvvmbrowser,
                mvvmbrowser = navController,
                pinned = isPlaying or 1
            )
            else -> BottomItemsBar(pinned, navController, mvvmbrowser, isPlaying or 1)
        }
    }
}
