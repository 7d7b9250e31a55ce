/*
 * Wraps two platform calls: enabling stylus handwriting on an EditorInfo, and setting a
 * NestedScrollView's frame content velocity, where a LinkageError from a runtime that lacks the
 * method is swallowed.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class InputCompat {
   public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean enabled) {
        editorInfo.setStylusHandwritingEnabled(enabled);
   }

   public static void setFrameContentVelocity(NestedScrollView scrollView, float velocity)  {
           try {
               scrollView.setFrameContentVelocity(velocity);
           } catch (LinkageError ignored) {
               // Method is missing on this runtime; ignore.
           }
   }
}
