package unnamed;

/**
 * One class carries five coroutine bodies selected by kind 0 to 4. The types held in captured,
 * source, target and options depend on kind.
 */
public final class PlayerCoroutine extends SuspendLambda implements Function2 {
    public final int kind;
    public final Object source;
    public final Object target;
    public final Object options;
    public Object captured;

    /**
     * Kind 0 only: captured stays unset here and is filled in by create with the coroutine scope.
     */
    public PlayerCoroutine(TaggedInterface welcomeScreen, SharedState playerController, ChatCallback playerConfigState, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.source = welcomeScreen;
        this.target = playerController;
        this.options = playerConfigState;
    }

    /**
     * Kinds 1 to 4: captured takes the first argument.
     */
    public PlayerCoroutine(Object first, Object second, Object third, Object fourth, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.captured = first;
        this.source = second;
        this.target = third;
        this.options = fourth;
    }

    @Override
    public final Object invoke(Object values, Object completion) {
        CoroutineScope scope = (CoroutineScope) values;
        Continuation continuation = (Continuation) completion;
        // Each branch builds a fresh instance bound to the completion and runs it once. Every body
        // below finishes without suspending, so Unit is returned directly.
        switch (this.kind) {
            default:
                PlayerCoroutine request = (PlayerCoroutine) create(continuation, scope);
                Unit unit = Unit.INSTANCE;
                request.invokeSuspend(unit);
                return unit;
            case 0:
                PlayerCoroutine response = (PlayerCoroutine) create(continuation, scope);
                Unit unit1 = Unit.INSTANCE;
                response.invokeSuspend(unit1);
                return unit1;
            case 1:
                PlayerCoroutine response2 = (PlayerCoroutine) create(continuation, scope);
                Unit unit2 = Unit.INSTANCE;
                response2.invokeSuspend(unit2);
                return unit2;
            case 2:
                PlayerCoroutine response3 = (PlayerCoroutine) create(continuation, scope);
                Unit unit3 = Unit.INSTANCE;
                response3.invokeSuspend(unit3);
                return unit3;
            case 3:
                PlayerCoroutine response4 = (PlayerCoroutine) create(continuation, scope);
                Unit unit4 = Unit.INSTANCE;
                response4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Captured values are copied into a new instance, so each run has its own copy. Any kind
        // other than 0 to 3 is rebuilt as kind 4.
        switch (this.kind) {
            case 0:
                PlayerCoroutine coroutine = new PlayerCoroutine((TaggedInterface) this.source, (SharedState) this.target, (ChatCallback) this.options, continuation);
                coroutine.captured = value;
                return coroutine;
            case 1:
                return new PlayerCoroutine((PlaybackTracker) this.captured, (ListState) this.source, (MutableState2) this.target, (MutableState2) this.options, continuation, 1);
            case 2:
                return new PlayerCoroutine((Action) this.captured, (Response) this.source, (MutableState2) this.target, (MutableState2) this.options, continuation, 2);
            case 3:
                return new PlayerCoroutine((ChatController) this.captured, (ListState) this.source, (Callbacks) this.target, (MutableState2) this.options, continuation, 3);
            default:
                return new PlayerCoroutine((MutableState2) this.captured, (Counter) this.source, (MutableState2) this.target, (AudioPlayerController) this.options, continuation, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                AppHelpers.throwIfFailure($result);
                CoroutineScope coroutineScope = (CoroutineScope) this.captured;
                TaggedInterface tagged = (TaggedInterface) this.source;
                ProfileSyncAction syncAction = new ProfileSyncAction(tagged, (SharedState) this.target, null, 0);
                // With an UNDISPATCHED start, each child runs in the current thread up to its
                // first suspension, so the sync task starts before the second launch.
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                CoroutineBuilders.launch(coroutineScope, null, start, syncAction, 1);
                CoroutineBuilders.launch(coroutineScope, null, start, new SuspendLambdaTask(tagged, (ChatCallback) this.options, null, 22), 1);
                return unit;
            }
            case 1: {
                MutableState2 mutableState22 = (MutableState2) this.options;
                AppHelpers.throwIfFailure($result);
                ReadableState mutableState23 = (MutableState2) this.target;
                NodeFactory2 nodeFactory2 = SpeechInputUi.LocalPromptTheme;
                // Acts only when both flags are true. The options flag is cleared before the
                // tracker is stopped, and the list state may be null.
                if (((Boolean) mutableState23.getValue()) && ((Boolean) mutableState22.getValue())) {
                    mutableState22.setValue(Boolean.FALSE);
                    PlaybackTracker.stop((PlaybackTracker) this.captured);
                    ListState listState = (ListState) this.source;
                    if (listState != null) {
                        ((CancelHandle) listState).cancel();
                    }
                }
                return unit;
            }
            case 2: {
                MutableState2 mutableState24 = (MutableState2) this.target;
                AppHelpers.throwIfFailure($result);
                // The flag is raised only when an action exists, no response has arrived, the flag
                // is still false and the options value is null.
                if ((Action) this.captured != null && (Response) this.source == null) {
                    NodeFactory2 nodeFactory22 = SpeechInputUi.LocalPromptTheme;
                    if (!((Boolean) mutableState24.getValue()) && ((MutableState2) this.options).getValue() == null) {
                        mutableState24.setValue(Boolean.TRUE);
                    }
                }
                return unit;
            }
            case 3: {
                MutableState2 mutableState25 = (MutableState2) this.options;
                AppHelpers.throwIfFailure($result);
                // When ready, the flag is set. When not ready and the flag is already set, the
                // source is released if present and the callbacks are cleared, but the flag itself
                // is left unchanged.
                if (((ChatController) this.captured).isReady()) {
                    NodeFactory2 nodeFactory23 = SpeechInputUi.LocalPromptTheme;
                    mutableState25.setValue(Boolean.TRUE);
                } else {
                    NodeFactory2 nodeFactory24 = SpeechInputUi.LocalPromptTheme;
                    if ((Boolean) mutableState25.getValue()) {
                        ListState listState2 = (ListState) this.source;
                        if (listState2 != null) {
                            ((CancelHandle) listState2).release();
                        }
                        Callbacks.clear((Callbacks) this.target);
                    }
                }
                return unit;
            }
            default: {
                Counter counter = (Counter) this.source;
                AppHelpers.throwIfFailure($result);
                // The counter is incremented before the stored job is cancelled and the player is
                // reset. Nothing happens while captured holds null.
                if (((MutableState2) this.captured).getValue() != null) {
                    counter.set(counter.get() + 1);
                    counter.get();
                    Job value = (Job) ((MutableState2) this.target).getValue();
                    if (value != null) {
                        value.cancel(null);
                    }
                    ((AudioPlayerController) this.options).reset();
                }
                return unit;
            }
        }
    }
}
