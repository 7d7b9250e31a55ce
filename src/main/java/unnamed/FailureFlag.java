package unnamed;

/** Records that a call failed (DispatchFunction4 kind 12). */
public final class FailureFlag {
    public boolean cancelled;
}
