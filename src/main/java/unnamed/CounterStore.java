package unnamed;

/** The holder of a packed counter (ActionCallable kind 1) (library; smallest form). */
public class CounterStore {
    public PackedCounter counter = new PackedCounter();
}
