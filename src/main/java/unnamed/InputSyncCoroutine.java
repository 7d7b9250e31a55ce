package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Four coroutine bodies in one class, selected by caseIndex. first, second and third hold per-case
 * captures of different types.
 */
public final class InputSyncCoroutine extends SuspendBlock implements Lambda2 {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;

    /**
     * This constructor always produces case 1, and the next one case 2. The generic constructor is
     * used for cases 0 and 3.
     */
    public InputSyncCoroutine(boolean flag, ListState listState, Callbacks callbacks, Action action, ContinuationRef continuation) {
        super(2, continuation);
        this.caseIndex = 1;
        this.flag = flag;
        this.third = listState;
        this.first = callbacks;
        this.second = action;
    }

    public InputSyncCoroutine(PracticeViewModel first, boolean flag, StateCounter second, MutableState2 third, ContinuationRef continuation) {
        super(2, continuation);
        this.caseIndex = 2;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    public InputSyncCoroutine(boolean flag, Object first, Object third, ValueHolder second, ContinuationRef continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Every case does the same thing: build a fresh copy through create, then run it with unit.
     */
    @Override
    public final Object invoke(Object param1, Object param2) {
        CoroutineScopeRef scope = (CoroutineScopeRef) param1;
        ContinuationRef continuation = (ContinuationRef) param2;
        switch (this.caseIndex) {
            case 0: {
                InputSyncCoroutine coroutine = (InputSyncCoroutine) create(continuation, scope);
                UnitValue unit = UnitValue.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                InputSyncCoroutine coroutine = (InputSyncCoroutine) create(continuation, scope);
                UnitValue unit = UnitValue.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                InputSyncCoroutine coroutine = (InputSyncCoroutine) create(continuation, scope);
                UnitValue unit = UnitValue.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                InputSyncCoroutine coroutine = (InputSyncCoroutine) create(continuation, scope);
                UnitValue unit = UnitValue.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Copies the captures into a new instance with the same caseIndex and field roles, bound to
     * the given continuation.
     */
    @Override
    public final ContinuationRef create(ContinuationRef continuation, Object obj) {
        switch (this.caseIndex) {
            case 0: {
                Callbacks callbacks = (Callbacks) this.first;
                MutableState2 stateHolder = (MutableState2) this.third;
                MutableState2 publisher = (MutableState2) this.second;
                return new InputSyncCoroutine(this.flag, callbacks, stateHolder, publisher, continuation, 0);
            }
            case 1: {
                ListState listState = (ListState) this.third;
                Callbacks callbacks = (Callbacks) this.first;
                Action action = (Action) this.second;
                return new InputSyncCoroutine(this.flag, listState, callbacks, action, continuation);
            }
            case 2: {
                PracticeViewModel viewModel = (PracticeViewModel) this.first;
                StateCounter counter = (StateCounter) this.second;
                MutableState2 state = (MutableState2) this.third;
                return new InputSyncCoroutine(viewModel, this.flag, counter, state, continuation);
            }
            default: {
                PracticeViewModel viewModel = (PracticeViewModel) this.first;
                ValueHolder countHolder = (ValueHolder) this.second;
                return new InputSyncCoroutine(this.flag, viewModel, this.third, countHolder, continuation, 3);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object param) {
        UnitValue unit = UnitValue.INSTANCE;
        Object obj = this.third;
        Object obj2 = this.second;
        switch (this.caseIndex) {
            case 0: {
                MutableState2 publisher = (MutableState2) obj2;
                // Each case rethrows a failed resume result before it reads or writes any state.
                AppHelpers.throwIfFailure(param);
                ValueHolder stateHolder = (MutableState2) obj;
                NodeFactory2 promptTheme = SpeechInputUi.LocalPromptTheme;
                // When the state is true and flag is set, the publisher becomes true. When the
                // state is true, flag is clear and the publisher is true, the publisher is reset
                // and the callbacks fire. When the state is false, the publisher is reset. State
                // true with both flag and publisher false changes nothing.
                if (((Boolean) stateHolder.getValue()).booleanValue() && this.flag) {
                    publisher.setValue(Boolean.TRUE);
                } else if (((Boolean) stateHolder.getValue()).booleanValue() && ((Boolean) publisher.getValue()).booleanValue()) {
                    publisher.setValue(Boolean.FALSE);
                    Callbacks.fire((Callbacks) this.first);
                } else if (!((Boolean) stateHolder.getValue()).booleanValue()) {
                    publisher.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 1:
                AppHelpers.throwIfFailure(param);
                // Does nothing unless flag is set. Otherwise it cancels the list state if present,
                // fires the callbacks, then runs the action, in that order.
                if (this.flag) {
                    ListState listState = (ListState) obj;
                    if (listState != null) {
                        ((CancelHandle) listState).cancel();
                    }
                    Callbacks.fire((Callbacks) this.first);
                    ((Action) obj2).invoke();
                }
                return unit;
            case 2: {
                MutableState2 state = (MutableState2) obj;
                AppHelpers.throwIfFailure(param);
                ChatViewModel chat = ((PracticeViewModel) this.first).sessionController;
                String id = (String) chat.prepareState.getValue();
                // A null id always clears the state. A non-null id is stored and published only
                // when flag is set and it differs from the stored value.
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
                    // More projects load only when flag is set, no load is pending, nothing is
                    // loading, and has_more is true.
                    if (((String) chatController.pendingLoad.getValue()) == null && !((Boolean) projectController.loadingFlag.getValue()).booleanValue()) {
                        JSONObject projectJson = projectController.getProjectsJson();
                        // The count must reach the list size plus one. For example, a list of 20
                        // needs a count of at least 21.
                        if (projectJson != null && projectJson.optBoolean("has_more")
                                && ((Number) ((ValueHolder) obj2).getValue()).intValue() >= ((List) obj).size() + 1) {
                            NodeUtils.launch(projectController.scope, null, null, new SyncCoroutine(1, null, projectController), 3);
                        }
                    }
                }
                return unit;
            }
        }
    }
}
