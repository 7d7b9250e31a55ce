package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/**
 * The practice calendar's scroll effect: in the current year it scrolls the week columns (12 dp
 * apart) so today's column is in view; a past year is shown from its end, a future one from its start.
 */
class StateLambda(
    private val scrollState: ScrollState,
    private val density: Density,
    private val year: Int,
    private val today: LocalDate,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = when {
            year < today.year -> scrollState.maxValue
            year > today.year -> 0
            else -> {
                val offset = LocalDate.of(year, 1, 1).dayOfWeek.value - 1
                val column = (offset + today.dayOfYear - 1) / 7
                val columnPx = column * 12 * density.density
                (columnPx - scrollState.viewportSize / 2f).toInt().coerceIn(0, scrollState.maxValue)
            }
        }
        scrollState.scrollTo(target)
    }
}
