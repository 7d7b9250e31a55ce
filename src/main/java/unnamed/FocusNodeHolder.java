package unnamed;

/** Holds a focus target (SwitchTask3 case 8 reads its state). */
public final class FocusNodeHolder {
    public final FocusTarget focusNode;

    public FocusNodeHolder(FocusTarget focusNode) {
        this.focusNode = focusNode;
    }
}
