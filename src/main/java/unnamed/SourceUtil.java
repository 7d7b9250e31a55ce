package unnamed;

import java.io.Closeable;

/** Static I/O helpers. */
public final class SourceUtil {
    private SourceUtil() {
    }

    /** Closes closeable, ignoring any exception but rethrowing runtime ones. */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
