/*
 * Shape whose outline is a wave path built from the size and density, with its boolean argument
 * false; the layout direction is ignored.
 */
package unnamed;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class MeasurePolicyFactory extends JavaShape {
	@Override
	public final Outline createTextStyle(final long size, final LayoutDirection layoutDirection, final Density density) {
		final Outline layout = JavaShape.pathOutline(PracticeComponents.buildWavePath(size, density, false));

		return layout;
	}

}
