package unnamed;

/** The session a phase switcher follows (SampleItemLambda kind 1, constructed nowhere): its key. */
public class SharedFlowSource {
    public Object key;
}
