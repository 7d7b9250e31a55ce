package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The centre of the completed-plan screen (ComposeLambda kind 2): its line, then the day's sentences in order. */
object CompletionSummary {
    /** The content for [session] as a composable lambda (composer, changed). */
    @JvmStatic
    fun content(session: PracticeSession): Any {
        val block: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(session.content as String, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
                for (entry in session.items) {
                    // The ** emphasis marks of a sentence are not shown.
                    Text("${entry.index}. ${entry.word.replace("**", "")}", fontSize = 15.sp)
                }
            }
        }
        return block
    }
}
