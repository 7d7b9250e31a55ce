package unnamed;

/** A menu option (its id). */
public class MenuOption {
    public Object id;
}
