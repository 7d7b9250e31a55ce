/*
 * Paints an action bar container's backgrounds as one drawable. It reads the container's fields at
 * every draw and outline call, so it follows whatever split, stacked and background state the
 * container holds at that moment. In split mode only the split background is drawn and outlined.
 * Otherwise the main background is drawn, and the stacked background is painted over it when
 * stacking is on.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackground extends Drawable {
    /**
     * Kept as a reference, so later changes to the container's drawables or flags show up on the
     * next draw without rebuilding this object.
     */
    public final ActionBarContainer container;

    public ActionBarBackground(ActionBarContainer actionBarContainer) {
        this.container = actionBarContainer;
    }

    @Override
    public final void draw(Canvas canvas) {
        ActionBarContainer actionBarContainer = this.container;
        // Split mode returns right after the split background, so the main and stacked backgrounds
        // never show in split mode, even when they are set.
        if (actionBarContainer.mIsSplit) {
            Drawable drawable = actionBarContainer.mSplitBackground;
            if (drawable != null) {
                drawable.draw(canvas);
                return;
            }
            return;
        }
        Drawable drawable2 = actionBarContainer.mBackground;
        if (drawable2 != null) {
            drawable2.draw(canvas);
        }
        // Drawn after the main background so it lands on top. It is skipped when there is no
        // stacked drawable or stacking is off.
        ActionBarContainer actionBarContainer2 = this.container;
        Drawable drawable3 = actionBarContainer2.mStackedBackground;
        if (drawable3 == null || !actionBarContainer2.mIsStacked) {
            return;
        }
        drawable3.draw(canvas);
    }

    @Override
    public final int getOpacity() {
        // 0 is PixelFormat.UNKNOWN, so callers cannot treat this drawable as opaque or as fully
        // transparent.
        return 0;
    }

    @Override
    public final void getOutline(Outline outline) {
        // Uses the same split test as draw but never consults the stacked background. With no
        // matching drawable the outline is left as it was passed in.
        ActionBarContainer actionBarContainer = this.container;
        if (actionBarContainer.mIsSplit) {
            if (actionBarContainer.mSplitBackground != null) {
                actionBarContainer.mSplitBackground.getOutline(outline);
            }
        } else {
            Drawable background = actionBarContainer.mBackground;
            if (background != null) {
                background.getOutline(outline);
            }
        }
    }

    /**
     * Alpha and color filter are ignored; each wrapped drawable keeps its own settings.
     */
    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
