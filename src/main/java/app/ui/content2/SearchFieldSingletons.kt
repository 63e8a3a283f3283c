package app.ui.content2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import video.downloader.xdownloader.pro.R

/** The clear button's icon (input_delete), as SearchFieldContent kind 0 draws it. */
@Suppress("UNCHECKED_CAST")
object SearchFieldSingletons {
    @JvmField
    val clearButtonContent: Function2<Composer, Int, Unit> =
        (@Composable { Icon(painterResource(R.drawable.input_delete), stringResource(R.string.delete)) }) as Function2<Composer, Int, Unit>
}

/** The rename dialog's pieces (DialogLambda kind 1): the field's label and the Cancel and OK buttons' texts. */
@Suppress("UNCHECKED_CAST")
object SearchFieldDefaults {
    @JvmField
    val label: Function2<Composer, Int, Unit> = (@Composable { Text(stringResource(R.string.file)) }) as Function2<Composer, Int, Unit>

    @JvmField
    val cancelContent: Function3<RowScope, Composer, Int, Unit> = ButtonText(R.string.cancel)

    @JvmField
    val confirmContent: Function3<RowScope, Composer, Int, Unit> = ButtonText(R.string.ok)
}

/** A text button's content (lowered RowScope content): the text of the string resource. */
private class ButtonText(private val text: Int) : (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Text(stringResource(text)) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
