package unnamed;

/** The action of a labelled field (ComposeContentLambda case 4): run(value) on its button. */
public interface FieldAction {
    void run(String value);
}
