package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * The voice input section's body (SpeechInputUi2): a full-size box that records its size in dp on
 * the controller (the hold-to-talk handler picks the release zone from it) and shows the content
 * with the chosen bottom insets.
 */
object VoiceOverlay {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun content(
        controller: CollectorOwner,
        density: Float,
        keyboard: SoftwareKeyboardController?,
        focusManager: FocusManager?,
        insets: WindowInsets,
        content: Any?,
    ) {
        Box(
            Modifier.fillMaxSize().onSizeChanged {
                controller.panelWidth = it.width / density
                controller.panelHeight = it.height / density
            }
        ) {
            when (content) {
                is Function3<*, *, *, *> -> (content as Function3<Any?, Any?, Any?, Any?>).invoke(insets, currentComposer, 0)
                is Function2<*, *, *> -> (content as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
            }
        }
    }
}
