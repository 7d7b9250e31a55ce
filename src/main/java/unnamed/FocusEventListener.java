package unnamed;

/** A node told when the focus state of its target changes. */
public interface FocusEventListener {
    void onFocusEvent(FocusStateKind state);
}
