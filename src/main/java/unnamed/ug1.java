package unnamed;

/** Library value (smallest form). */
public class ug1 {
}
