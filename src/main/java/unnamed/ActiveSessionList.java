package unnamed;

import java.util.ArrayList;

/** The entries posted through a Notifier as StateTransitionTask kind 1 (constructed nowhere) reads them. */
public final class ActiveSessionList extends ArrayList<FilterItem> {
}
