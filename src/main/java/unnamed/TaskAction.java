package unnamed;

import kotlin.Unit;

import org.json.JSONObject;

/** Practice task card clicks by kind: 12 the card (vm2: nothing beyond the select action), 13 start the task (vm.startPractice). */
public final class TaskAction implements Action {
    public final Object owner;
    public final JSONObject sentence;
    public final TaskType taskType;
    public final int kind;

    public TaskAction(Object owner, JSONObject sentence, TaskType taskType, int kind) {
        this.owner = owner;
        this.sentence = sentence;
        this.taskType = taskType;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 13) {
            ((PracticeViewModel) this.owner).startPractice(this.taskType.key, this.sentence);
        }
        return Unit.INSTANCE;
    }
}
