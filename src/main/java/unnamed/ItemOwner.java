package unnamed;

/** The owner handed with a link to open (SwitchTask kind 20; not kept). */
public interface ItemOwner {
}
