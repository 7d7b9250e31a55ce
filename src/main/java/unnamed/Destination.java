package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Where the first-run onboarding ended; the route is stored as "pending_outcome". The routes are
 * not in the code, so there are no constants yet and every stored outcome counts as unknown.
 */
public enum Destination {
    ;

    public static final Companion companion = new Companion();
    public static final List<Destination> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String route;

    Destination(String route) {
        this.route = route;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
