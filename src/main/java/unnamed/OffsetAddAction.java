/*
 * Callback that attaches the target to the given Frame, sums two packed offsets, and places the
 * target at that sum plus its base offset, with 0 as the float argument.
 */
package unnamed;

public final class OffsetAddAction extends ContinuationBase3 implements Function1 {
	public final Offset target;
	public final long offsetA;
	public final long offsetB;
	public final MultiFunction callback;

	public OffsetAddAction(final Offset target, final long offsetA, final long offsetB, final MultiFunction callback) {
		super(1);
		this.target = target;
		this.offsetA = offsetA;
		this.offsetB = offsetB;
		this.callback = callback;
	}

	@Override
	public final Object invoke(final Object p1) {
		final Frame frame = (Frame)p1;
		Frame.attach(frame, this.target);
		// adds the high and the low 32-bit halves of both packed offsets separately
		final long sum = ((long)((int)(this.offsetA >> 32) + (int)(this.offsetB >> 32)) << 32) | (((int)(this.offsetA & 0xFFFFFFFFL) + (int)(this.offsetB & 0xFFFFFFFFL)) & 0xFFFFFFFFL);
		// Each half is summed on its own, so halves (3,4) and (1,2) give (4,6), and an overflowing
		// low half never carries into the high half.
		this.target.placeAt(PackedOffsets.add(sum, this.target.baseOffset), 0.0F, this.callback);
		return Unit.INSTANCE;
	}
}
