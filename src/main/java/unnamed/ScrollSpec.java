package unnamed;

/** A scroll animation spec (library; smallest form). */
public class ScrollSpec {
}
