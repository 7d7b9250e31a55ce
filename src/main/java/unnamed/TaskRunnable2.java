/*
 * Applies a prepared chat turn once the session gate reports ready: it clears the view model's
 * loading flag, records progress when a task key is present, and submits the turn state to the
 * repository. Daily lessons other than learn_transfer record the item id, and practice lessons
 * update the completion tracker. When the gate is not ready, nothing changes and Unit is still
 * returned.
 */
package unnamed;

import kotlin.Unit;
import org.json.JSONObject;

public final class TaskRunnable2 implements Action {

    public final SessionGate gate;
    public final PracticeViewModel viewModel;
    public final String taskKey;
    public final SessionKey lesson;
    public final JSONObject item;
    public final int index;
    public final ChatSessionRepository repository;
    public final String message;
    public final TurnDraft state;

    public TaskRunnable2(SessionGate gate, PracticeViewModel viewModel, String taskKey, SessionKey lesson, JSONObject item, int index,
            ChatSessionRepository repository, String message, TurnDraft state) {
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
            SessionKey lesson = this.lesson;
            String lessonType = lesson.mode;
            String category = lesson.scope;
            if (this.gate.isReady()) {
                PracticeViewModel viewModel = this.viewModel;
                // Loading is cleared before any recording or submission.
                viewModel.isLoading().setValue(Boolean.FALSE);
                String taskKey = this.taskKey;
                // Requires a task key, the daily scope and a mode other than learn_transfer; item
                // must hold an int id, or getInt throws JSONException, which leaves through
                // rethrow$.
                if (taskKey != null && CoreUtils.areEqual(category, "daily") && !CoreUtils.areEqual(lessonType, "learn_transfer")) {
                    viewModel.recordPractice(item.getInt("id"));
                }
                ChatSessionRepository repository = this.repository;
                // Practice tasks record the item index and lesson type with the session's expiry,
                // until which the sentence shows as practised.
                if (taskKey != null && CoreUtils.areEqual(category, "practice")) {
                    PracticeViewModel2 tracker = viewModel.completionTracker;
                    String expiresAt = repository.getExpiresAt();
                    tracker.updateSentence(index, lessonType, expiresAt);
                }
                // The repository is marked busy and the turn's stream launched in its scope.
                repository.submitTurn(state);
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            // Rethrows any Throwable unchanged, checked ones included.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
