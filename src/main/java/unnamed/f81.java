package unnamed;

/** IME options (library; smallest form). */
public class f81 {
}
