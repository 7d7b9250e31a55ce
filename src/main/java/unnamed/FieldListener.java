package unnamed;

/** Change listener of a labelled field (ComposeContentLambda case 4). */
public interface FieldListener {
    void onChange(String value);
}
