/*
 * A semantics block that, when invoked on a SemanticsPropertyReceiver, sets its flag to the
 * boolean captured at construction and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class FlagApplier implements Function1 {
	public final boolean enabled;

	public FlagApplier(final boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public final Object invoke(final Object p1) {
		DialogTexts.setFlag((SemanticsPropertyReceiver)p1, this.enabled);
		return Unit.INSTANCE;
	}
}
