/*
 * A single callback type whose work is picked by variant: it configures a streaming HTTP request,
 * caches a value, merges a JSON update into a stored item, fills Compose accessibility semantics,
 * or inserts a collection into a list. Each instance carries one integer index and one target
 * object, both fixed at construction. g casts both of them differently for each variant, so the
 * target's runtime type must match the chosen variant or the cast throws ClassCastException. The
 * two constructors differ only in the order of their parameters.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import org.json.JSONObject;

import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import okhttp3.Request;

public final class ActionDispatcher2 implements hz0 {
    /**
     * Selects the branch in g: 0 to 5 pick a numbered case, and every other value falls to the
     * default selection branch.
     */
    public final int variant;
    public final int $index;
    public final Object $next;

    public ActionDispatcher2(int index, Object next, int variant) {
        this.variant = variant;
        this.$index = index;
        this.$next = next;
    }

    @Override
    public final Object g(Object obj) {
        int variant = this.variant;
        Object target = this.$next;
        int i = this.$index;
        switch (variant) {
            case 0:
                // Variant 0: the target must be a String, and it becomes the last path segment
                // after the index. The Accept header asks for text/event-stream, which is
                // server-sent events.
                Request.Builder submissionQuotaTask = (Request.Builder) obj;
                submissionQuotaTask.url(Backend.url("https://api.notes.example") + "/sentences/" + i + "/notes/ai-organize/" + ((String) target));
                submissionQuotaTask.header("Accept", "text/event-stream");
                return Unit.INSTANCE;
            case 1:
                PracticeViewModel practiceViewModel = (PracticeViewModel) target;
                Integer num = (Integer) obj;
                num.intValue();
                // Variant 1: stores the incoming Integer with the index as its key, so a later
                // call with the same index replaces the earlier value.
                practiceViewModel.valueCache.put(Integer.valueOf(i), num);
                return Unit.INSTANCE;
            case 2:
                SubmissionRepository submissionRepository = (SubmissionRepository) target;
                JSONObject update = (JSONObject) obj;
                // Variant 2: the update is dropped unless the repository is active and the item
                // with this index is not locked. The refresh time is stamped and the id is removed
                // from pending before the lookup, even when no stored item is found.
                if (submissionRepository.isActive()) {
                    if (!submissionRepository.isLocked(i)) {
                        Integer boxedIndex = i;
                        submissionRepository.refreshTimes.put(boxedIndex, System.currentTimeMillis());
                        submissionRepository.pendingIds.remove(Integer.valueOf(i));
                        JSONObject current = submissionRepository.findItem(i);
                        if (current != null) {
                            JSONObject merged = JsonMerger.merge(current, update);
                            // This is a reference comparison: saveItem runs only when merge
                            // returned a different object than current.
                            if (merged != current) {
                                // drop the cached entry when the merge changed the item's key
                                if (!ItemKeys.keyOf(merged).equals(ItemKeys.keyOf(current))) {
                                    String key = ItemKeys.keyOf(merged);
                                    ItemKeys.cache.remove(key);
                                }
                                submissionRepository.saveItem(merged);
                            }
                            // Runs only when a stored item existed, and after any save. The
                            // update's error_code, read with "" as the default argument, is tested
                            // by yh3.v0 against quota_exceeded. A true result passes a
                            // RepositoryTask with tag 4 to g44.I on the repository scope.
                            if (yh3.v0(JsonFields.stringOf("error_code", "", update), "quota_exceeded")) {
                                g44.I(submissionRepository.scope, null, null, new RepositoryTask(submissionRepository, null, 4), 3);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Set set = (Set) target;
                SemanticsPropertyReceiver calendarSemantics = (SemanticsPropertyReceiver) obj;
                int size = set.size();
                // Variant 3: the index is placed first as the year, followed by the size of the
                // target set as the count of practice days.
                SemanticsPropertiesKt.setContentDescription(calendarSemantics, i + " 年练习日历，" + size + " 个练习日");
                return Unit.INSTANCE;
            case 4:
                Collection collection = (Collection) target;
                // Variant 4: inserts the whole target collection at position index and returns
                // addAll's Boolean instead of Unit. An index beyond the list size makes
                // List.addAll throw IndexOutOfBoundsException.
                return ((List) obj).addAll(i, collection);
            case 5:
                State expandedState = (State) target;
                SemanticsPropertyReceiver sentenceSemantics = (SemanticsPropertyReceiver) obj;
                // Variant 5: the index is the sentence count. The state text is chosen from the
                // target Boolean state, which is read each time g runs.
                SemanticsPropertiesKt.setContentDescription(sentenceSemantics, "学过的英文原句，" + i + " 句");
                String stateText = "已收起";
                if (((Boolean) expandedState.getValue()).booleanValue()) {
                    stateText = "已展开";
                }
                SemanticsPropertiesKt.setStateDescription(sentenceSemantics, stateText);
                return Unit.INSTANCE;
            default:
                State selection = (State) target;
                SemanticsPropertyReceiver itemSemantics = (SemanticsPropertyReceiver) obj;
                Integer selected = (Integer) selection.getValue();
                // Default: the node is marked selected only when the state holds a non-null
                // Integer equal to the index. A null state value means no item is selected.
                SemanticsPropertiesKt.setSelected(itemSemantics, selected != null && selected.intValue() == i);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets the same three fields as the first constructor; only next and index are swapped in the
     * parameter list.
     */
    public ActionDispatcher2(Object next, int index, int variant) {
        this.variant = variant;
        this.$next = next;
        this.$index = index;
    }
}
