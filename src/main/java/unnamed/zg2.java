package unnamed;

/** A change checked against a change set (m01.f). */
public class zg2 {
}
