/*
 * Coroutine body that asks the view model's submission repository to refresh one item's submission
 * while that submission is still in progress. It acts only when both flags are set and the item id
 * is positive. It does nothing when the status JSON reports is_fully_ready or a failed status, or
 * when the stored submission is missing, empty or failed. invoke builds a fresh copy through
 * create and runs it at once, and invokeSuspend returns Unit without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

public final class ReadinessPollJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isActive;
    public final boolean isVisible;
    public final int itemId;
    public final PracticeViewModel host;
    public final JSONObject statusJson;

    public ReadinessPollJob(boolean parameterBoolean1, boolean parameterBoolean2, int parameterInt, JSONObject jSONObject, PracticeViewModel parameterPracticeViewModel, Continuation continuation) {
        super(2, continuation);
        this.isActive = parameterBoolean1;
        this.isVisible = parameterBoolean2;
        this.itemId = parameterInt;
        this.statusJson = jSONObject;
        this.host = parameterPracticeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies every captured field into a new instance bound to the given continuation,
        // so each run has its own frame.
        ReadinessPollJob readinessPollJob = (ReadinessPollJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        readinessPollJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadinessPollJob(this.isActive, this.isVisible, this.itemId, this.statusJson, this.host, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value is a failure result, it is rethrown before any work is done.
        AppHelpers.throwIfFailure(obj);
        if (this.isActive && this.isVisible) {
            int i = this.itemId;
            if (i > 0) {
                JSONObject jSONObject = this.statusJson;
                // A missing status reads as the empty string, which is not "failed", so an item
                // without a status still goes on to the repository check.
                if (!jSONObject.optBoolean("is_fully_ready") && !ComposeHelpers.safeEquals(JsonFields.getString("status", "", jSONObject), "failed")) {
                    SubmissionRepository repository = this.host.itemQueue;
                    JSONObject submission = repository.findSubmission(i);
                    // For example, with itemId 7, a status JSON without is_fully_ready and a
                    // stored non-empty submission whose status is "pending", refreshSubmission(7)
                    // runs; a stored status of "failed" stops it.
                    if (submission != null && !DeferredCalls.isEmpty(submission) && !ComposeHelpers.safeEquals(JsonFields.getString("status", "", submission), "failed")) {
                        repository.refreshSubmission(i);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
