package unnamed;

import kotlin.Unit;

/** Practice-history card clicks by kind: 1 the daily card (no category selected), 2 the expressions card. */
public final class PracticeAction implements Callback0 {
    public final SearchHistoryViewModel model;
    public final int kind;

    public PracticeAction(SearchHistoryViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SearchHistoryViewModel.selectKey(this.model, this.kind == 1 ? "" : "expressions");
        return Unit.INSTANCE;
    }
}
