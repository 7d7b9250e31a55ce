package unnamed;

/** Shows a short message to the user. */
public interface Logger {
    void log(String message);
}
