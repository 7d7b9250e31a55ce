package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Speaks a text through the speech controller of a speaking project (ContentDispatcher's last kind). */
public final class SpeakingRepo {
    public final SummaryHolder speech;

    public SpeakingRepo(SummaryHolder speech) {
        this.speech = speech;
    }

    /** Shows the text piece by piece as the partner's spoken line; returns at once. */
    public static Object speak(SpeakingRepo repo, String text, Continuation continuation) {
        repo.speech.show(text);
        return Unit.INSTANCE;
    }
}
