package unnamed;

/**
 * The backend's base URL. The system property app.backend (e.g. http://127.0.0.1:8080), read once,
 * replaces every hard-coded base; without it each hard-coded base is kept.
 */
public final class Backend {
    public static final String BASE = System.getProperty("app.backend", "").replaceAll("/+$", "");

    public static String url(String hardcodedBase) {
        return BASE.isEmpty() ? hardcodedBase : BASE;
    }
}
