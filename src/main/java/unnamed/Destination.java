package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Where the first-run onboarding ended: the tab the user starts at (AppRoot opens it); the route
 * is stored as "pending_outcome".
 */
public enum Destination {
    PRACTICE("practice"),
    MATERIALS("materials");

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
