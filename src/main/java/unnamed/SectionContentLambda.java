package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Card contents of the account page by kind; 1 is the account-type row (AuthContentLambda kind 2). */
public final class SectionContentLambda implements Function3<Object, Composer, Integer, Unit> {
    public final PracticeViewModel viewModel;
    public final int kind;

    public SectionContentLambda(PracticeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object columnScope, Composer composer, Integer changed) {
        new AuthContentLambda(this.viewModel, 2).invoke(columnScope, composer, changed);
        return Unit.INSTANCE;
    }
}
