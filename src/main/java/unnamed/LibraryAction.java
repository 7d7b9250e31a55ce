package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Actions of the sentence library (PracticeSessionContent) by kind: 0 reload the list, 1 back to the default filter,
 * 2 go to the materials tab, 3 a filter chip (Function1 of its label: the default one selects it, the others open their
 * sheet through the selected state; the material sheet's list is loaded anew), 5 load the next page.
 */
public final class LibraryAction implements Action, Function1 {
    public static final String DEFAULT_FILTER = "\u9ed8\u8ba4";

    public final int kind;
    public final PracticeViewModel vm;
    public final PracticeViewModel2 tracker;
    public final MutableState selected;

    public LibraryAction(int kind, PracticeViewModel vm, PracticeViewModel2 tracker, MutableState selected) {
        this.kind = kind;
        this.vm = vm;
        this.tracker = tracker;
        this.selected = selected;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                this.tracker.loadPage(false, this.tracker.selectedSentence());
                break;
            case 1:
                this.tracker.selectSentence(new SelectedSentence());
                break;
            case 2:
                this.vm.setTaskState(TaskState.SUBMISSIONS);
                break;
            default:
                this.tracker.loadPage(true, this.tracker.selectedSentence());
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object label) {
        if (DEFAULT_FILTER.equals(label)) {
            this.tracker.selectSentence(new SelectedSentence());
        } else {
            // The material sheet lists the user's materials as they are now.
            if (FilterOptionAction.MATERIAL_GROUP.equals(label)) {
                this.tracker.retry();
            }
            this.selected.setValue(label);
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LibraryAction)) {
            return false;
        }
        LibraryAction action = (LibraryAction) other;
        return action.kind == this.kind && action.vm == this.vm && action.tracker == this.tracker && action.selected == this.selected;
    }

    @Override
    public int hashCode() {
        return this.kind * 31 + System.identityHashCode(this.tracker);
    }
}
