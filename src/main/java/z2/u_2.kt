package z2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import org.jsoup.nodes.Element
import org.jsoup.select.Collector
import org.jsoup.select.Elements
import org.jsoup.select.Evaluator

/** Static helpers R8 merged into one class: only the members the app calls. */
object u_2 {
    /** ViewModel.viewModelScope (androidx.lifecycle). */
    @JvmStatic
    fun V(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** Kotlin's error(message): throws IllegalStateException. */
    @JvmStatic
    fun t(message: String): Nothing = throw IllegalStateException(message)

    /** jsoup's Collector.collect(evaluator, root): the matching elements under root. */
    @JvmStatic
    fun p(evaluator: Evaluator, root: Element): Elements = Collector.collect(evaluator, root)
}
