package unnamed;

/** A sheet's drag state as SuspendStateMachine kind 28 reads it: d.j.h() is its offset. */
public class AnimationOwner {
    public final Drag d = new Drag();

    /** The drag state (j: its offset). */
    public static final class Drag {
        public final Offset j = new Offset();
    }

    /** The offset (h()). */
    public static final class Offset {
        public float value = Float.NaN;

        public float h() {
            return value;
        }
    }
}
