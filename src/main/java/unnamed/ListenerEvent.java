package unnamed;

/** An event a back listener receives. */
public class ListenerEvent {
}
