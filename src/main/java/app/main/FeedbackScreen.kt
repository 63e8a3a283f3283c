package app.main

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.ui.components.ComposableBlock
import video.downloader.xdownloader.pro.R

/**
 * The "Feedback" route (r71.g): the top bar with the back arrow (onBack) over the tree's feedback
 * form (ComposableBlock kind 20: a focused text field; Submit, on while the text is not blank,
 * sends it by mail through app.runtime.ActionLambda kind 21).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedbackScreen(onBack: () -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.feedback)) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, contentDescription = null) }
                },
            )
        },
    ) { padding ->
        ComposableBlock.SUBMIT_FORM_CONTENT.invoke(padding, currentComposer, 0)
    }
}
