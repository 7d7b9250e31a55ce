package unnamed;

/** A flag state (library; smallest form). */
public abstract class FlagState {
    public abstract void setValue(Object value);
}
