/*
 * Abstract measuring base whose four intrinsic-size queries hand the index straight to the
 * ValueSource. Its layout asks a subclass for a start value and a direction, fetches a frame from
 * the source and places it with center alignment. The kind field picks a switch branch, but in
 * every switch both branches make the same call.
 */
package unnamed;

public abstract class BaseTimelineAdapter extends BaseListFragment implements IntrinsicMeasurer {
    public final int kind;

    public BaseTimelineAdapter(int i) {
        super();
        this.kind = i;
    }

    public abstract long computeStart(ValueSource source, long j);

    public abstract boolean isForward();

    @Override
    public int I(wm1 scope, ValueSource source, int i) {
        switch (this.kind) {
            case 0:
                return source.lastIndex(i);
            default:
                return source.lastIndex(i);
        }
    }

    @Override
    public int d0(wm1 scope, ValueSource source, int i) {
        switch (this.kind) {
            case 0:
                return source.clampIndex(i);
            default:
                return source.clampIndex(i);
        }
    }

    @Override
    public LayoutResult e(lt1 scope, ValueSource source, long j) {
        // When isForward() is true, the computed start is merged with the incoming value j through
        // ConstraintMath.combine; otherwise the computed start is used alone.
        long computeStart = computeStart(source, j);
        long e = isForward() ? ConstraintMath.combine(j, computeStart) : computeStart;
        // The frame's a and b fields go to s0 as its first two arguments, together with center
        // alignment and a placement lambda built from the same frame.
        lf2 frameAt = source.getFrameAt(e);
        int i = frameAt.a;
        int i2 = frameAt.b;
        return scope.s0(i, i2, AlignmentCenter.INSTANCE, new PlacementLambda(frameAt, 7));
    }

    @Override
    public int h(wm1 scope, ValueSource source, int i) {
        switch (this.kind) {
            case 0:
                return source.nextIndex(i);
            default:
                return source.nextIndex(i);
        }
    }

    @Override
    public int r(wm1 scope, ValueSource source, int i) {
        switch (this.kind) {
            case 0:
                return source.previousIndex(i);
            default:
                return source.previousIndex(i);
        }
    }
}
