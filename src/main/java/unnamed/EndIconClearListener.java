/*
 * Icon delegate whose detach hook, for kind 0 only, drops the layout's edit text reference and
 * removes the end icon's long-click listener and tooltip; every other kind does nothing on detach.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconClearListener extends IconDelegate {
    /**
     * 0 enables the cleanup in onDetach.
     */
    public final int kind;

    public EndIconClearListener(EndIconLayout endIconLayout, int n) {
        super(endIconLayout);
        this.kind = n;
    }

    @Override
    public void onDetach() {
        switch (this.kind) {
            case 0:
                EndIconLayout endIconLayout = this.layout;
                endIconLayout.editText = null;
                CheckableImageButton checkableImageButton = endIconLayout.endIconView;
                checkableImageButton.setOnLongClickListener(null);
                DeferredCalls.setTooltipText(checkableImageButton, null);
                return;
            default:
                return;
        }
    }
}
