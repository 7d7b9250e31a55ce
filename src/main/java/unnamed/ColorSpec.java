package unnamed;

/** A voice call spec that is told the microphone permission result. */
public abstract class ColorSpec extends SpecBase {
    /** Told the result of the microphone permission request. */
    public abstract void onMicPermission(Boolean granted);
}
