/*
 * A Callback0 whose invoke chooses its work by kind and reads first and second as that kind's
 * arguments.
 */
package unnamed;

import kotlin.Unit;

/** Keyed clicks by kind: 27 selects a practice-history category (SearchHistoryViewModel.selectKey). */
public final class IndexedAction implements Callback0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 27:
                // first must be the SearchHistoryViewModel and second the key String; values of
                // any other type fail the casts.
                SearchHistoryViewModel.selectKey((SearchHistoryViewModel) this.first, (String) this.second);
                return Unit.INSTANCE;
            default:
                // Any kind other than 27 throws.
                throw new IllegalStateException("IndexedAction kind " + this.kind);
        }
    }
}
