/*
 * Runs one of four UI actions chosen by kind, reading its inputs from six untyped slots that each
 * case casts to its own types, so the slots must hold matching objects. Kind 0 runs a supplied
 * close action or clears and hides the input. Kind 1 submits the trimmed text, kind 2 applies a
 * selected project or practice key, and any other kind refreshes a ScopeContext. The second
 * constructor fixes kind to 2 and maps its typed parameters onto the slots case 2 reads. Every
 * case returns Unit.INSTANCE.
 */
package unnamed;

import java.util.UUID;

public final class SwitchTask2 implements Action {
    /**
     * Selects the branch of run; 0, 1 and 2 have their own cases and every other value takes the
     * default.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public SwitchTask2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0: {
                Action onClose = (Action) this.first;
                Function1 onTextChange = (Function1) this.second;
                ListState listState = (ListState) this.third;
                Callbacks callbacks = (Callbacks) this.fourth;
                MutableState inputState = (MutableState) this.fifth;
                MutableState visibleState = (MutableState) this.sixth;
                // A supplied close action replaces the built-in cleanup entirely; otherwise the
                // input is sent the send action, cleared, its handle cancelled, callbacks run and
                // the view hidden.
                if (onClose != null) {
                    onClose.run();
                } else {
                    SpeechInputUi.emitToState(inputState, SendAction.INSTANCE);
                    onTextChange.invoke("");
                    CancelHandle handle = (CancelHandle) listState;
                    // The handle is optional; a null slot only skips cancellation.
                    if (handle != null) {
                        handle.cancel();
                    }

                    Callbacks.runAll(callbacks);
                    visibleState.setValue(Boolean.FALSE);
                }

                return Unit.INSTANCE;
            }

            case 1: {
                String text = (String) this.first;
                Function1 onTextChange = (Function1) this.second;
                ListState listState = (ListState) this.third;
                Callbacks callbacks = (Callbacks) this.fourth;
                MutableState inputState = (MutableState) this.fifth;
                MutableState sendState = (MutableState) this.sixth;
                // The send action is emitted before the text is handed on, and the handler is read
                // from sendState at call time, so a handler replaced in that state is the one that
                // runs.
                SpeechInputUi.emitToState(inputState, SendAction.INSTANCE);
                ((Function2) sendState.getValue()).invoke(UUID.randomUUID().toString(),
                        StringUtils.trim(text).toString());
                onTextChange.invoke("");
                CancelHandle handle = (CancelHandle) listState;
                if (handle != null) {
                    handle.cancel();
                }

                Callbacks.runAll(callbacks);
                return Unit.INSTANCE;
            }

            case 2: {
                String key = (String) this.first;
                String oldProject = (String) this.third;
                Tracker trackedKeys = (Tracker) this.fourth;
                Function1 onProjectChange = (Function1) this.second;
                String oldPractice = (String) this.fifth;
                Function1 onPracticeChange = (Function1) this.sixth;
                // The prefixes are distinct, so at most one of the two branches acts on a key.
                // Selecting the key that is already current does nothing, and a changed key first
                // removes the old one from the tracker.
                if (StringReplacer.startsWith(key, "project:", false)) {
                    if (!ComposeHelpers.safeEquals(oldProject, key)) {
                        if (oldProject != null) {
                            trackedKeys.remove(oldProject);
                        }

                        onProjectChange.invoke(key);
                    }
                }

                if (StringReplacer.startsWith(key, "practice:", false)) {
                    if (!ComposeHelpers.safeEquals(oldPractice, key)) {
                        if (oldPractice != null) {
                            trackedKeys.remove(oldPractice);
                        }

                        onPracticeChange.invoke(key);
                    }
                }

                return Unit.INSTANCE;
            }

            default: {
                ScopeContext context = (ScopeContext) this.first;
                Converter converter = (Converter) this.second;
                Snapshot snapshot = (Snapshot) this.third;
                String key = (String) this.fourth;
                Object[] args = (Object[]) this.sixth;
                Snapshot oldSnapshot = context.snapshot;
                boolean changed = false;
                // changed turns true only if the snapshot identity or the key differs; converter,
                // extra and args are overwritten every time without affecting it.
                if (oldSnapshot != snapshot) {
                    context.snapshot = snapshot;
                    changed = true;
                }

                if (!ComposeHelpers.safeEquals(context.key, key)) {
                    context.key = key;
                    changed = true;
                }

                context.converter = converter;
                context.extra = this.fifth;
                context.args = args;
                PointerEventPass2 pending = context.pending;
                // A pending object is released and the context flushed only when something
                // changed, so repeated runs with the same snapshot and key keep it.
                if (pending != null && changed) {
                    ((LayoutScope2) pending).release();
                    context.pending = null;
                    context.flush();
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 2 constructor; it stores each argument in the slot case 2 reads, so the parameter order
     * differs from the general constructor.
     */
    public SwitchTask2(String first, String third, Tracker fourth, Function1 second, String fifth, Function1 sixth) {
        this.kind = 2;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
