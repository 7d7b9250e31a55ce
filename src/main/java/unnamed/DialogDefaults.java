package unnamed;

public abstract class DialogDefaults {

    /**
     * Shared constant; every reader picks up a change.
     */
    public static final float defaultSize = 56;

    /**
     * Extra width taken off the history cards beside their 62 dp of margins (the value is not
     * known: none).
     */
    public static final float emptyPhysics = 0;
}
