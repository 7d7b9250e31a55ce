/*
 * Bundles a flag and three captured objects into a no-argument action chosen by kind: kind 0
 * updates practice state, kind 1 forwards a JSON id, kind 2 relaunches a job or runs a fallback,
 * and other kinds gate a callback and action on a condition. Every path returns Unit, and any
 * throwable, including checked JSON errors, is rethrown unchanged.
 */
package unnamed;

import kotlin.Unit;
import org.json.JSONObject;

public final class SwitchTask4 implements AudioRepository {
    public final Object state;
    public final boolean enabled;
    public final Object owner;
    public final Object handler;
    public final int kind;

    public SwitchTask4(boolean z, Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.enabled = z;
        this.owner = obj;
        this.handler = obj2;
        this.state = obj3;
    }

    /**
     * Fixes kind to 2 and stores the arguments in the slots that case 2 reads back.
     */
    public SwitchTask4(CollectorOwner collectorOwner, boolean obj, ActionHandler obj2, StateJobHandle stateJobHandle) {
        this.kind = 2;
        this.owner = collectorOwner;
        this.enabled = obj;
        this.handler = obj2;
        this.state = stateJobHandle;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.kind;
            Object obj = this.state;
            Object obj2 = this.handler;
            Object obj3 = this.owner;
            boolean z = this.enabled;
            Unit unit = Unit.INSTANCE;
            SendAction sendAction = SendAction.INSTANCE;
            switch (i) {
                case 0:
                    PracticeViewModel practiceViewModel = (PracticeViewModel) obj3;
                    MutableState2 mutableState2 = (MutableState2) obj2;
                    MutableState2 mutableState22 = (MutableState2) obj;
                    Boolean bool = Boolean.FALSE;
                    // The handler state is set false on every kind-0 call before either branch
                    // runs.
                    mutableState2.setValue(bool);
                    if (z) {
                        SubmissionRepository submissionRepository = practiceViewModel.itemQueue;
                        // With the flag set, the sample is marked removed only while the queue
                        // still has active submissions; a clear flag instead sets the state to
                        // true.
                        if (submissionRepository.hasActiveSubmissions()) {
                            submissionRepository.updateSampleRemoved(true);
                        }
                    }
                    else {
                        mutableState22.setValue(Boolean.TRUE);
                    }
                    return unit;
                case 1:
                    ValueKey callback = (ValueKey) obj3;
                    ValueKey callback2 = (ValueKey) obj2;
                    JSONObject jSONObject = (JSONObject) obj;
                    if (!z) {
                        // A false flag makes the owner callback receive SendAction before the id
                        // callback runs.
                        callback.invoke(sendAction);
                    }
                    // getInt throws JSONException when "id" is missing or not numeric, and the
                    // catch below rethrows it as is.
                    callback2.invoke(jSONObject.getInt("id"));
                    return unit;
                case 2:
                    CollectorOwner collectorOwner = (CollectorOwner) obj3;
                    ActionHandler actionHandler = (ActionHandler) obj2;
                    StateJobHandle stateJobHandle = (StateJobHandle) obj;
                    if (collectorOwner.isActive() && z) {
                        // A present handler is cancelled before the state job is launched again.
                        if (actionHandler != null) {
                            ((CancelHandle) actionHandler).cancel();
                        }
                        StateJobHandle.launch(stateJobHandle);
                    }
                    else {
                        // An inactive owner or a false flag runs the owner's fallback instead.
                        collectorOwner.fallback.run();
                    }
                    return unit;
                default:
                    AudioRepository condition = (AudioRepository) obj3;
                    ValueKey callback3 = (ValueKey) obj2;
                    AudioRepository action = (AudioRepository) obj;
                    // The condition is evaluated on every call, even when the flag alone would
                    // decide the outcome.
                    boolean ready = ((Boolean) condition.invoke()).booleanValue();
                    d80 easing = EasingPresets.DEFAULT;
                    // The callback and action run when the flag is false or the condition holds;
                    // only a true flag with a false condition skips both.
                    if (!z || ready) {
                        callback3.invoke(SendAction.INSTANCE);
                        action.invoke();
                    }
                    return unit;
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
