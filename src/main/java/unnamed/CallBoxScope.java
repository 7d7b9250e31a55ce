package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The Box scope as a value with Java-style calls: align(modifier, alignment), matchParentSize(). */
public final class CallBoxScope {
    public static final CallBoxScope INSTANCE = new CallBoxScope();
    private static final BoxScope SCOPE = BoxScopeInstance.INSTANCE;

    private CallBoxScope() {
    }

    public Modifier align(Modifier modifier, Alignment alignment) {
        return SCOPE.align(modifier, alignment);
    }

    /** The Box scope itself. */
    public static BoxScope boxScope() {
        return SCOPE;
    }

    public Modifier matchParentSize() {
        return SCOPE.matchParentSize(Modifier.Companion);
    }
}
