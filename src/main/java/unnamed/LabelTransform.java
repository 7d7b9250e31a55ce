package unnamed;

/** The text of a list entry as joinToString shows it (kind 6: a function label as it is). */
public final class LabelTransform implements ValueKey {
    public final int kind;

    public LabelTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return String.valueOf(item);
    }
}
