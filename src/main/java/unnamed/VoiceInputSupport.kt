package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The content of a practice conversation's "organize" item (VoiceInputContent kind 2, built by ChatMessagesBuilder):
 * its view model, the organize state and the notifier. What the item shows is declared nowhere in the folder, so it
 * composes nothing; nothing in the build constructs it (ChatMessagesBuilder is not compiled).
 */
class PracticeLambda(
    @JvmField val viewModel: PracticeViewModel,
    @JvmField val organizeState: MutableState<*>,
    @JvmField val notifier: Notifier,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
    }
}
