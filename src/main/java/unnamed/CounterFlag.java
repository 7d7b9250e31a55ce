package unnamed;

/** A flag whose value is the category a packed counter is decremented for (library; smallest form). */
public class CounterFlag {
    public int value;
}
