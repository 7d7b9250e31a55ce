package unnamed;

/** The owner of a back listener. */
public class ListenerOwner {
}
