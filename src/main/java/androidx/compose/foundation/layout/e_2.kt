package androidx.compose.foundation.layout

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import video.downloader.xdownloader.pro.R

/**
 * A composable lambda of the app taking one argument (an R8-merged class, its body picked by
 * kind). Kind 5: the feedback text field's decoration box (ComposableBlock kind 20): the field,
 * with the "Feedback" hint over it while the text is empty.
 */
class e_2(private val value: Any?, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?, composer: Composer, changed: Int) {
        when (kind) {
            5 -> {
                val content: @Composable () -> Unit = {
                    FeedbackFieldDecoration(value as State<Any?>, argument as Function2<Composer, Int, Unit>)
                }
                (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
            }
        }
    }
}

@Composable
private fun FeedbackFieldDecoration(text: State<Any?>, innerTextField: Function2<Composer, Int, Unit>) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        if ((text.value as? String).isNullOrEmpty()) {
            Text(stringResource(R.string.feedback), color = LocalContentColor.current.copy(alpha = 0.5f))
        }
        innerTextField.invoke(currentComposer, 0)
    }
}
