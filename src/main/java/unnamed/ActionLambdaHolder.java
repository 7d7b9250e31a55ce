package unnamed;

/** The action a session's content runs (SampleItemLambda kind 1, constructed nowhere): run(phase). */
public interface ActionLambdaHolder {
    void run(Object phase);
}
