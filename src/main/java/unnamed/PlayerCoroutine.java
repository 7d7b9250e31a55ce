/*
 * Carries five small coroutine bodies, chosen by kind, that each run once against shared Compose
 * state. invoke builds a fresh copy through create for the given scope and continuation and runs
 * invokeSuspend on that copy, so the instance passed around is never the one that executes. Kind 0
 * starts two child coroutines in its scope. Kinds 1 to 3 adjust focus, keyboard and flag states.
 * The default branch, built as kind 4, stops playback through AudioPlayerController.reset.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class PlayerCoroutine extends SuspendStep implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object source;
    public final Object target;
    public final Object options;
    /**
     * Holds the scope for kind 0, filled in by create, and the first constructor argument for the
     * other kinds.
     */
    public Object captured;

    /**
     * Constructor for kind 0; captured stays empty until create stores the scope.
     */
    public PlayerCoroutine(TaggedInterface welcomeScreen, SharedState playerController, ChatCallback playerConfigState, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.source = welcomeScreen;
        this.target = playerController;
        this.options = playerConfigState;
    }

    /**
     * Constructor for kinds 1 to 4; the first argument goes to captured.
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
        switch (this.kind) {
            default:
                PlayerCoroutine request = (PlayerCoroutine) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                request.invokeSuspend(unit);
                return unit;
            case 0:
                PlayerCoroutine response = (PlayerCoroutine) create(scope, continuation);
                Unit unit1 = Unit.INSTANCE;
                response.invokeSuspend(unit1);
                return unit1;
            case 1:
                PlayerCoroutine response2 = (PlayerCoroutine) create(scope, continuation);
                Unit unit2 = Unit.INSTANCE;
                response2.invokeSuspend(unit2);
                return unit2;
            case 2:
                PlayerCoroutine response3 = (PlayerCoroutine) create(scope, continuation);
                Unit unit3 = Unit.INSTANCE;
                response3.invokeSuspend(unit3);
                return unit3;
            case 3:
                PlayerCoroutine response4 = (PlayerCoroutine) create(scope, continuation);
                Unit unit4 = Unit.INSTANCE;
                response4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                PlayerCoroutine coroutine = new PlayerCoroutine((TaggedInterface) this.source, (SharedState) this.target, (ChatCallback) this.options, continuation);
                coroutine.captured = value;
                return coroutine;
            case 1:
                return new PlayerCoroutine((FocusRequester) this.captured, (SoftwareKeyboardController) this.source, (MutableState) this.target, (MutableState) this.options, continuation, 1);
            case 2:
                return new PlayerCoroutine((Action) this.captured, (InputNotice) this.source, (MutableState) this.target, (MutableState) this.options, continuation, 2);
            case 3:
                return new PlayerCoroutine((CollectorOwner) this.captured, (SoftwareKeyboardController) this.source, (FocusManager) this.target, (MutableState) this.options, continuation, 3);
            default:
                return new PlayerCoroutine((MutableState) this.captured, (Counter) this.source, (MutableState) this.target, (AudioPlayerController) this.options, continuation, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // A failed resume result is rethrown before any work.
                AppHelpers.throwIfFailure($result);
                CoroutineScope coroutineScope = (CoroutineScope) this.captured;
                TaggedInterface tagged = (TaggedInterface) this.source;
                ProfileSyncAction syncAction = new ProfileSyncAction(tagged, (SharedState) this.target, null, 0);
                // Both children start UNDISPATCHED, so each runs at once on the current thread
                // until its first suspension, the profile sync first and then the callback task.
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                CoroutineBuilders.launch(coroutineScope, null, start, syncAction, 1);
                CoroutineBuilders.launch(coroutineScope, null, start, new SuspendLambdaTask(tagged, (ChatCallback) this.options, null, 22), 1);
                return unit;
            }
            case 1: {
                MutableState mutableState22 = (MutableState) this.options;
                AppHelpers.throwIfFailure($result);
                MutableState mutableState23 = (MutableState) this.target;
                ProvidableCompositionLocal nodeFactory2 = SpeechInputUi.LocalPromptTheme;
                // Acts only when both flags are true. Clearing options first means a repeated run
                // does nothing until options is set again.
                if (((Boolean) mutableState23.getValue()) && ((Boolean) mutableState22.getValue())) {
                    mutableState22.setValue(Boolean.FALSE);
                    PlaybackTracker.stop((FocusRequester) this.captured);
                    SoftwareKeyboardController listState = (SoftwareKeyboardController) this.source;
                    if (listState != null) {
                        listState.show();
                    }
                }
                return unit;
            }
            case 2: {
                MutableState mutableState24 = (MutableState) this.target;
                AppHelpers.throwIfFailure($result);
                // target becomes true only when an action exists, no notice is present, target is
                // still false and options is empty. In any other case nothing changes.
                if ((Action) this.captured != null && (InputNotice) this.source == null) {
                    ProvidableCompositionLocal nodeFactory22 = SpeechInputUi.LocalPromptTheme;
                    if (!((Boolean) mutableState24.getValue()) && ((MutableState) this.options).getValue() == null) {
                        mutableState24.setValue(Boolean.TRUE);
                    }
                }
                return unit;
            }
            case 3: {
                MutableState mutableState25 = (MutableState) this.options;
                AppHelpers.throwIfFailure($result);
                // While the collector owner is active, options is set true. Once it is inactive, a
                // true options hides the keyboard and clears focus without forcing, and options
                // itself stays true.
                if (((CollectorOwner) this.captured).isActive()) {
                    ProvidableCompositionLocal nodeFactory23 = SpeechInputUi.LocalPromptTheme;
                    mutableState25.setValue(Boolean.TRUE);
                } else {
                    ProvidableCompositionLocal nodeFactory24 = SpeechInputUi.LocalPromptTheme;
                    if ((Boolean) mutableState25.getValue()) {
                        SoftwareKeyboardController listState2 = (SoftwareKeyboardController) this.source;
                        if (listState2 != null) {
                            listState2.hide();
                        }
                        ((FocusManager) this.target).clearFocus(false);
                    }
                }
                return unit;
            }
            default: {
                Counter counter = (Counter) this.source;
                AppHelpers.throwIfFailure($result);
                // Acts only when captured holds a value: the counter is bumped, the job stored in
                // target is cancelled if present, and the controller reset releases its player and
                // empties its playlist.
                if (((MutableState) this.captured).getValue() != null) {
                    counter.set(counter.get() + 1);
                    counter.get();
                    Job value = (Job) ((MutableState) this.target).getValue();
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
