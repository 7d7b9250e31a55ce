package unnamed;

/** A holder of a scroll state (library; smallest form). */
public class m51 {
    public c23 a;
}
