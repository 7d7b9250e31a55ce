package unnamed;

/** A value checked against a change set (m01.U). */
public class c91 {
}
