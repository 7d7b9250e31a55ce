package unnamed;

/** A drag delta event: a the delta. */
public class hl0 {
    public float a;
}
