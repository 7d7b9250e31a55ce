package unnamed;

/** A scroll request (library; smallest form). */
public class ScrollRequest {
    public float targetOffset;
}
