package unnamed;

/** Exit state handed out by an ExitStateSource. */
public class ExitState {
}
