/*
 * Immutable record of one segment: its index, an untyped range and a group id that may be null.
 */
package unnamed;

/** A segment: index, range, group. */
public class Segment {
    public final int index;
    public final Object range;
    public final Integer groupId;

    public Segment(int index, Object range, Integer groupId) {
        this.index = index;
        this.range = range;
        this.groupId = groupId;
    }
}
