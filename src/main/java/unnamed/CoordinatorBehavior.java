/*
 * Supplies default hooks for a child behavior in a CoordinatorLayout, so a subclass overrides only
 * the events it cares about. Every boolean hook returns false, which reports the event as not
 * handled. The void hooks do nothing, except onNestedScroll. Saving state returns the shared empty
 * base state, so a later restore has nothing to apply.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
   public boolean blocksInteractionBelow(View child) {
      return false;
   }

   public void onViewRemoved(View child) {
   }

   public void onAttachedToLayoutParams(BehaviorLayoutParams params) {
   }

   public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
      return false;
   }

   public void onDetachedFromLayoutParams() {
   }

   public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
      return false;
   }

   public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
      return false;
   }

   public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
      return false;
   }

   public boolean shouldHandleView(View child) {
      return false;
   }

   public void onNestedPreScroll(CoordinatorLayout parent, View child, View target, int dx, int dy, int[] consumed, int type) {
   }

   /**
    * Reports all leftover scroll as used by adding it to the running totals. For example, consumed
    * {0, 5} with dyUnconsumed 10 becomes {0, 15}. The array must hold at least two elements.
    */
   public void onNestedScroll(CoordinatorLayout parent, View child, int type, int dxUnconsumed, int dyUnconsumed, int[] consumed) {
      consumed[0] += dxUnconsumed;
      consumed[1] += dyUnconsumed;
   }

   public boolean getInsetDodgeRect(CoordinatorLayout parent, View child, Rect rect) {
      return false;
   }

   public void onRestoreInstanceState(View child, Parcelable state) {
   }

   /**
    * This is the same empty instance that View itself uses when there is no state to save.
    */
   public Parcelable onSaveInstanceState(View child) {
      return View.BaseSavedState.EMPTY_STATE;
   }

   public boolean onStartNestedScroll(View child, int axes, int type) {
      return false;
   }

   public void onStopNestedScroll(View child, View target, int type) {
   }

   public boolean onTouchEvent(View child, MotionEvent ev) {
      return false;
   }
}
