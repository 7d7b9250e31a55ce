package unnamed;

/** Changed-flag helpers of the restart blocks: Q / bitsFor = RecomposeScopeImplKt.updateChangedFlags. */
public final class FlagUtils {
    private FlagUtils() {
    }

    public static int Q(int flags) {
        return ComposeIntUtils.changedFlags(flags);
    }

    public static int bitsFor(int flags) {
        return ComposeIntUtils.changedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return ComposeIntUtils.changedFlags(flags);
    }
}
