/*
 * Applies each frame of a ValueAnimator to a view, choosing the effect by the kind given at
 * construction: kind 0 sets alpha on a ViewTarget's view, kind 1 sets its X and Y scale to the
 * same value, and other kinds set alpha on an ExposedDropdownDelegate's view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final AnimationTarget target;

    public ViewAnimationUpdater(AnimationTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int kind = this.kind;
        AnimationTarget target = this.target;
        switch (kind) {
            case 0:
                ViewTarget fadeTarget = (ViewTarget) target;
                float alpha = (Float) valueAnimator.getAnimatedValue();
                fadeTarget.d.setAlpha(alpha);
                return;
            case 1:
                ViewTarget scaleTarget = (ViewTarget) target;
                float scale = (Float) valueAnimator.getAnimatedValue();
                View view = scaleTarget.d;
                view.setScaleX(scale);
                view.setScaleY(scale);
                return;
            // Every kind other than 0 and 1 reaches here, so the target must then be an
            // ExposedDropdownDelegate and the animated value a Float.
            default:
                ExposedDropdownDelegate dropdown = (ExposedDropdownDelegate) target;
                float dropdownAlpha = (Float) valueAnimator.getAnimatedValue();
                dropdown.d.setAlpha(dropdownAlpha);
                return;
        }
    }
}
