/*
 * Base insets implementation whose queries all return neutral defaults: InsetValues.NONE, empty
 * rectangle lists, not consumed, not round, visible, and no cutout. Each setter and callback does
 * nothing. The stored Settings2 is returned by getInsets, getStableInsetsValue and getRootInsets
 * alike. CONSUMED is built once, at class load, by the builder that matches the device's SDK
 * level, and inset returns it for any offsets.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WindowInsetsCompatImpl {

    /**
     * Shared value computed once per process from the SDK-specific builder.
     */
    public static final Settings2 CONSUMED;

    public final Settings2 insets;

    static {
        int i = Build.VERSION.SDK_INT;
        // Thresholds are checked from newest to oldest, so the first match wins. For example, SDK
        // 33 skips 36, 35 and 34 and takes DefaultSentenceNode. Below 29 the fallback is
        // WindowInsetsApi20. The chain then follows getInsets, getStableInsetsValue and
        // getRootInsets through each impl.
        CONSUMED = (i >= 36 ? new WindowInsetsApi36()
                : i >= 35 ? new WindowInsetsApi35()
                : i >= 34 ? new WindowInsetsApi34()
                : i >= 31 ? new DefaultSentenceNode()
                : i >= 30 ? new IndexedActionNode()
                : i >= 29 ? new InsetsBuilderImpl() : new WindowInsetsApi20()).build().impl
                .getInsets().impl.getStableInsetsValue().impl.getRootInsets();
    }

    public WindowInsetsCompatImpl(Settings2 insets) {
        this.insets = insets;
    }

    public void onVisibilityChanged(int visible) {
    }

    public Settings2 getInsets() {
        return this.insets;
    }

    public void onApplied(Settings2 settings2) {
    }

    public void onViewAttached(View view) {
    }

    public void onApplyWindowInsets(View view) {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompatImpl)) {
            return false;
        }
        WindowInsetsCompatImpl windowInsetsCompatImpl = (WindowInsetsCompatImpl) obj;
        // Compares consumed, round, system insets, tappable-element insets and display cutout, and
        // nothing else.
        return isConsumed() == windowInsetsCompatImpl.isConsumed() && isRound() == windowInsetsCompatImpl.isRound() && Objects.equals(getSystemInsets(), windowInsetsCompatImpl.getSystemInsets()) && Objects.equals(getTappableElementInsets(), windowInsetsCompatImpl.getTappableElementInsets()) && Objects.equals(getDisplayCutout(), windowInsetsCompatImpl.getDisplayCutout());
    }

    public CutoutInfo getDisplayCutout() {
        return null;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the five values equals compares, so equal objects hash alike.
        return Objects.hash(new Object[]{isConsumed(), isRound(), getSystemInsets(), getTappableElementInsets(), getDisplayCutout()});
    }

    public InsetValues getTappableElementInsets() {
        return InsetValues.NONE;
    }

    public InsetValues getSystemInsets() {
        return InsetValues.NONE;
    }

    public void onBoundingRects(Rect[][] boundingRects) {
    }

    public InsetValues getInsetsForType(int typeMask) {
        return InsetValues.NONE;
    }

    public void onTouchableRects(Rect[][] touchableRects) {
    }

    public List<Rect> getBoundingRects(int typeMask) {
        return Collections.emptyList();
    }

    public List<Rect> getInsetRects(int typeMask) {
        return Collections.emptyList();
    }

    public InsetValues getMandatorySystemGesturesInsets() {
        // Both gesture-inset getters fall back to getSystemInsets, so an override of that one
        // method changes them too.
        return getSystemInsets();
    }

    public InsetValues getSystemGesturesInsets() {
        return getSystemInsets();
    }

    public Settings2 getStableInsetsValue() {
        return this.insets;
    }

    public InsetValues getStableInsets() {
        return getSystemInsets();
    }

    public InsetValues getMaxInsets(int typeMask) {
        // Type masks with bit 8 set are rejected, which the message names as the IME; all other
        // masks get NONE.
        if ((typeMask & 8) != 0) {
            throw new IllegalArgumentException("Unable to query the maximum insets for IME");
        }
        return InsetValues.NONE;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    /**
     * Every type reports visible, whatever the mask.
     */
    public boolean isVisible(int typeMask) {
        return true;
    }

    public void setDisplayCutout(CutoutSource displayCutout) {
    }

    public void setInsetsArray(InsetValues[] insets) {
    }

    public void setSystemWindowInsets(InsetValues systemWindowInsets) {
    }

    public void setRootWindowInsets(Settings2 rootWindowInsets) {
    }

    public void setStableInsets(InsetValues stableInsets) {
    }

    public Settings2 getRootInsets() {
        return this.insets;
    }

    public Settings2 inset(int left, int top, int right, int bottom) {
        // The offsets are ignored; the shared CONSUMED value comes back every time.
        return CONSUMED;
    }

    public void onConsumed() {
    }
}
