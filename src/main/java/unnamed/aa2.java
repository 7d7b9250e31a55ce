package unnamed;

/** A value of ActionRunner kind 19's state. */
public class aa2 {
}
