package unnamed;

/** A state slot (library; smallest form). */
public abstract class StateSlot {
    public abstract Object getValue();
}
