/*
 * Controls an AutoCompleteTextView's dropdown popup as a TextInputLayout end-icon behaviour. It
 * toggles and animates the popup's open state and adjusts accessibility so that a non-editable
 * field is reported as a spinner. setUp must run before the other calls, because it creates both
 * animators and fetches the AccessibilityManager that refresh, attachEditText,
 * onAccessibilityEvent and setDropdownOpen use. toggleDropdown is the shared toggle path.
 * onAccessibilityEvent records touchHandled and lastTouchTime after toggling, so one further
 * toggle within 300 ms is ignored.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A delegate used for creating the Exposed Dropdown Menu behavior.
 */
public final class ExposedDropdownDelegate extends EndIconBehavior {
   public AutoCompleteTextView autoCompleteTextView;
   public AccessibilityManager accessibilityManager;
   public boolean dropdownOpen;
   public boolean touchHandled;
   /**
    * Starts at Long.MAX_VALUE, so the elapsed time computed in toggleDropdown is negative before
    * any touch is recorded, and that clears touchHandled.
    */
   public long lastTouchTime;
   public ValueAnimator dropdownOpenAnimator;
   public ValueAnimator dropdownCloseAnimator;
   public boolean focusedOnTouch;
   public final int openDuration;
   public final int closeDuration;
   public final TimeInterpolator interpolator;
   public final ActionClickListener onClickListener;
   public final FocusListener onFocusChangeListener;
   public final TouchExplorationListener touchStateListener;

   public ExposedDropdownDelegate(EndIconLayout inputLayout) {
      super(inputLayout);
      this.onClickListener = new ActionClickListener(this, 1);
      this.onFocusChangeListener = new FocusListener(this, 1);
      this.touchStateListener = new TouchExplorationListener(this);
      this.lastTouchTime = Long.MAX_VALUE;
      this.openDuration = ComposeIntUtils.resolveInteger(inputLayout.getContext(), 2130903992, 67);
      this.closeDuration = ComposeIntUtils.resolveInteger(inputLayout.getContext(), 2130903992, 50);
      this.interpolator = ComposeIntUtils.resolveInterpolator(inputLayout.getContext(), 2130904001, AnimationUtils2.linearInterpolator);
   }

   @Override
   public final void refresh() {
      // With touch exploration on, an editable field whose end icon lacks focus has its popup
      // dismissed. A task is then posted to the text view's queue in every case.
      if (this.accessibilityManager.isTouchExplorationEnabled() && BoxContainer.isEditable(this.autoCompleteTextView)
         && !this.endIconView.hasFocus()) {
         this.autoCompleteTextView.dismissDropDown();
      }

      this.autoCompleteTextView.post(new TaskRunnable(10, this));
   }

   @Override
   public final int getContentDescriptionRes() {
      return 2131755071;
   }

   @Override
   public final int getIconRes() {
      return 2131165505;
   }

   @Override
   public final View.OnFocusChangeListener getFocusChangeListener() {
      return this.onFocusChangeListener;
   }

   @Override
   public final View.OnClickListener getClickListener() {
      return this.onClickListener;
   }

   @Override
   public final AccessibilityManager.TouchExplorationStateChangeListener getTouchExplorationListener() {
      return this.touchStateListener;
   }

   @Override
   public final boolean isModeSupported(int index) {
      // Only mode index 0 is rejected.
      return index != 0;
   }

   @Override
   public final boolean isIconActivated() {
      return this.dropdownOpen;
   }

   @Override
   public final void attachEditText(EditText editText) {
      // Any other EditText type fails with a RuntimeException before any listener is set.
      if (!(editText instanceof AutoCompleteTextView)) {
         throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
      } else {
         this.autoCompleteTextView = (AutoCompleteTextView)editText;
         this.autoCompleteTextView.setOnTouchListener(new DropdownTouchListener(this));
         this.autoCompleteTextView.setOnDismissListener(new DropdownDismissListener(this));
         this.autoCompleteTextView.setThreshold(0);
         TextInputLayout textInputLayout = this.textInputLayout;
         textInputLayout.setErrorIconDrawable(null);
         // A field with input type 0 under touch exploration has its end icon marked not important
         // for accessibility (value 2).
         if (editText.getInputType() == 0 && this.accessibilityManager.isTouchExplorationEnabled()) {
            this.endIconView.setImportantForAccessibility(2);
         }

         textInputLayout.setEndIconVisible(true);
      }
   }

