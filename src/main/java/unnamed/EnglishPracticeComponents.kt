package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The onboarding demo call's pieces (PlaybackViewModel steps through its stages). */
object EnglishPracticeComponents {
    /** The demo's main screen: a full-size Box around [content]. */
    @JvmStatic
    @Composable
    fun mainScreen(viewModel: PlaybackViewModel, content: f50) {
        Box(Modifier.fillMaxSize()) {
            content.invoke(this, currentComposer, 0)
        }
    }

    /** The demo's button: [onClick] runs it; it is enabled once the demo is ready. */
    @JvmStatic
    @Composable
    fun ActionButton(viewModel: PlaybackViewModel, onClick: AudioRepository) {
        Button(onClick = { onClick.invoke() }, enabled = viewModel.isReady) {
            Text("\u7ee7\u7eed")
        }
    }

    /** The current stage as "n/total" in a small rounded badge; a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun showStatusBadge(state: PlaybackState2, onClick: AudioRepository) {
        Text(
            "${state.ordinal + 1}/${PlaybackState2.values().size}",
            Modifier
                .background(ComposeBridge.color(Colors.textPrimary).copy(alpha = 0.08f), RoundedCornerShape(50))
                .clickable { onClick.invoke() }
                .padding(horizontal = 10.dp, vertical = 4.dp),
            color = ComposeBridge.color(Colors.textPrimary),
            fontSize = 12.sp,
        )
    }

    /** A row of level bars, one per sample of the player's last amplitudes (0..1); nothing without samples. */
    @JvmStatic
    @Composable
    fun actionRow(player: AudioPlayer, modifier: Modifier?) {
        Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.CenterVertically) {
            for (level in player.getSamples() ?: FloatArray(0)) {
                Box(
                    Modifier
                        .width(3.dp)
                        .height((4f + 20f * level.coerceIn(0f, 1f)).dp)
                        .background(ComposeBridge.color(Colors.textPrimary), RoundedCornerShape(2.dp)),
                )
            }
        }
    }
}
