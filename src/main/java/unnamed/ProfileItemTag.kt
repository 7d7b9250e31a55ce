package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Draw and semantics blocks of the profile pages, chosen by kind: 8 draws the selected indicator's
 * white dot, 9 describes the avatar badge, 10 describes the settings-row badge, 11 draws the row
 * chevron.
 */
class ProfileItemTag(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind) {
            8 -> (receiver as DrawScope).drawCircle(Color.White)
            9 -> (receiver as SemanticsPropertyReceiver).contentDescription = "\u66f4\u6362\u5934\u50cf"
            10 -> (receiver as SemanticsPropertyReceiver).contentDescription = "\u6709\u66f4\u65b0"
            else -> with(receiver as DrawScope) {
                val stroke = size.width / 8
                val color = ComposeBridge.color(Colors.textSecondary)
                drawLine(color, Offset(size.width * 0.35f, size.height * 0.2f), Offset(size.width * 0.7f, size.height / 2), stroke, StrokeCap.Round)
                drawLine(color, Offset(size.width * 0.7f, size.height / 2), Offset(size.width * 0.35f, size.height * 0.8f), stroke, StrokeCap.Round)
            }
        }
    }
}
