/*
 * Measures the Android view behind a constraint-solver widget and writes the result into a kp
 * record. measure turns the record's two dimension behaviours (a, b) and requested sizes (c, d)
 * into child MeasureSpecs. To build them it uses parentWidthSpec, parentHeightSpec, widthSize and
 * the two padding fields, which the constructor leaves at zero, so they have to be assigned before
 * measure runs. It may reuse the widget's previous size instead of measuring. Otherwise it
 * measures the view, clamps the size, applies the ratio in W, remeasures with exact specs if
 * anything changed, and writes size, baseline and a changed flag into e to i.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutMeasurer {
    public final ConstraintLayout layout;
    public final ConstraintLayout container;
    /**
     * Parent specs that measure hands to ViewGroup.getChildMeasureSpec for the wrap-content and
     * match-parent cases; measure only reads them.
     */
    public int parentWidthSpec;
    public int parentHeightSpec;
    public int widthSize;
    public int heightSize;
    public int paddingTop;
    public int paddingBottom;

    public LayoutMeasurer(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        this.layout = constraintLayout;
        this.container = constraintLayout2;
    }

    // An exact candidate spec still fits a previous AT_MOST/UNSPECIFIED spec when it asks for the measured size.
    public static boolean isSpecCompatible(int targetMeasureSpec, int candidateMeasureSpec, int measuredSize) {
        // Identical specs match at once. Example: target AT_MOST 500, candidate EXACTLY 300 and
        // measured size 300 gives true; the same candidate with measured size 280 gives false, as
        // does any candidate not in EXACTLY mode.
        if (targetMeasureSpec == candidateMeasureSpec) {
            return true;
        }
        int targetMode = View.MeasureSpec.getMode(targetMeasureSpec);
        int candidateMode = View.MeasureSpec.getMode(candidateMeasureSpec);
        int candidateSize = View.MeasureSpec.getSize(candidateMeasureSpec);
        // 1073741824 is MeasureSpec.EXACTLY, Integer.MIN_VALUE is AT_MOST and 0 is UNSPECIFIED.
        return candidateMode == 1073741824 && (targetMode == Integer.MIN_VALUE || targetMode == 0) && measuredSize == candidateSize;
    }

    public final void measure(n90 constraintWidget, kp measurePassResult) {
        // A null widget leaves measurePassResult untouched.
        if (constraintWidget == null) {
            return;
        }
        y80 constraintAnchor = constraintWidget.K;
        y80 constraintAnchor2 = constraintWidget.I;
        // When g0 is 8 the result reports zero size and zero baseline without the view being
        // measured.
        if (constraintWidget.g0 == 8) {
            measurePassResult.e = 0;
            measurePassResult.f = 0;
            measurePassResult.g = 0;
            return;
        }
        // When T is null nothing is measured and e, f and g keep whatever they held.
        if (constraintWidget.T == null) {
            return;
        }

        h73 sharedLayoutState = ConstraintLayout.t;
        int dimensionBehaviorWidth = measurePassResult.a;
        int dimensionBehaviorHeight = measurePassResult.b;
        int widthSpecSize = measurePassResult.c;
        int heightSpecSize = measurePassResult.d;
        // Horizontal padding is widthSize alone and vertical padding is the sum of the two padding
        // fields; getChildMeasureSpec subtracts them from the parent size before the child sees
        // it.
        int paddingHeight = this.paddingTop + this.paddingBottom;
        int paddingWidth = this.widthSize;
        View v = constraintWidget.f0;
        int childWidthSpec;
        // sa3.x picks a case: 0 measures exactly at the requested size c, 1 wraps content, 2 wraps
        // content but may switch to exactly q(), and 3 fills the parent minus padding and margins.
        // Any other case leaves a spec of 0, which is UNSPECIFIED with size 0.
        switch (sa3.x(dimensionBehaviorWidth)) {
            case 0:
                childWidthSpec = View.MeasureSpec.makeMeasureSpec(widthSpecSize, 1073741824);
                break;
            case 1:
                // -2 is LayoutParams.WRAP_CONTENT, so the child gets AT_MOST the parent's
                // remaining space, or UNSPECIFIED when the parent spec is UNSPECIFIED.
                childWidthSpec = ViewGroup.getChildMeasureSpec(this.parentWidthSpec, paddingWidth, -2);
                break;
            case 2: {
                childWidthSpec = ViewGroup.getChildMeasureSpec(this.parentWidthSpec, paddingWidth, -2);
                boolean widthUsesRatio = constraintWidget.r == 1;
                int measuredMatchWidth = measurePassResult.j;
                if (measuredMatchWidth == 1 || measuredMatchWidth == 2) {
                    boolean heightEqualsActual = v.getMeasuredHeight() == constraintWidget.k();
                    // With j at 1 or 2, the width becomes exactly q() unless j is 1, r is 1, the
                    // view's measured height differs from k(), and A() is false; only that
                    // combination keeps the wrap-content spec.
                    if (measurePassResult.j == 2 || !widthUsesRatio || (widthUsesRatio && heightEqualsActual) || constraintWidget.A()) {
                        childWidthSpec = View.MeasureSpec.makeMeasureSpec(constraintWidget.q(), 1073741824);
                    }
                }
                break;
            }
            case 3: {
                int horizontalMargin = constraintAnchor2 != null ? constraintAnchor2.g : 0;
                if (constraintAnchor != null) {
                    horizontalMargin += constraintAnchor.g;
                }
                childWidthSpec = ViewGroup.getChildMeasureSpec(this.parentWidthSpec, paddingWidth + horizontalMargin, -1);
                break;
            }
            default:
                childWidthSpec = 0;
                break;
        }
        int childHeightSpec;
        // Height follows the same four cases, with k() for q(), s for r and B() for A().
        switch (sa3.x(dimensionBehaviorHeight)) {
            case 0:
                childHeightSpec = View.MeasureSpec.makeMeasureSpec(heightSpecSize, 1073741824);
                break;
            case 1:
                childHeightSpec = ViewGroup.getChildMeasureSpec(this.parentHeightSpec, paddingHeight, -2);
                break;
            case 2: {
                childHeightSpec = ViewGroup.getChildMeasureSpec(this.parentHeightSpec, paddingHeight, -2);
                boolean heightUsesRatio = constraintWidget.s == 1;
                int measuredMatchHeight = measurePassResult.j;
                if (measuredMatchHeight == 1 || measuredMatchHeight == 2) {
                    boolean widthEqualsActual = v.getMeasuredWidth() == constraintWidget.q();
                    if (measurePassResult.j == 2 || !heightUsesRatio || (heightUsesRatio && widthEqualsActual) || constraintWidget.B()) {
                        childHeightSpec = View.MeasureSpec.makeMeasureSpec(constraintWidget.k(), 1073741824);
                    }
                }
                break;
            }
            case 3: {
                int verticalMargin = constraintAnchor2 != null ? constraintWidget.J.g : 0;
                if (constraintAnchor != null) {
                    verticalMargin += constraintWidget.L.g;
                }
                childHeightSpec = ViewGroup.getChildMeasureSpec(this.parentHeightSpec, paddingHeight + verticalMargin, -1);
                break;
            }
            default:
                childHeightSpec = 0;
                break;
        }
        n90 constraintWidgetContainer = (o90) constraintWidget.T;
        ConstraintLayout rootLayout = this.layout;
        // Reuse the previous measurement when measure caching is enabled and nothing changed.
        if (constraintWidgetContainer != null && kc1.H(rootLayout.m, 256)) {
            // The skip needs four things. The view's measured size must equal q() and k() and be
            // strictly smaller than the container's, and the baseline must equal a0. z() must be
            // false, and the specs stored in G and H must cover the new ones. Example: last
            // measured under AT_MOST 500 to 100 wide, now offered EXACTLY 100, the width passes.
            boolean canSkipMeasure = (v.getMeasuredWidth() == constraintWidget.q() &&
                                      v.getMeasuredWidth() < constraintWidgetContainer.q() &&
                                      v.getMeasuredHeight() == constraintWidget.k() &&
                                      v.getMeasuredHeight() < constraintWidgetContainer.k() &&
                                      v.getBaseline() == constraintWidget.a0 &&
                                      !constraintWidget.z() &&
                                      isSpecCompatible(constraintWidget.G, childWidthSpec, constraintWidget.q()) &&
                                      isSpecCompatible(constraintWidget.H, childHeightSpec, constraintWidget.k()));
            if (canSkipMeasure) {
                measurePassResult.e = constraintWidget.q();
                measurePassResult.f = constraintWidget.k();
                measurePassResult.g = constraintWidget.a0;
                return;
            }
        }

        // Behaviour 3 and behaviours 4 or 1 are tested per axis; the ratio applies to an axis only
        // when its behaviour is 3 and W is positive.
        boolean horizontalMatchConstraint = dimensionBehaviorWidth == 3;
        boolean verticalMatchConstraint = dimensionBehaviorHeight == 3;
        boolean verticalWrapContent = (dimensionBehaviorHeight == 4 || dimensionBehaviorHeight == 1);
        boolean horizontalWrapContent = (dimensionBehaviorWidth == 4 || dimensionBehaviorWidth == 1);
        boolean horizontalHasRatio = horizontalMatchConstraint && constraintWidget.W > 0.0f;
        boolean verticalHasRatio = verticalMatchConstraint && constraintWidget.W > 0.0f;

        if (v != null) {
            c90 layoutParams = (c90) v.getLayoutParams();

            int childNewMeasuredWidth;
            int childNewMeasuredHeight;
            int baseline;

            // When both axes have behaviour 3 with r and s at 0 and j is neither 1 nor 2, the view
            // is not measured and reports 0 by 0 with baseline 0.
            if (measurePassResult.j != 1 && measurePassResult.j != 2 && horizontalMatchConstraint && constraintWidget.r == 0 && verticalMatchConstraint && constraintWidget.s == 0) {
                childNewMeasuredWidth = 0;
                childNewMeasuredHeight = 0;
                baseline = 0;
            } else {
                // A qz3 view paired with an iv0 widget measures itself through j, given the widget
                // and both specs, instead of View.measure.
                if (v instanceof qz3 && constraintWidget instanceof iv0) {
                    iv0 virtualWidget = (iv0) constraintWidget;
                    ((qz3) v).j(virtualWidget, childWidthSpec, childHeightSpec);
                } else {
                    v.measure(childWidthSpec, childHeightSpec);
                }
                // Storing the specs in G and H is what lets a later pass compare them through
                // isSpecCompatible in the skip check.
                constraintWidget.G = childWidthSpec;
                constraintWidget.H = childHeightSpec;
                constraintWidget.g = false;

                int intrinsicWidth = v.getMeasuredWidth();
                int intrinsicHeight = v.getMeasuredHeight();
                baseline = v.getBaseline();

                childNewMeasuredWidth = intrinsicWidth;
                // The size is raised to u and lowered to v when each is positive, and likewise x
                // and y for height. Example: measured 40 with u 60 and v 50 gives 60, then 50, so
                // the upper bound wins when they conflict.
                if (constraintWidget.u > 0) {
                    childNewMeasuredWidth = Math.max(constraintWidget.u, intrinsicWidth);
                }
                if (constraintWidget.v > 0) {
                    childNewMeasuredWidth = Math.min(constraintWidget.v, childNewMeasuredWidth);
                }
                childNewMeasuredHeight = intrinsicHeight;
                if (constraintWidget.x > 0) {
                    childNewMeasuredHeight = Math.max(constraintWidget.x, intrinsicHeight);
                }
                if (constraintWidget.y > 0) {
                    childNewMeasuredHeight = Math.min(constraintWidget.y, childNewMeasuredHeight);
                }

                // Unless flag 1 is set in rootLayout.m, a ratio axis opposite a behaviour 4 or 1
                // axis is derived from it and rounded to nearest. Example: height 100 and W 1.5
                // give width (int)(150 + 0.5) = 150, and width 100 gives height (int)(66.67 + 0.5)
                // = 67.
                if (!kc1.H(rootLayout.m, 1)) {
                    if (horizontalHasRatio && verticalWrapContent) {
                        childNewMeasuredWidth = (int) ((childNewMeasuredHeight * constraintWidget.W) + 0.5f);
                    } else if (verticalHasRatio && horizontalWrapContent) {
                        childNewMeasuredHeight = (int) ((childNewMeasuredWidth / constraintWidget.W) + 0.5f);
                    }
                }

                // Measure again with exact specs when min/max or ratio changed the size.
                if (intrinsicWidth != childNewMeasuredWidth || intrinsicHeight != childNewMeasuredHeight) {
                    // Only a changed axis gets a new exact spec and the other keeps its spec; the
                    // remeasured values then replace the clamped ones.
                    if (intrinsicWidth != childNewMeasuredWidth) {
                        childWidthSpec = View.MeasureSpec.makeMeasureSpec(childNewMeasuredWidth, 1073741824);
                    }
                    if (intrinsicHeight != childNewMeasuredHeight) {
                        childHeightSpec = View.MeasureSpec.makeMeasureSpec(childNewMeasuredHeight, 1073741824);
                    }
                    v.measure(childWidthSpec, childHeightSpec);
                    constraintWidget.G = childWidthSpec;
                    constraintWidget.H = childHeightSpec;
                    constraintWidget.g = false;
                    childNewMeasuredWidth = v.getMeasuredWidth();
                    childNewMeasuredHeight = v.getMeasuredHeight();
                    baseline = v.getBaseline();
                }
            }
            boolean hasBaseline = baseline != -1;
            // i is set when the final size differs from the requested c and d, e.g. requested 200
            // by 50 and measured 200 by 48.
            measurePassResult.i = (childNewMeasuredWidth != measurePassResult.c || childNewMeasuredHeight != measurePassResult.d);

            // c0 on the layout params forces h to true even when the view reports no baseline
            // (-1).
            if (layoutParams.c0) {
                hasBaseline = true;
            }
            // A real baseline that differs from the widget's a0 also marks the result as changed.
            if (hasBaseline && baseline != -1 && constraintWidget.a0 != baseline) {
                measurePassResult.i = true;
            }
            measurePassResult.e = childNewMeasuredWidth;
            measurePassResult.f = childNewMeasuredHeight;
            measurePassResult.h = hasBaseline;
            measurePassResult.g = baseline;
        }
    }
}
