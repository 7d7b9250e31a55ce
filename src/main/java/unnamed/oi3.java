package unnamed;

/** Library value (smallest form). */
public class oi3 {
}
