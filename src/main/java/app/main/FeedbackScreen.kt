package app.main

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.media2.AnalyticsHolder
import org.json.JSONObject
import video.downloader.xdownloader.pro.R

/** The feedback issues the user can tick (the same list as OnboardingContent.feedbackIssues). */
private val feedbackIssues = listOf(R.string.detect_issue, R.string.download_issue, R.string.excessive_ads, R.string.frequent_crashes)

/**
 * The "Feedback" route (r71.g): tick the issues met and submit. Submitting sends a "feedback" event
 * with the ticked issues, thanks the user and goes back; with nothing ticked the button is off.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedbackScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val checked = remember { mutableStateListOf<Int>() }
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
        Column(Modifier.padding(padding).padding(horizontal = 16.dp)) {
            for (issue in feedbackIssues) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clickable { if (issue in checked) checked.remove(issue) else checked.add(issue) }
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(checked = issue in checked, onCheckedChange = null)
                    Text(stringResource(issue), Modifier.padding(start = 8.dp))
                }
            }
            Button(
                onClick = {
                    val properties = JSONObject()
                    properties.put("issues", checked.joinToString(",") { context.getString(it) })
                    try {
                        AnalyticsHolder.analytics?.track("feedback", properties)
                    } catch (e: Exception) {
                    }
                    Toast.makeText(context, R.string.feedback_toast, Toast.LENGTH_SHORT).show()
                    onBack()
                },
                enabled = checked.isNotEmpty(),
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            ) {
                Text(stringResource(R.string.submit))
            }
        }
    }
}
