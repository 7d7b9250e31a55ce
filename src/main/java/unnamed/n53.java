package unnamed;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Static holder of Kotlin's kotlin.sequences (SequencesKt) functions. */
public final class n53 {
    private n53() {
    }

    /** toList(sequence). */
    public static List Z(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
