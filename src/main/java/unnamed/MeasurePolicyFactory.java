package unnamed;

public final class MeasurePolicyFactory implements TextStyleFactory {
	@Override
	public final LayoutHelper createTextStyle(final long size, final LayoutDirection layoutDirection, final Density density) {
		final WaveLayout layout = new WaveLayout(PracticeComponents.buildWavePath(size, density, false));

		return layout;
	}

}
