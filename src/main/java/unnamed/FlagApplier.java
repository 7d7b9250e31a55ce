package unnamed;

public final class FlagApplier implements Function1 {
	public final boolean enabled;

	public FlagApplier(final boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public final Object invoke(final Object p1) {
		DialogTexts.setCancelable((DialogHost)p1, this.enabled);
		return Unit.INSTANCE;
	}
}
