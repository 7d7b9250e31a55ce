package unnamed;

/** Library value (smallest form). */
public class el2 {
}
