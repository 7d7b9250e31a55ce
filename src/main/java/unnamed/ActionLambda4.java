/*
 * Recomposes one of two practice composables using the three arguments it captured, so Compose can
 * restart that call by itself. Kind 4 calls practiceDialog and every other kind calls
 * dailyPracticeScreen. The stored objects are cast to that call's parameter types.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes a practice composable by kind: 4 practiceDialog(session, onBack, onContinue), 5 dailyPracticeScreen(words, date, selected). */
public final class ActionLambda4 implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedFlags;
    public final int kind;

    public ActionLambda4(Object first, Object second, Object third, int changedFlags, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }
    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The stored changed flags get their lowest bit set before ComposeIntUtils converts them.
        // The force argument Compose passes in is never read.
        int flags = ComposeIntUtils.changedFlags(changedFlags | 1);
        if (kind == 4) {
            // The casts only hold when kind and arguments match. A kind-4 instance built with a
            // word list would throw ClassCastException here.
            PracticeComponents.practiceDialog((PracticeSession) first, (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function0) third, composer, flags);
        } else {
            PracticeComponents.dailyPracticeScreen((java.util.ArrayList<WordEntry>) first, (java.time.LocalDate) second, (Integer) third, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
