package unnamed;

/** The owner of a player callback: callbacks arriving after it stopped are ignored. */
public interface ResumeHandle {
    boolean isActive();
}
