package unnamed;

import kotlin.Unit;

import org.json.JSONObject;

/** Click on a task card's source row (kind 1): opens the material the sentence came from (submission_id), if any. */
public final class SourceAction implements Action {
    public final JSONObject sentence;
    public final PracticeViewModel vm;
    public final JSONObject original;
    public final TaskType taskType;
    public final int kind;

    public SourceAction(JSONObject sentence, PracticeViewModel vm, JSONObject original, TaskType taskType, int kind) {
        this.sentence = sentence;
        this.vm = vm;
        this.original = original;
        this.taskType = taskType;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int submissionId = this.sentence.optInt("submission_id");
        if (submissionId > 0) {
            this.vm.openSubmission(submissionId);
        }
        return Unit.INSTANCE;
    }
}
