package unnamed;

/** describe(frame) = NetworkErrorReport.formatFrame (the sign-in report's frame text). */
public final class StackFrames {
    private StackFrames() {
    }

    public static String describe(StackTraceElement frame) {
        return NetworkErrorReport.formatFrame(frame);
    }
}
