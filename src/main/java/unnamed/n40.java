package unnamed;

/** Callback handed to a TaskQueue; the queue keeps no reference to it. */
public interface n40 {
}
