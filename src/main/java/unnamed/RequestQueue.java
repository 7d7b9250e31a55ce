package unnamed;

/** The bring-into-view request queue (library; smallest form). */
public class RequestQueue {
    public final GrowableVector vector = new GrowableVector();
}
