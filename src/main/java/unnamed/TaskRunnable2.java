package unnamed;

import org.json.JSONObject;

/**
 * Runs when a message is sent for a task item. Nothing happens, not even clearing loading, unless
 * the gate reports ready.
 */
public final class TaskRunnable2 implements Action {

    public final SessionGate gate;
    public final PracticeViewModel viewModel;
    public final String taskKey;
    public final LessonInfo lesson;
    public final JSONObject item;
    public final int index;
    public final ChatSessionRepository repository;
    public final String message;
    public final ScreenState state;

    public TaskRunnable2(SessionGate gate, PracticeViewModel viewModel, String taskKey, LessonInfo lesson, JSONObject item, int index,
            ChatSessionRepository repository, String message, ScreenState state) {
        this.gate = gate;
        this.viewModel = viewModel;
        this.taskKey = taskKey;
        this.lesson = lesson;
        this.item = item;
        this.index = index;
        this.repository = repository;
        this.message = message;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        try {
            LessonInfo lesson = this.lesson;
            String lessonType = lesson.lessonType;
            String category = lesson.category;
            if (this.gate.isReady()) {
                PracticeViewModel viewModel = this.viewModel;
                viewModel.loading.setValue(Boolean.FALSE);
                String taskKey = this.taskKey;
                // Daily tasks are marked complete by item id, except those of type learn_transfer.
                // This needs a non-null task key.
                if (taskKey != null && CoreUtils.areEqual(category, "daily") && !CoreUtils.areEqual(lessonType, "learn_transfer")) {
                    viewModel.completeTask(item.getInt("id"));
                }
                ChatSessionRepository repository = this.repository;
                // Practice tasks record the item index and lesson type under the repository's
                // current session id.
                if (taskKey != null && CoreUtils.areEqual(category, "practice")) {
                    ProgressTracker tracker = viewModel.tracker;
                    String sessionId = repository.sessionId;
                    tracker.record(index, lessonType, sessionId);
                }
                DeferredAction deferred = new DeferredAction(viewModel, message, state, 20);
                // The repository is marked busy and its attempt count raised before the coroutine
                // is launched, so both are set when the task starts.
                repository.setBusy(true);
                repository.attempts++;
                Coroutines.launch(repository.scope, null, null, new SuspendTask(repository, deferred, null, 9), 3);
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
