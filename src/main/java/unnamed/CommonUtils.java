package unnamed;

/** Static helpers (members are added where callers need them). */
public class CommonUtils {
    protected CommonUtils() {
    }
}
