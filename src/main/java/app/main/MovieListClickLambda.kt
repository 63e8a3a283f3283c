/*
 * One callback serves two navigation uses, chosen by adViewModelid. Codes 0 and 1 treat the
 * argument as a movie id, log a click event and open its detail route. Any other code treats the
 * argument as a NavOptionsBuilder and configures it.
 */
package app.main

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.media2.AnalyticsHolder

/* ---------------- 电影列表点击 Lambda化 ---------------- */


class MovieListClickLambda(val callback: NavHostController, val adViewModelid: Int) : (Any?) -> Unit {


    fun onMovieClick(p1: Int) {

        // 获取全局 ThinkingAnalyticsSDK 实例
        val analytics = AnalyticsHolder.analytics // 全局共享的实例

        analytics?.let {
            try {
                it.track("click_movie_list") // 触发埋点
            } catch (e: Exception) {
            }
        }

        // The last route segment is "true" only for code 0, so id 42 under code 0 navigates to
        // ThemoviedbDetail/42/true.
        val selectedimage= if (adViewModelid==0) "true" else "false"
        callback.navigate("ThemoviedbDetail/${p1}/$selectedimage")
    }

    override fun invoke(p1: Any?) {
        when (adViewModelid) {
            0, 1 -> onMovieClick(p1 as Int)
            else -> {
                // 回到起始页并保留状态，单例启动
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo(callback.graph.findStartDestination().id) {
                    saveState = true
                }
                builder.launchSingleTop = true
                builder.restoreState = true
            }
        }
    }
}
