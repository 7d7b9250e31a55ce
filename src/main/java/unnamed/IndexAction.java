package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Click on a photo of a row (2): makes its index the selected photo. */
public final class IndexAction implements Action {
    private final int index;
    private final MutableState selected;
    private final int kind;

    public IndexAction(int index, MutableState selected, int kind) {
        this.index = index;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selected.setValue(index);
        return Unit.INSTANCE;
    }
}
