/*
 * An action-bar image button that opens the overflow menu when clicked. Each time its frame is
 * set, it re-centres the background's hotspot bounds. The constructor makes it clickable,
 * focusable, visible and enabled, copies its content description into the tooltip, and installs a
 * touch handler.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class HotspotButtonView extends TintedImageView implements ActionChildView {
    public final OverflowMenuPresenter listener;

    public HotspotButtonView(OverflowMenuPresenter listener, Context context) {
        super(context, 2130903073);
        this.listener = listener;
        setClickable(true);
        setFocusable(true);
        setVisibility(0);
        setEnabled(true);
        TooltipSupport.setTooltipText(this, getContentDescription());
        setOnTouchListener(new TouchHandler(this, this));
    }

    @Override
    public final boolean isExpanded() {
        return false;
    }

    @Override
    public final boolean needsDivider() {
        return false;
    }

    @Override
    public final boolean performClick() {
        // When the base click handling reports it handled the click, the menu is not opened.
        // Otherwise a click sound plays and the overflow menu is shown. Either way the method
        // returns true.
        if (super.performClick()) {
            return true;
        }
        playSoundEffect(0);
        this.listener.showOverflowMenu();
        return true;
    }

    @Override
    public final boolean setFrame(int i, int i2, int i3, int i4) {
        boolean frame = super.setFrame(i, i2, i3, i4);
        Drawable drawable = getDrawable();
        Drawable drawableBackground = getBackground();
        if (drawable != null && drawableBackground != null) {
            int width = getWidth();
            int height = getHeight();
            // The hotspot is a square whose half-side is half the larger dimension. For example,
            // 48 by 40 gives 24.
            int max = Math.max(width, height) / 2;
            // The centre is shifted by half the padding imbalance. For example, with width 48,
            // left padding 8 and right padding 0, the x centre is (8 + 48) / 2 = 28, so the bounds
            // run from 4 to 52.
            int paddingLeft = (getPaddingLeft() - getPaddingRight()) + width;
            int paddingTop = getPaddingTop() - getPaddingBottom();
            int width2 = paddingLeft / 2;
            int height2 = (height + paddingTop) / 2;
            drawableBackground.setHotspotBounds(width2 - max, height2 - max, width2 + max, height2 + max);
        }
        return frame;
    }
}
