package unnamed;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Two uses under one name: as a type, a column's content slot (Function3(ColumnScope, composer, changed), PremiumScreenLambda);
 * as a holder, enter/exit transitions with a spec (SentenceComponents.TagRow): fadeIn/fadeOut (mask: alpha defaulted) and
 * expandIn/shrinkOut from/to the bottom end with clipping and a size function.
 */
public interface Padding extends Function3 {
    static EnterTransition fadeIn(FiniteAnimationSpec spec, int mask) {
        return TransitionSpecs.fadeIn(spec, mask);
    }

    static ExitTransition fadeOut(FiniteAnimationSpec spec, int mask) {
        return TransitionSpecs.fadeOut(spec, mask);
    }

    static EnterTransition expandIn(FiniteAnimationSpec spec, Function1 initialSize) {
        return EnterExitTransitionKt.expandIn(spec, Alignment.Companion.getBottomEnd(), true, initialSize);
    }

    static ExitTransition shrinkOut(FiniteAnimationSpec spec, Function1 targetSize) {
        return EnterExitTransitionKt.shrinkOut(spec, Alignment.Companion.getBottomEnd(), true, targetSize);
    }
}
