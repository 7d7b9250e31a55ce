/*
 * Action that starts a fresh submission attempt after abandoning the previous one. perform clears
 * the owner callbacks, cancels the previous job and any task held in jobHolder, sets busy to false
 * and resets scrolling. It then increments attemptCounter and launches a new load job in
 * coroutineScope, whose handle replaces the one in jobHolder. The attempt number given to the
 * loader is the counter value after the increment.
 */
package unnamed;

import kotlin.Unit;

public final class SubmitTask extends ClassTarget implements Action {
    public final Callbacks owner;
    public final ListState previousJob;
    public final ConversationScrollState controller;
    public final TaskScope coroutineScope;
    public final MutableState2 busy;
    public final MutableState2 jobHolder;
    public final Counter attemptCounter;
    public final StateCounter source;
    public final PracticeViewModel request;
    public final String tag;
    public final int retryLimit;

    public SubmitTask(Callbacks saveFileLauncher, ListState listState, ConversationScrollState conversationScrollState, TaskScope coroutineScope, MutableState2 mutableState2, MutableState2 jobState, Counter counter, StateCounter stateCounter, PracticeViewModel practiceViewModel, String str, int i) {
        super(0, AppUtils.class, "ra2eaf37a53cc37f68e7de46efcc3d7df847d97fb9fd7eb3b68646c4300f8891a", "rda8dd801381c00e3e187a60ac0f8fd08cf70b21d5333e06215761edcc47d878a", 0);
        this.owner = saveFileLauncher;
        this.previousJob = listState;
        this.controller = conversationScrollState;
        this.coroutineScope = coroutineScope;
        this.busy = mutableState2;
        this.jobHolder = jobState;
        this.attemptCounter = counter;
        this.source = stateCounter;
        this.request = practiceViewModel;
        this.tag = str;
        this.retryLimit = i;
    }

    @Override
    public final Object perform() {
        Callbacks.clear(this.owner);
        ListState listState = this.previousJob;
        // previousJob is optional; when present it must also be a CancelHandle, since it is cast
        // before cancel.
        if (listState != null) {
            ((CancelHandle) listState).cancel();
        }
        this.busy.setValue(Boolean.FALSE);
        this.controller.resetScroll();
        // Cancels the job stored by the last perform, if any, before jobHolder is overwritten
        // below.
        TaskHandle taskHandle = (TaskHandle) this.jobHolder.getValue();
        if (taskHandle != null) {
            taskHandle.cancel(null);
        }
        // Example: a counter at 2 becomes 3, and attempt 3 goes to the ReferenceLoader along with
        // the counter itself.
        this.attemptCounter.setCount(this.attemptCounter.getCount() + 1);
        int attempt = this.attemptCounter.getCount();
        StateReader stateReader = new StateReader(this.source, 1);
        // Storing the launched handle lets the next perform cancel this job.
        this.jobHolder.setValue(Launcher.launch(this.coroutineScope, null, null, new LoadLambda(new ReferenceLoader(this.request, this.tag, attempt, this.controller, this.attemptCounter, this.retryLimit, null), stateReader, null), 3));
        return Unit.INSTANCE;
    }
}
