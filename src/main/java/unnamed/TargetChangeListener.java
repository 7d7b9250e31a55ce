/*
 * Semantics receiver that records whether any property set on it has, as its value, the same Shape
 * instance as target; the comparison is by identity, and nothing here resets changed.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class TargetChangeListener implements SemanticsPropertyReceiver {
	public boolean changed;
	public final Shape target;

	public TargetChangeListener(Shape target) {
		this.target = target;
	}

	@Override
	public final <T> void set(SemanticsPropertyKey<T> key, T value) {
		if (value == target) {
			this.changed = true;
		}
	}
}
