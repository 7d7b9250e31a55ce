package unnamed;

/** A practice task type with its server key (task_type). */
public enum TaskType {
    EXPRESSION("expression"),
    LISTENING("listening");

    public final String key;

    TaskType(String key) {
        this.key = key;
    }
}
