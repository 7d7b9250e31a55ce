package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The header item of the review list (StatefulLambda kind 14; smallest form: its drawing is not in the folder). */
public final class ListHeaderLambda implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ListHeaderLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
