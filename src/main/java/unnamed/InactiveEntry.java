package unnamed;

/** A slot value that a group's removal skips (TaggedFunction2 kind 7). */
public class InactiveEntry {
}
