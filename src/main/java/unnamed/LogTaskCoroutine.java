/*
 * Coroutine body that reports a practice task event to PracticeViewModel, passing the entry's "id"
 * and the settings JSON. Both variant values run the same steps. create copies every field into a
 * new instance bound to a new continuation, and invoke builds that copy and runs its body once.
 * The body never suspends, so a single run finishes the work.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class LogTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carried into every copy made by create; 0 and any other value behave the same in create,
     * invoke and invokeSuspend.
     */
    public final int variant;
    public final PracticeViewModel callback;
    public final JSONObject settings;
    /**
     * When false, the body only performs the failure check and logs nothing.
     */
    public final boolean notify;
    public final JSONObject entry;

    public LogTaskCoroutine(boolean notify, PracticeViewModel callback, JSONObject settings, JSONObject entry, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.callback = callback;
        this.settings = settings;
        this.notify = notify;
        this.entry = entry;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (variant) {
            case 0:
                return new LogTaskCoroutine(notify, callback, settings, entry, completion, 0);
            default:
                return new LogTaskCoroutine(notify, callback, settings, entry, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        switch (variant) {
            case 0: {
                LogTaskCoroutine task = (LogTaskCoroutine) this.create((CoroutineScope) value, (Continuation) value1);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            default: {
                LogTaskCoroutine task = (LogTaskCoroutine) this.create((CoroutineScope) value, (Continuation) value1);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object invoke) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (variant) {
                case 0:
                    // A failure result passed in is thrown before any logging happens.
                    AppHelpers.throwIfFailure(invoke);
                    if (notify) {
                        // getInt throws when "id" is missing or not numeric; the catch below
                        // rethrows that exception unchanged.
                        callback.logTaskEvent(entry.getInt("id"), settings);
                    }
                    return unit;
                default:
                    AppHelpers.throwIfFailure(invoke);
                    if (notify) {
                        callback.logTaskEvent(entry.getInt("id"), settings);
                    }
                    return unit;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
