package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject

/** The materials tab (AuthContentLambda kind 3, tab 1): the account's materials, newest first, with their processing state. */
object MaterialsPage {
    @JvmStatic
    @Composable
    fun renderPage(viewModel: PracticeViewModel) {
        val repository = viewModel.itemQueue
        LaunchedEffect(repository) { repository.refresh() }
        val items = repository.submissions()
        if (items.isEmpty()) {
            Box(Modifier.fillMaxSize().testTag("materials-empty"), contentAlignment = Alignment.Center) {
                Text("还没有素材", color = Color(Colors.textSecondary.toULong()), fontSize = 15.sp)
            }
            return
        }
        LazyColumn(Modifier.fillMaxSize().testTag("materials-list")) {
            items(items) { item -> MaterialRow(viewModel, item) }
        }
    }

    @Composable
    private fun MaterialRow(viewModel: PracticeViewModel, item: JSONObject) {
        val title = jsonString("title", "", item).ifBlank { jsonString("original_text", "", item) }
        val status = when (jsonString("status", "", item)) {
            "completed" -> null
            "failed", "error" -> "处理失败"
            else -> "处理中"
        }
        Column(
            Modifier.fillMaxWidth()
                .clickable { viewModel.openSubmission(item.optInt("id")) }
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            Text(title, color = Color(Colors.textPrimary.toULong()), fontSize = 16.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
            if (status != null) {
                Text(status, color = Color(Colors.textSecondary.toULong()), fontSize = 13.sp, modifier = Modifier.padding(top = 4.dp))
            }
        }
        HorizontalDivider(Modifier.padding(horizontal = 16.dp))
    }
}
