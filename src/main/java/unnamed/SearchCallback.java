package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Initial value of a saved state, by kind. 0: the key of the history group the list was last shown
 * for (SentenceCardsKt.SentenceGroup), starting at the group's current key.
 */
public final class SearchCallback implements Action {
    public final SearchHistoryViewModel group;
    public final int kind;

    public SearchCallback(SearchHistoryViewModel group, int kind) {
        this.group = group;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MutableState state = ResultUtils.mutableStateOf(this.group.getKey());
        return state;
    }
}
