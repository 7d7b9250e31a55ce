package unnamed;

public abstract class DialogDefaults {

    /**
     * Shared constant; every reader picks up a change.
     */
    public static final float defaultSize = 56;

}
