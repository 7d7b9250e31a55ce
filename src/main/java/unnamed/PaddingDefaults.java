package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** DEFAULT: the content shown beside a title while its toggle is enabled (the chevron). */
public final class PaddingDefaults {
    public static final Function3<Object, Composer, Integer, Unit> DEFAULT = new Function3<Object, Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Object scope, Composer composer, Integer changed) {
            ProfileScreenKt.showVerticalSpacer(0, composer);
            return Unit.INSTANCE;
        }
    };

    private PaddingDefaults() {
    }
}
