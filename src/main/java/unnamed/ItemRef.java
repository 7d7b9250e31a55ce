package unnamed;

/** A named item of a list (its name). */
public class ItemRef {
    public String name;
}
