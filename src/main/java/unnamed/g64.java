package unnamed;

/** A text edit processor (library; smallest form). */
public class g64 {
}
