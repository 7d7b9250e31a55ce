/*
 * A horizontal strip at the start of a TextInputLayout that holds an optional icon button and an
 * optional prefix label, set up once from a styled attribute array. The constructor reads the
 * tint, drawable, size, scale type and prefix settings, then adds the icon and the label. After
 * that, setIconDrawable, setIconVisible and updateVisibility keep the strip, icon and label in
 * step and notify the host layout. The strip is visible whenever either child is, and the label
 * copies the host edit text's paddings again on every measure pass.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputStartIconView extends LinearLayout {
    public final CheckableImageButton iconView;
    /**
     * Tint list and mode are read when a drawable is set, so they must be assigned before
     * setIconDrawable for the tint to apply.
     */
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    /**
     * When true, hidden keeps the prefix label gone even if prefixText is set.
     */
    public boolean hidden;
    public int iconSize;
    public ImageView.ScaleType iconScaleType;
    public View.OnLongClickListener longClickListener;
    public final PrefixTextView prefixTextView;
    /**
     * prefixText is null when the styled text was empty, and that decides whether the label is
     * shown.
     */
    public CharSequence prefixText;
    public final TextInputLayout textInputLayout;

    public TextInputStartIconView(TextInputLayout textInputLayout, CanvasState canvasState) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // The strip starts gone and horizontal; updateVisibility shows it later if either child
        // has content.
        setVisibility(8);
        setOrientation(0);
        // WRAP_CONTENT width, MATCH_PARENT height, with gravity at the start edge.
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        CheckableImageButton checkableImageButton = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(2131492907, (ViewGroup) this, false);
        this.iconView = checkableImageButton;
        PrefixTextView prefixTextView = new PrefixTextView(getContext(), null);
        this.prefixTextView = prefixTextView;
        // In right-to-left layouts, the icon's end margin is cleared.
        if (JsonUtils.isRtl(getContext())) {
            ((ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams()).setMarginEnd(0);
        }
        // longClickListener is still null at this point, so both bindTouchListener calls get null
        // and the icon is left with no click handlers.
        View.OnLongClickListener onLongClickListener = this.longClickListener;
        checkableImageButton.setOnClickListener(null);
        BoxContainer.bindTouchListener(checkableImageButton, onLongClickListener);
        this.longClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        BoxContainer.bindTouchListener(checkableImageButton, null);
        TypedArray typedArray = (TypedArray) canvasState.typedArray;
        // Each optional attribute is applied only when the styled array has a value for it.
        if (typedArray.hasValue(70)) {
            this.iconTintList = JsonUtils.readColorStateList(getContext(), canvasState, 70);
        }
        if (typedArray.hasValue(71)) {
            this.iconTintMode = JsonUtils.parseTintMode(typedArray.getInt(71, -1), null);
        }
        // The content description and the checkable flag are read only when a drawable is given;
        // checkable defaults to true.
        if (typedArray.hasValue(67)) {
            setIconDrawable(canvasState.getDrawable(67));
            if (typedArray.hasValue(66)) {
                setIconContentDescription(typedArray.getText(66));
            }
            checkableImageButton.setCheckable(typedArray.getBoolean(65, true));
        }
        // The size falls back to a dimension resource, and a negative size throws.
        int dimensionPixelSize = typedArray.getDimensionPixelSize(68, getResources().getDimensionPixelSize(2131100675));
        if (dimensionPixelSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        // iconSize starts at 0, so any positive size is applied here, while a size of 0 leaves the
        // minimum width and height unchanged.
        if (dimensionPixelSize != this.iconSize) {
            this.iconSize = dimensionPixelSize;
            checkableImageButton.setMinimumWidth(dimensionPixelSize);
            checkableImageButton.setMinimumHeight(dimensionPixelSize);
        }
        if (typedArray.hasValue(69)) {
            ImageView.ScaleType scaleTypeFrom = BoxContainer.scaleTypeFrom(typedArray.getInt(69, -1));
            this.iconScaleType = scaleTypeFrom;
            checkableImageButton.setScaleType(scaleTypeFrom);
        }
        // The label starts gone; a polite live region lets accessibility services announce changes
        // to its text.
        prefixTextView.setVisibility(8);
        prefixTextView.setId(2131296765);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        prefixTextView.setLayoutParams(layoutParams);
        prefixTextView.setAccessibilityLiveRegion(1);
        prefixTextView.setTextAppearance(typedArray.getResourceId(61, 0));
        if (typedArray.hasValue(62)) {
            prefixTextView.setTextColor(canvasState.getColorStateList(62));
        }
        CharSequence text = typedArray.getText(60);
        // Empty text is stored as null so updateVisibility hides the label, though the label still
        // receives the original text.
        this.prefixText = TextUtils.isEmpty(text) ? null : text;
        prefixTextView.setText(text);
        updateVisibility();
        addView(checkableImageButton);
        addView(prefixTextView);
        checkableImageButton.setOnFocusableChangedListener(new ContentActionHandler(8, this));
    }

    /**
     * The icon counts only while it is visible, together with its end margin, and the two start
     * paddings are always added. A 48 px icon with a 4 px margin, label padding 0 and strip
     * padding 16 gives 68.
     */
    public final int getTotalWidth() {
        CheckableImageButton checkableImageButton = this.iconView;
        int i = 0;
        if (checkableImageButton.getVisibility() == 0) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams();
            i = layoutParams.getMarginEnd() + checkableImageButton.getMeasuredWidth();
        }
        return prefixTextView.getPaddingStart() + getPaddingStart() + i;
    }

    public final void setIconContentDescription(CharSequence charSequence) {
        CheckableImageButton checkableImageButton = this.iconView;
        // This is a reference comparison, so an equal but distinct CharSequence still updates the
        // description.
        if (checkableImageButton.getContentDescription() != charSequence) {
            checkableImageButton.setContentDescription(charSequence);
            BoxContainer.setDescriptionCompat(checkableImageButton, charSequence);
        }
    }

    public final void setIconDrawable(Drawable drawable) {
        CheckableImageButton checkableImageButton = this.iconView;
        checkableImageButton.setImageDrawable(drawable);
        // With a drawable, the tint is applied, the icon is shown and the tint state is applied
        // again. With null, the icon is hidden and its click handlers and description are cleared.
        if (drawable != null) {
            ColorStateList colorStateList = this.iconTintList;
            PorterDuff.Mode mode = this.iconTintMode;
            TextInputLayout textInputLayout = this.textInputLayout;
            BoxContainer.applyIconTint(textInputLayout, checkableImageButton, colorStateList, mode);
            setIconVisible(true);
            BoxContainer.applyIconTintState(textInputLayout, checkableImageButton, this.iconTintList);
            return;
        }
        setIconVisible(false);
        View.OnLongClickListener onLongClickListener = this.longClickListener;
        checkableImageButton.setOnClickListener(null);
        BoxContainer.bindTouchListener(checkableImageButton, onLongClickListener);
        this.longClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        BoxContainer.bindTouchListener(checkableImageButton, null);
        setIconContentDescription(null);
    }

    public final void setIconVisible(boolean z) {
        CheckableImageButton checkableImageButton = this.iconView;
        // Acts only when visibility really changes. A focused icon passes focus to the edit text
        // before it is hidden.
        if ((checkableImageButton.getVisibility() == 0) != z) {
            if (!z && checkableImageButton.hasFocus()) {
                EditText editText = this.textInputLayout.getEditText();
                if (editText != null) {
                    editText.requestFocus();
                }
            }
            checkableImageButton.setVisibility(z ? 0 : 8);
            updateIconPadding();
            updateVisibility();
        }
    }

    public final void updateIconPadding() {
        int i;
        TextInputLayout textInputLayout = this.textInputLayout;
        // Padding waits until the host has an edit text in its field i.
        if (textInputLayout.i == null) {
            return;
        }
        // With the icon visible, the label's start padding is 0; otherwise it copies the edit
        // text's start padding.
        if (this.iconView.getVisibility() == 0) {
            i = 0;
        } else {
            EditText editText = textInputLayout.i;
            i = editText.getPaddingStart();
        }
        this.prefixTextView.setPaddingRelative(i, textInputLayout.i.getCompoundPaddingTop(), getContext().getResources().getDimensionPixelSize(2131100542), textInputLayout.i.getCompoundPaddingBottom());
    }

    public final void updateVisibility() {
        int i;
        // The label is gone when there is no prefix text or hidden is set.
        if (this.prefixText == null || this.hidden) {
            i = 8;
        } else {
            i = 0;
        }
        // The strip stays visible if either the icon or the label is visible.
        setVisibility((this.iconView.getVisibility() == 0 || i == 0) ? 0 : 8);
        this.prefixTextView.setVisibility(i);
        this.textInputLayout.s();
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Padding is refreshed after each measure because it copies the edit text's current
        // paddings.
        updateIconPadding();
    }
}
