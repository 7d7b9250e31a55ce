/*
 * Layout helper that can push its own visibility and elevation onto the sibling views it
 * references by id in a parent ConstraintLayout. init reads two boolean flags from the XML
 * attributes. onAttachedToWindow copies visibility and adds elevation to each referenced view that
 * exists. Changing visibility or elevation, and preparing the layout, also call applyFeatures on
 * the parent, but only when the parent is a ConstraintLayout.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class VisibilityHelper extends LayoutHelper {
    /**
     * When set, referenced views take this helper's visibility.
     */
    public boolean applyVisibility;
    /**
     * When set, this helper's elevation is added to each referenced view's translationZ.
     */
    public boolean applyElevation;

    @Override // unnamed.LayoutHelper
    public final void prepareLayout(ConstraintLayout constraintLayout) {
        applyFeatures(constraintLayout);
    }

    @Override // unnamed.LayoutHelper
    public void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        // Without attributes both flags stay false.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, Styleables.HELPER_ATTRS);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                // Attribute indices that request copying visibility / elevation to the referenced views.
                if (index == 6) {
                    this.applyVisibility = true;
                } else if (index == 22) {
                    this.applyElevation = true;
                }
            }
            // The TypedArray is recycled once the flags have been read.
            obtainStyledAttributes.recycle();
        }
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Nothing is propagated unless a flag is set, and the parent must be a ConstraintLayout
        // for ids to be resolved.
        if (this.applyVisibility || this.applyElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                // Only the first count entries of ids are referenced views.
                for (int i = 0; i < this.count; i++) {
                    View view = (View) constraintLayout.mChildrenByIds.get(this.ids[i]);
                    // Ids with no matching child are skipped.
                    if (view != null) {
                        if (this.applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        // The elevation is added to the current translationZ rather than replacing
                        // it: translationZ 2 and elevation 4 give 6, and zero or negative
                        // elevation is ignored.
                        if (this.applyElevation && elevation > 0.0f) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    /**
     * Subclasses turn this helper into constraints on the given LayoutWidget.
     */
    public abstract void applyConstraints(LayoutWidget layoutWidget, int i, int i2);

    @Override // android.view.View
    public void setElevation(float f) {
        super.setElevation(f);
        ViewParent parent = getParent();
        if (parent != null && (parent instanceof ConstraintLayout)) {
            // Re-applies to the parent so referenced views follow the new elevation.
            applyFeatures((ConstraintLayout) parent);
        }
    }

    @Override // android.view.View
    public void setVisibility(int i) {
        super.setVisibility(i);
        ViewParent parent = getParent();
        if (parent != null && (parent instanceof ConstraintLayout)) {
            // Re-applies to the parent so referenced views follow the new visibility.
            applyFeatures((ConstraintLayout) parent);
        }
    }

    public VisibilityHelper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
