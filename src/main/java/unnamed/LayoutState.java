package unnamed;

/** The display-to-text offset map of a text field (StateTransitionTask kind 2, constructed nowhere). */
public interface LayoutState {
    int toTextOffset(int displayOffset);
}
