/*
 * Forwards filter and firstOrNull on a Kotlin Sequence to kotlin.sequences so Java callers can use
 * them as static calls.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** filter(sequence, predicate) / firstOrNull(sequence) = kotlin.sequences. */
public final class SeqUtils {
    private SeqUtils() {
    }

    public static Sequence filter(Sequence sequence, Function1 predicate) {
        return SequencesKt.filter(sequence, predicate);
    }

    /**
     * Returns null both for an empty sequence and for a sequence whose first element is null.
     */
    public static Object firstOrNull(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
