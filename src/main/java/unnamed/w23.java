package unnamed;

/** A scroll target (library; smallest form). */
public class w23 {
}
