package unnamed;

/** The edit callback of a text input session (StatefulLambda kind 3; smallest form). */
public final class InputSessionCallback {
    public final g64 processor;
    public final qc0 onValueChange;
    public final jr2 session;

    public InputSessionCallback(g64 processor, qc0 onValueChange, jr2 session) {
        this.processor = processor;
        this.onValueChange = onValueChange;
        this.session = session;
    }
}