   @Override
   public final void initializeAccessibilityNodeInfo(NodeInfoWrapper info) {
      AccessibilityNodeInfo accessibilityNodeInfo = info.info;
      // A non-editable field is reported with the Spinner class name, and any hint text being
      // shown is cleared from the node.
      if (!BoxContainer.isEditable(this.autoCompleteTextView)) {
         info.setClassName(Spinner.class.getName());
      }

      if (accessibilityNodeInfo.isShowingHintText()) {
         accessibilityNodeInfo.setHintText(null);
      }
   }

   @Override
   public final void onAccessibilityEvent(AccessibilityEvent event) {
      if (this.accessibilityManager.isEnabled() && !BoxContainer.isEditable(this.autoCompleteTextView)) {
         // Types 32768 and 8 are the accessibility-focused and view-focused events. They toggle
         // only while dropdownOpen is set but the popup is not showing, whereas a click event
         // (type 1) toggles regardless of that state.
         boolean isDismissEvent = event.getEventType() == 32768 || event.getEventType() == 8;
         boolean isClickEvent = isDismissEvent && this.dropdownOpen && !this.autoCompleteTextView.isPopupShowing();
         if (event.getEventType() == 1 || isClickEvent) {
            this.toggleDropdown();
            this.touchHandled = true;
            this.lastTouchTime = SystemClock.uptimeMillis();
         }
      }
   }

   @Override
   public final void setUp() {
      TimeInterpolator interpolator = this.interpolator;
      ValueAnimator openAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
      openAnimator.setInterpolator(interpolator);
      openAnimator.setDuration(this.openDuration);
      openAnimator.addUpdateListener(new AnimatorUpdateHandler(this, 2));
      this.dropdownOpenAnimator = openAnimator;
      ValueAnimator closeAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
      closeAnimator.setInterpolator(interpolator);
      closeAnimator.setDuration(this.closeDuration);
      closeAnimator.addUpdateListener(new AnimatorUpdateHandler(this, 2));
      this.dropdownCloseAnimator = closeAnimator;
      // Only the closing animator gets the end listener. Both animators share the interpolator and
      // the same update handler type.
      closeAnimator.addListener(new AnimatorEndHandler(1, this));
      this.accessibilityManager = (AccessibilityManager)this.context.getSystemService("accessibility");
   }

   @Override
   public final void tearDown() {
      // The null check lets tearDown run when no text view was ever attached.
      if (this.autoCompleteTextView != null) {
         this.autoCompleteTextView.setOnTouchListener(null);
         this.autoCompleteTextView.setOnDismissListener(null);
      }
   }

   public final void setDropdownOpen(boolean isOpen) {
      // Calling with the current state does nothing. Otherwise the flag is updated and the
      // animators from setUp are used, so a call before setUp fails.
      if (this.dropdownOpen != isOpen) {
         this.dropdownOpen = isOpen;
         this.dropdownOpenAnimator.cancel();
         this.dropdownCloseAnimator.start();
      }
   }

   public final void toggleDropdown() {
      if (this.autoCompleteTextView != null) {
         // Example: a touch recorded at uptime 1000 sets touchHandled. A toggle at 1200 (200 ms
         // later) is swallowed and clears the flag, while a toggle at 1400 (400 ms later) clears
         // the flag first and then toggles. A negative difference, as before any touch, also
         // clears the flag.
         long time = SystemClock.uptimeMillis() - this.lastTouchTime;
         if (time < 0L || time > 300L) {
            this.touchHandled = false;
         }

         if (!this.touchHandled) {
            this.setDropdownOpen(!this.dropdownOpen);
            // Opening requests focus before showing the popup; closing only dismisses it.
            if (this.dropdownOpen) {
               this.autoCompleteTextView.requestFocus();
               this.autoCompleteTextView.showDropDown();
            } else {
               this.autoCompleteTextView.dismissDropDown();
            }
         } else {
            this.touchHandled = false;
         }
      }
   }
}
