/*
 * Holds the Compose state behind one animated item: four Boolean flags, a packed size, an offset
 * and a scale animation, and an optional handle obtained from the clock. startAnimation either
 * begins the expand animation or finishes an entering one. reset clears the visible, expanded and
 * entering flags, gives the handle back to the clock and forgets all three animation specs. Each
 * transition coroutine is passed to g44.I on the given scope.
 */
package unnamed;

public final class AnimatedVisibilityState {
    public static final int ZERO_FLAGS = 0;
    // both packed halves set to Integer.MAX_VALUE
    public static final long UNSPECIFIED_SIZE = (long) Integer.MAX_VALUE & 0xffffffffL | (long) Integer.MAX_VALUE << 32;

    public e11 animHandle;
    public boolean animating;
    public final dd offsetAnim;
    public final dd scaleAnim;
    public final sd0 scope;
    public final ib2 sizeState;
    public final ib2 visibleFlag = AppHelpers.createMutableState(Boolean.FALSE);
    public final ib2 expandedFlag = AppHelpers.createMutableState(Boolean.FALSE);
    public final ib2 enterFlag = AppHelpers.createMutableState(Boolean.FALSE);
    public final ib2 exitFlag = AppHelpers.createMutableState(Boolean.FALSE);
    public final d11 clock;
    public final za context;
    /**
     * Starts as UNSPECIFIED_SIZE; reset does not change it.
     */
    public long lastSize;
    public ou0 nextAnim;
    public ou0 lastAnim;
    public ou0 currentAnim;
    /**
     * startTime starts at UNSPECIFIED_SIZE, and reset returns it to that value; endTime starts at
     * 0.
     */
    public long startTime;
    public long endTime;

    public AnimatedVisibilityState(sd0 scope, d11 clock, za context) {
        this.scope = scope;
        this.clock = clock;
        this.context = context;
        long unspecifiedSize = UNSPECIFIED_SIZE;
        this.startTime = unspecifiedSize;
        this.endTime = 0;
        e11 handle = null;
        // The clock may be null. In that case no handle exists, so startAnimation can never take
        // its expand branch.
        if (clock != null) {
            handle = clock.b();
        }
        this.animHandle = handle;
        // The offset starts at fb1(0L) and the scale at 1.0f.
        this.offsetAnim = new dd(new fb1(0L), g72.k, null, 12);
        this.scaleAnim = new dd(Float.valueOf(1.0f), g72.e, null, 12);
        this.sizeState = AppHelpers.createMutableState(new fb1(0L));
        this.lastSize = unspecifiedSize;
    }

    public final boolean isEntering() {
        return ((Boolean) this.enterFlag.getValue()).booleanValue();
    }

    public final void setEntering(boolean z) {
        this.enterFlag.setValue(Boolean.valueOf(z));
    }

    public final void setExpanded(boolean z) {
        this.expandedFlag.setValue(Boolean.valueOf(z));
    }

    public final void setSize(long size) {
        this.sizeState.setValue(new fb1(size));
    }

    public final void setVisible(boolean z) {
        this.visibleFlag.setValue(Boolean.valueOf(z));
    }

    /**
     * Each set flag is cleared and then a matching VisibilityCoroutine is passed to g44.I: tag 2
     * for visible, 3 for expanded and 4 for entering. A flag that is already false launches
     * nothing, and exitFlag is left as it is.
     */
    public final void reset() {
        if (((Boolean) this.visibleFlag.getValue()).booleanValue()) {
            setVisible(false);
            g44.I(this.scope, null, null, new VisibilityCoroutine(this, null, 2), 3);
        }
        if (((Boolean) this.expandedFlag.getValue()).booleanValue()) {
            setExpanded(false);
            g44.I(this.scope, null, null, new VisibilityCoroutine(this, null, 3), 3);
        }
        if (isEntering()) {
            setEntering(false);
            g44.I(this.scope, null, null, new VisibilityCoroutine(this, null, 4), 3);
        }
        this.animating = false;
        setSize(0);
        this.startTime = UNSPECIFIED_SIZE;
        // The handle is returned through clock.a before it is nulled, so a later startAnimation
        // has no handle until one is assigned again.
        e11 handle = this.animHandle;
        if (handle != null) {
            d11 clock = this.clock;
            if (clock != null) {
                clock.a(handle);
            }
        }
        this.animHandle = null;
        this.currentAnim = null;
        this.lastAnim = null;
        this.nextAnim = null;
    }

    public final void startAnimation() {
        e11 handle = this.animHandle;
        ou0 spec = this.currentAnim;
        // The expand path needs all three: not already expanded, a current spec and a handle. When
        // not entering, the handle first gets f(0) and fromStart is true.
        if (!((Boolean) this.expandedFlag.getValue()).booleanValue() && spec != null && handle != null) {
            setExpanded(true);
            boolean entering = isEntering();
            boolean fromStart = !entering;
            if (!entering) {
                handle.f(0.0f);
            }
            g44.I(this.scope, null, null, new AnimateCoroutine(fromStart, this, spec, handle, null, 1), 3);
        } else if (isEntering()) {
            if (handle != null) {
                handle.f(1.0f);
            }
            g44.I(this.scope, null, null, new VisibilityCoroutine(this, null, 0), 3);
        }
    }
}
