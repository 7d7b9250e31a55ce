/*
 * Builds an IntrinsicSizer whose every intrinsic width and height is the minuend's value minus the
 * subtrahend's, floored at zero. Both sizers receive the same density, and for heights the same
 * layout direction. Equality, hashing and the text form all derive from the two sizers.
 */
package unnamed;

public final class ClampedSubtractIntrinsics implements IntrinsicSizer {
	public final IntrinsicSizer minuend;
	public final IntrinsicSizer subtrahend;

	public ClampedSubtractIntrinsics(final IntrinsicSizer minuend, final IntrinsicSizer subtrahend) {
		this.minuend = minuend;
		this.subtrahend = subtrahend;
	}

	@Override
	public final int minIntrinsicWidth(final Density density) {
		final int $this$coerceAtLeast$iv = this.minuend.minIntrinsicWidth(density) - this.subtrahend.minIntrinsicWidth(density);
		// Clamping keeps a larger subtrahend from giving a negative size: minuend 40 and
		// subtrahend 60 give 0, while 60 and 40 give 20.
		return $this$coerceAtLeast$iv < 0 ? 0 : $this$coerceAtLeast$iv;
	}

	@Override
	public final int maxIntrinsicWidth(final Density density) {
		final int $this$coerceAtLeast$iv = this.minuend.maxIntrinsicWidth(density) - this.subtrahend.maxIntrinsicWidth(density);
		return $this$coerceAtLeast$iv < 0 ? 0 : $this$coerceAtLeast$iv;
	}

	@Override
	public final int minIntrinsicHeight(final Density density, final LayoutDirection layoutDirection) {
		final int $this$coerceAtLeast$iv = this.minuend.minIntrinsicHeight(density, layoutDirection) - this.subtrahend.minIntrinsicHeight(density, layoutDirection);
		return $this$coerceAtLeast$iv < 0 ? 0 : $this$coerceAtLeast$iv;
	}

	@Override
	public final int maxIntrinsicHeight(final Density density, final LayoutDirection layoutDirection) {
		final int $this$coerceAtLeast$iv = this.minuend.maxIntrinsicHeight(density, layoutDirection) - this.subtrahend.maxIntrinsicHeight(density, layoutDirection);
		return $this$coerceAtLeast$iv < 0 ? 0 : $this$coerceAtLeast$iv;
	}

	@Override
	public final boolean equals(final Object other) {
		return this == other || other instanceof ClampedSubtractIntrinsics && ComposeHelpers.safeEquals(((ClampedSubtractIntrinsics)other).minuend, this.minuend) && ComposeHelpers.safeEquals(((ClampedSubtractIntrinsics)other).subtrahend, this.subtrahend);
	}

	@Override
	public final int hashCode() {
		// Combines the two sizers' hashes with the usual 31 multiplier, over the same fields that
		// equals compares.
		return this.minuend.hashCode() * 31 + this.subtrahend.hashCode();
	}

	@Override
	public final String toString() {
		// Prints, for example, "(A - B)" using each sizer's own toString, so chained subtractions
		// print as nested parentheses.
		return "(" + this.minuend + " - " + this.subtrahend + ")";
	}
}
