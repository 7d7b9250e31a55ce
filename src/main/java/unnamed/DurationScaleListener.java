/*
 * Android listener that copies each new animator duration scale into the target of a LocalStore;
 * that target must be a DurationScaleHolder or the cast fails.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {

    public final LocalStore holder;

    public DurationScaleListener(LocalStore localStore) {
        this.holder = localStore;
    }

    @Override // android.animation.ValueAnimator.DurationScaleChangeListener
    public final void onChanged(float f) {
        ((DurationScaleHolder) this.holder.target).scale = f;
    }
}
