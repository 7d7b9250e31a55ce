package unnamed;

/** The disposal handle of StatefulLambda kind 2: the owner and the observer registered on it. */
public final class Notice {
    public final int kind;
    public final Object owner;
    public final Object observer;

    public Notice(int kind, Object owner, Object observer) {
        this.kind = kind;
        this.owner = owner;
        this.observer = observer;
    }
}
