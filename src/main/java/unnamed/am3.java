package unnamed;

/** An event owner: events go to its handler d. */
public class am3 {
    public hz0 d;
}
