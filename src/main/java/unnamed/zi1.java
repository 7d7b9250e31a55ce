package unnamed;

/**
 * A text field's state as the field's internals read it (library; smallest form): a() the handle
 * state, c() the layout coordinates of the text (null before layout).
 */
public class zi1 {
    public SelectionType handleState = SelectionType.None;
    public androidx.compose.ui.layout.LayoutCoordinates layoutCoordinates;
    /** Input session parts (StatefulLambda kind 3): the edit processor, the value-change and IME-action callbacks, the open session. */
    public g64 d;
    public qc0 v;
    public qc0 w;
    public bo3 e;
    public boolean focused;

    /** Whether the field has focus (a session is started only then). */
    public boolean b() {
        return focused;
    }

    public SelectionType a() {
        return handleState;
    }

    public androidx.compose.ui.layout.LayoutCoordinates c() {
        return layoutCoordinates;
    }
}
