package unnamed;

/** A share option (its id). */
public class ShareOption {
    public Object id;
}
