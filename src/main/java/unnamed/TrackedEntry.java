package unnamed;

/** A remembered slot value that a group's removal releases (TaggedFunction2 kind 7). */
public class TrackedEntry {
}
