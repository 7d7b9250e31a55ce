package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;

/**
 * Clicks of a material row (SampleItemLambda kind 2): 1 opens the row's options dialog
 * (showDialog), 2 opens the material (PracticeViewModel.openSubmission with its id), 7 opens a saved
 * sentence's detail with its notes (SentenceCardsKt.SentenceItem's note button).
 */
public final class ItemAction implements Action {
    private final int kind;
    private final Object first;
    private final Object second;

    public ItemAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            ((MutableState) second).setValue(Boolean.TRUE);
        } else if (kind == 7) {
            ((PracticeViewModel) first).showSentenceDetail(((JSONObject) second).optInt("sentence_id"));
        } else {
            ((PracticeViewModel) first).openSubmission(((JSONObject) second).optInt("id"));
        }
        return Unit.INSTANCE;
    }
}
