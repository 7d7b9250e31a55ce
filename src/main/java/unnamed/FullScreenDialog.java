/*
 * Shows content in a full-window dialog tied to an existing anchor view. The constructor strips
 * the window's title and background, installs a DialogLayout as the content view and copies the
 * anchor's view-tree owner, store and ancestor tag onto that layout. It then runs updateParams for
 * the dismiss action, the secure-flag policy, layout direction, full-size layout and soft-input
 * mode. It also sets up an insets controller and a back callback. cancel does nothing, so a touch
 * that the base dialog consumes is reported through onDismiss instead.
 */
package unnamed;

import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.UUID;

public final class FullScreenDialog extends BaseComponentDialog {
    public Action onDismiss;
    public DialogOptions properties;
    public long packedOffset;
    public final View anchorView;
    public final DialogLayout dialogLayout;

    public FullScreenDialog(Action onDismiss, DialogOptions properties, long offset,
               View anchorView, LayoutDir layoutDirection, ScreenDensity density,
               UUID uuid, AnimatedValue alpha, TaskScope job) {
        super(new ContextThemeWrapper(anchorView.getContext(), 2131820850), 0);
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.packedOffset = offset;
        this.anchorView = anchorView;
        float elevation = 8;

        Window window = getWindow();
        // Everything below configures the window, so a dialog without one fails here rather than
        // partway through setup.
        if (window == null) throw new IllegalStateException("Dialog has no window");
        // Android only accepts requestFeature before content is added, so this has to run before
        // setContentView below.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        MiscUtils.setDecorFitsSystemWindows(window, false);
        DialogLayout layout = new DialogLayout(getContext(), window);
        // The tag is "Dialog:" followed by the uuid, which gives each dialog instance its own id
        // on the layout.
        layout.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + uuid);
        layout.setClipChildren(false);
        // The elevation of 8 goes through density.toPx, so the shadow scales with screen density.
        layout.setElevation(density.toPx(elevation));
        layout.setOutlineProvider(new ClipOutlineProvider(2));
        this.dialogLayout = layout;
        setContentView(dialogLayout);
        // The dialog window has its own view hierarchy, so lookups that walk up from its content
        // cannot reach the anchor's owners. These three copies give the layout the same values the
        // anchor resolves.
        ViewTreeOwners.setOwner(dialogLayout, ViewTreeOwners.getOwner(anchorView));
        ViewTreeStores.setStore(dialogLayout, ViewTreeStores.getStore(anchorView));
        UiHelpers.setAncestorTag(dialogLayout, UiHelpers.findAncestorTag(anchorView));
        // Initial setup
        updateParams(this.onDismiss, this.properties, this.packedOffset, layoutDirection);
        View decorView = window.getDecorView();
        StateListEntry stateListEntry = new StateListEntry(decorView);
        int sdkVersion = Build.VERSION.SDK_INT;
        // The insets controller is chosen by API level, with separate classes for 35 and up, for
        // 30 to 34, and for older versions.
        CallUiUtils controller = sdkVersion >= 35 ? new InsetsControllerApi35(window, stateListEntry)
                : sdkVersion >= 30 ? new InsetsControllerApi30(window, stateListEntry)
                : new InsetsControllerLegacy(window, stateListEntry);
        // Both settings take the same isLight result for packedOffset, and only the constructor
        // sets them. Later updateParams calls that change the offset do not refresh them.
        controller.setMuted(CoroutineUtils.isLight(this.packedOffset));
        controller.setEnabled(CoroutineUtils.isLight(this.packedOffset));
        // The callback receives backHandling from the properties given to the constructor. Later
        // updateParams calls replace the properties field but not the value handed over here.
        getBackDispatcher().addCallback(this, new DialogBackCallback(this.properties.backHandling, job, alpha, new TaskHandler(17, this)));
    }

    @Override
    public final void cancel() {
        // Cancelling is intentionally ignored.
    }

    /**
     * Updates the onDismiss, the secure flags, and the layout direction of the Dialog.
     */
    public final void updateParams(Action onDismiss, DialogOptions properties, long offset, LayoutDir layoutDirection) {
        // These fields are read later: onDismiss by onTouchEvent, and packedOffset by the
        // constructor's controller setup after the first call.
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.packedOffset = offset;
        SecurePolicy secureFlagPolicy = properties.securePolicy;
        // FLAG_SECURE is inherited only when the anchor's root view carries
        // WindowManager.LayoutParams, as a window root does. In any other case the starting value
        // is false.
        ViewGroup.LayoutParams layoutParams = anchorView.getRootView().getLayoutParams();
        WindowManager.LayoutParams params;
        if (layoutParams instanceof WindowManager.LayoutParams) {
            params = (WindowManager.LayoutParams) layoutParams;
        } else {
            params = null;
        }
        // Inherit the anchor window's secure flag unless the policy forces it on or off
        boolean secure = params != null && (params.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
        // Ordinal 0 keeps the inherited value, 1 forces secure on and 2 forces it off. Any further
        // ordinal throws RequiredValueException.
        int policyOrdinal = secureFlagPolicy.ordinal();
        if (policyOrdinal != 0) {
            if (policyOrdinal == 1) {
                secure = true;
            } else if (policyOrdinal == 2) {
                secure = false;
            } else {
                throw new RequiredValueException();
            }
        }
        Window window = getWindow();
        ComposeHelpers.checkNotNull(window);
        // The mask limits the change to FLAG_SECURE. With secure false, ~FLAG_SECURE & FLAG_SECURE
        // is 0, so the flag is cleared and no other window flag is touched.
        window.setFlags(secure ? WindowManager.LayoutParams.FLAG_SECURE : ~WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        int layoutDirectionFlag = 1;
        // Ordinal 0 maps to 0 and ordinal 1 to 1, the View constants for LTR and RTL. Any other
        // ordinal throws.
        int directionOrdinal = layoutDirection.ordinal();
        if (directionOrdinal == 0) {
            layoutDirectionFlag = 0;
        } else if (directionOrdinal != 1) {
            throw new RequiredValueException();
        }
        dialogLayout.setLayoutDirection(layoutDirectionFlag);
        Window w1 = getWindow();
        // Both -1 values are MATCH_PARENT, so the window takes the full width and height available
        // to it.
        if (w1 != null) w1.setLayout(-1, -1);
        Window w2 = getWindow();
        // From API 30 the window is not resized for the soft keyboard; older versions use
        // ADJUST_RESIZE.
        if (w2 != null) w2.setSoftInputMode(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    // Notifies the dismiss callback when the dialog handled the touch
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Because cancel is a no-op, a touch that the inherited handler consumes becomes an
        // onDismiss call and nothing else.
        boolean result = super.onTouchEvent(event);
        if (result) onDismiss.invoke();
        return result;
    }
}
