package unnamed;

public final class TargetChangeListener implements DialogHost {
	public boolean changed;
	public final TextStyleFactory target;

	public TargetChangeListener(TextStyleFactory target) {
		this.target = target;
	}

	@Override
	public final void onValueSet(FieldKey key, Object value) {
		// Compares by identity. Once set, changed is never cleared here.
		if (value == target) {
			this.changed = true;
		}
	}
}
