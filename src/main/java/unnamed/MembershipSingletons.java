package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Constant contents of the membership card: remainingContent, the renewal marker beside the quota title. */
public final class MembershipSingletons {
    public static final Function3<Object, Composer, Integer, Unit> remainingContent = new Function3<Object, Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Object scope, Composer composer, Integer changed) {
            ProfileViews.renewalMarker(composer, 0);
            return Unit.INSTANCE;
        }
    };

    private MembershipSingletons() {
    }
}
