package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;

import java.util.ArrayList;
import java.util.List;

/**
 * What a snapshot read observer keeps (ActionLambda2 kinds 0 and 1): reads queued with the scope
 * that made them, the scopes that read each value (one scope, or a MutableScatterSet of them), and
 * the scopes a change invalidated.
 */
public final class StateObserver {
    public final List<Object> pendingReads = new ArrayList<>();
    public final MutableScatterMap<Object, Object> scopeMap = new MutableScatterMap<>();
    public final MutableScatterSet<Object> invalidatedScopes = new MutableScatterSet<>();
}
