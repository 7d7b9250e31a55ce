/*
 * Holds four small coroutine bodies in one class, chosen by caseIndex, each capturing a flag and
 * up to three objects. invoke obtains a fresh copy through create and runs its invokeSuspend once
 * with Unit. create must rebuild the copy with the same caseIndex and fields, or the copy would
 * run a different body. No body suspends, and each returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class InputSyncCoroutine extends SuspendStep implements Function2<Object, Object, Object> {
    /**
     * 0 syncs a focus flag, 1 dismisses input and runs an action, 2 republishes a prepared id, and
     * 3 requests more projects.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    /**
     * Each body does nothing, or less, when this is false.
     */
    public final boolean flag;
    public final Object third;

    /**
     * Builds body 1. The keyboard controller is stored in third, the focus manager in first and
     * the action in second, which is where invokeSuspend reads them.
     */
    public InputSyncCoroutine(boolean flag, SoftwareKeyboardController listState, FocusManager callbacks, Action action, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 1;
        this.flag = flag;
        this.third = listState;
        this.first = callbacks;
        this.second = action;
    }

    /**
     * Builds body 2, with the view model in first, the counter in second and the state in third.
     */
    public InputSyncCoroutine(PracticeViewModel first, boolean flag, StateCounter second, MutableState third, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 2;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Used for bodies 0 and 3, which pass caseIndex explicitly.
     */
    public InputSyncCoroutine(boolean flag, Object first, Object third, State second, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        CoroutineScope scope = (CoroutineScope) param1;
        Continuation continuation = (Continuation) param2;
        switch (this.caseIndex) {
            case 0: {
                InputSyncCoroutine coroutine = (InputSyncCoroutine) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                InputSyncCoroutine coroutine = (InputSyncCoroutine) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                InputSyncCoroutine coroutine = (InputSyncCoroutine) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                InputSyncCoroutine coroutine = (InputSyncCoroutine) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Case 3 passes third through uncast, because its body reads it only as a List.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                FocusManager callbacks = (FocusManager) this.first;
                MutableState stateHolder = (MutableState) this.third;
                MutableState publisher = (MutableState) this.second;
                return new InputSyncCoroutine(this.flag, callbacks, stateHolder, publisher, continuation, 0);
            }
            case 1: {
                SoftwareKeyboardController listState = (SoftwareKeyboardController) this.third;
                FocusManager callbacks = (FocusManager) this.first;
                Action action = (Action) this.second;
                return new InputSyncCoroutine(this.flag, listState, callbacks, action, continuation);
            }
            case 2: {
                PracticeViewModel viewModel = (PracticeViewModel) this.first;
                StateCounter counter = (StateCounter) this.second;
                MutableState state = (MutableState) this.third;
                return new InputSyncCoroutine(viewModel, this.flag, counter, state, continuation);
            }
            default: {
                PracticeViewModel viewModel = (PracticeViewModel) this.first;
                State countHolder = (State) this.second;
                return new InputSyncCoroutine(this.flag, viewModel, this.third, countHolder, continuation, 3);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object param) {
        Unit unit = Unit.INSTANCE;
        Object obj = this.third;
        Object obj2 = this.second;
        switch (this.caseIndex) {
            case 0: {
                MutableState publisher = (MutableState) obj2;
                AppHelpers.throwIfFailure(param);
                MutableState stateHolder = (MutableState) obj;
                ProvidableCompositionLocal promptTheme = SpeechInputUi.LocalPromptTheme;
                // With the held state true and the flag set, the publisher becomes true. With the
                // held state true, the flag clear and the publisher true, it becomes false and
                // focus is cleared. With the held state false, it becomes false. The remaining
                // case, held state true with both the flag and the publisher false, changes
                // nothing.
                if (((Boolean) stateHolder.getValue()).booleanValue() && this.flag) {
                    publisher.setValue(Boolean.TRUE);
                } else if (((Boolean) stateHolder.getValue()).booleanValue() && ((Boolean) publisher.getValue()).booleanValue()) {
                    publisher.setValue(Boolean.FALSE);
                    ((FocusManager) this.first).clearFocus(false);
                } else if (!((Boolean) stateHolder.getValue()).booleanValue()) {
                    publisher.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 1:
                AppHelpers.throwIfFailure(param);
                // When the flag is set, the keyboard is hidden if a controller exists, then focus
                // is cleared, then the action runs.
                if (this.flag) {
                    SoftwareKeyboardController listState = (SoftwareKeyboardController) obj;
                    if (listState != null) {
                        listState.hide();
                    }
                    ((FocusManager) this.first).clearFocus(false);
                    ((Action) obj2).invoke();
                }
                return unit;
            case 2: {
                MutableState state = (MutableState) obj;
                AppHelpers.throwIfFailure(param);
                ChatViewModel chat = ((PracticeViewModel) this.first).sessionController;
                String id = chat.getPrepareState();
                // A null prepared id clears the state. A non-null id is stored and published only
                // when the flag is set and it differs from the stored one, so an unchanged id is
                // not republished.
                if (id == null) {
                    state.setValue(null);
                } else if (this.flag && !id.equals((String) state.getValue())) {
                    state.setValue(id);
                    ((StateCounter) obj2).publish(id, false);
                }
                return unit;
            }
            default: {
                PracticeViewModel controller = (PracticeViewModel) this.first;
                AppHelpers.throwIfFailure(param);
                if (this.flag) {
                    ChatViewModel chatController = controller.sessionController;
                    ChatViewModel projectController = controller.sessionController;
                    // More projects are requested only when no load is pending or running, the
                    // JSON reports has_more, and the count is at least the list size plus one. For
                    // example, with a list of 10, a count of 11 retries and a count of 10 does
                    // not.
                    if (chatController.getPendingLoad() == null && !projectController.getLoadingFlag()) {
                        JSONObject projectJson = projectController.projectsJson();
                        if (projectJson != null && projectJson.optBoolean("has_more")
                                && ((Number) ((State) obj2).getValue()).intValue() >= ((List) obj).size() + 1) {
                            projectController.retry();
                        }
                    }
                }
                return unit;
            }
        }
    }
}
