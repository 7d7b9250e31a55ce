/*
 * Wraps one of two view changes in a Runnable so it can be executed later. Kind 0 applies a
 * typeface and style to a TextView. Kind 1 makes a BottomSheetBehavior settle the given view to
 * the given state.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DeferredViewUpdate implements Runnable {
    public final Object target;
    /**
     * value is the typeface style for kind 0 and the target sheet state for kind 1.
     */
    public final int value;
    public final int kind;
    public final View view;

    public DeferredViewUpdate(TextView view, Typeface target, int value) {
        this.kind = 0;
        this.view = view;
        this.target = target;
        this.value = value;
    }

    public DeferredViewUpdate(BottomSheetBehavior target, View view, int value) {
        this.kind = 1;
        this.target = target;
        this.view = view;
        this.value = value;
    }

    @Override
    public final void run() {
        // Only kind 0 is matched explicitly, so every other kind value runs the bottom-sheet
        // branch.
        switch (this.kind) {
            case 0:
                ((TextView) this.view).setTypeface((Typeface) this.target, this.value);
                return;
            default:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                int i = this.value;
                bottomSheetBehavior.startSettling(this.view, i, false);
                return;
        }
    }
}
