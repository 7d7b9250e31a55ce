/*
 * Coroutine block that, when run, starts the sync job of the captured ChatViewModel. variant picks
 * one of three cases, and all three run the same steps. invoke clones itself through create with
 * the given continuation and drives the clone's invokeSuspend with Unit, so each call works on a
 * fresh instance; the scope argument is not used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class ResumeLambda extends SuspendStep implements Function2<Object, Object, Object> {
    public final int variant;
    public final ChatViewModel viewModel;

    public ResumeLambda(int variant, Continuation continuation, ChatViewModel viewModel) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        Unit unit;
        switch (this.variant) {
            case 0:
                // The clone's invokeSuspend result is dropped and Unit is returned to the caller.
                ResumeLambda lambda0 = (ResumeLambda) create(scope, continuation);
                unit = Unit.INSTANCE;
                lambda0.invokeSuspend(unit);
                break;
            case 1:
                ResumeLambda lambda1 = (ResumeLambda) create(scope, continuation);
                unit = Unit.INSTANCE;
                lambda1.invokeSuspend(unit);
                break;
            default:
                ResumeLambda lambda2 = (ResumeLambda) create(scope, continuation);
                unit = Unit.INSTANCE;
                lambda2.invokeSuspend(unit);
                break;
        }
        return unit;
    }

    /**
     * Copies variant and view model into a new instance bound to the given continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ResumeLambda(0, continuation, this.viewModel);
            case 1:
                return new ResumeLambda(1, continuation, this.viewModel);
            default:
                return new ResumeLambda(2, continuation, this.viewModel);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        ChatViewModel chatViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                // The resume value passes through throwOnFailure before startSyncJob runs; invoke
                // resumes with Unit.
                AppHelpers.throwOnFailure(obj);
                chatViewModel.startSyncJob();
                return unit;
            case 1:
                AppHelpers.throwOnFailure(obj);
                chatViewModel.startSyncJob();
                return unit;
            default:
                AppHelpers.throwOnFailure(obj);
                chatViewModel.startSyncJob();
                return unit;
        }
    }
}
