package unnamed;

/** Records that a call failed (DispatchFunction4 kind 12). */
public final class CancelFlag {
    public boolean cancelled;
}
