package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content of SentenceComponents.TagRow's AnimatedVisibility: the remembered tags (state, so the exit
 * animation still shows the last list) as chips; a click ticks the feedback, then hands the item to onSelect.
 */
public final class FilterContent implements Function3 {
    public final List items;
    public final MutableState state;
    public final Function1 feedback;
    public final Function1 onSelect;

    public FilterContent(List items, MutableState state, Function1 feedback, Function1 onSelect) {
        this.items = items;
        this.state = state;
        this.feedback = feedback;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        SentenceViews.tagChips((List) this.state.getValue(), this.feedback, this.onSelect, (Composer) composerArg, 0);
        return Unit.INSTANCE;
    }
}
