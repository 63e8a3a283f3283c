package sc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.compose.DialogHost
import androidx.navigation.compose.DialogNavigator

/** Holder of navigation-compose functions the code calls as sc.t_2 members. */
object t_2 {
    /** DialogHost(dialogNavigator) lowered. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(dialogNavigator: DialogNavigator, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { DialogHost(dialogNavigator) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
