package app.main

import app.promo.ui.NavIconContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.components.ComposableBlock

/**
 * The "Feedback" route (r71.g): the top bar with the back arrow (onBack) over the tree's feedback
 * form (ComposableBlock kind 20: a focused text field; Submit, on while the text is not blank,
 * sends it by mail through app.runtime.ActionLambda kind 21).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedbackScreen(onBack: () -> Unit) {
    Scaffold(
        topBar = { NavIconContent(2, onBack).content() },
    ) { padding ->
        ComposableBlock.SUBMIT_FORM_CONTENT.invoke(padding, currentComposer, 0)
    }
}
