/*
 * Packs many small deferred UI and worker actions into one Runnable, with kind choosing the action
 * and target the object it acts on. Most branches do one step and return, but three keep going.
 * Kind 1 reposts itself with postOnAnimation while scrolling continues, kind 13 reposts itself
 * every 100 ms on the service's main handler, and kind 10 resubmits itself to the executor when a
 * task throws. Each branch casts target to its own type, so pairing a kind with the wrong target
 * fails with ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView.SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.finderkeeper.android.transcript.TranscriptPlaybackService;

import com.alipay.sdk.app.PayResultActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                GestureView view = (GestureView) target;
                // Drops any other pending post of this runnable before the last event is replayed.
                view.removeCallbacks(this);
                MotionEvent motionEvent = view.lastEvent;
                if (motionEvent != null) {
                    int action = motionEvent.getActionMasked();
                    // Actions 1 (ACTION_UP) and 10 (ACTION_HOVER_EXIT) end a gesture, so nothing
                    // is replayed. Hover move 7 and hover enter 9 are replayed as 7, and
                    // everything else as 2 (ACTION_MOVE), using the saved downTime.
                    if (action != 10 && action != 1) {
                        int simulatedAction = (action != 7 && action != 9) ? 2 : 7;
                        view.dispatchTouch(motionEvent, simulatedAction, view.downTime, false);
                    }
                }
                return;
            }
            case 1: {
                FlingScroller fc = (FlingScroller) target;
                ScrollableView pp = fc.view;
                ScrollState scrollState = fc.scrollState;
                if (fc.running) {
                    // The first tick after starting records the start time, marks endTime as unset
                    // with -1 and begins at a progress scale of 0.5.
                    if (fc.needsStart) {
                        fc.needsStart = false;
                        final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scrollState.startTime = currentAnimationTimeMillis;
                        scrollState.endTime = -1L;
                        scrollState.lastTime = currentAnimationTimeMillis;
                        scrollState.progressScale = 0.5f;
                    }
                    // Stops once an end time exists and more than duration ms have passed beyond
                    // it, or when the list cannot scroll further; nothing is reposted after that.
                    if (scrollState.endTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scrollState.endTime + scrollState.duration || !fc.canScroll()) {
                        fc.running = false;
                    } else {
                        // A one-time ACTION_CANCEL (3) makes the view give up its own touch
                        // tracking while the scroll is driven from code.
                        if (fc.needsCancel) {
                            fc.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent motionEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            pp.onTouchEvent(motionEvent);
                            motionEvent.recycle();
                        }
                        if (scrollState.lastTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float value = scrollState.interpolate(now);
                        long elapsed = now - scrollState.lastTime;
                        scrollState.lastTime = now;
                        // The factor 4v - 4v² is 0 at v = 0 and at v = 1, and peaks at 1 when v =
                        // 0.5. With elapsed 16 ms, v 0.5 and scrollScale 10, the list scrolls 160
                        // px, truncated to int.
                        int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scrollState.scrollScale);
                        fc.listView.scrollListBy(delta);
                        Field field = Reflection.FIELD;
                        // Reposting on the next animation frame keeps the loop running until the
                        // stop test above succeeds.
                        pp.postOnAnimation(this);
                    }
                }
                return;
            }
            case 2: {
                SettlingTracker tracker = (SettlingTracker) target;
                tracker.pending = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) tracker.behavior;
                DragHelper dragHelper = behavior.viewDragHelper;
                // While the drag helper still reports settling, settle is called again with the
                // same target state. Once settling has ended, a behavior still in state 2
                // (STATE_SETTLING) is moved to the target state.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.settle(tracker.targetState);
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(tracker.targetState);
                }
                return;
            }
            case 3:
                ((DismissableDialog) target).listener.onDismiss(null);
                return;
            case 4: {
                ScrollableView pp = (ScrollableView) target;
                pp.pendingDrawable = null;
                pp.drawableStateChanged();
                return;
            }
            case 5: {
                FadeController controller = (FadeController) target;
                ValueAnimator animator = controller.animator;
                int state = controller.state;
                // Only states 1 and 2 start the fade out, and state 1 first cancels the running
                // animation. The fade goes from the current animated value to 0 over 500 ms with
                // the state set to 3, so a later run in state 3 does nothing.
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }
                controller.state = 3;
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0f);
                animator.setDuration(500L);
                animator.start();
                return;
            }
            case 6:
                ((ErrorHolder) target).fail();
                // If fail() returns normally, throw null raises a NullPointerException.
                throw null;

            case 7:
                ((PayResultActivity) target).finish();
                return;

            case 8: {
                SearchAutoComplete searchAutoComplete = (SearchAutoComplete) target;
                // Shows the keyboard only for a pending request and then clears the flag, so later
                // runs do nothing until a new request is set.
                if (searchAutoComplete.mHasPendingShowSoftInputRequest) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.mHasPendingShowSoftInputRequest = false;
                }
                return;
            }
            case 9: {
                StaggeredGridLayoutManager lm = (StaggeredGridLayoutManager) target;
                lm.checkForGaps();
                return;
            }
            case 10: {
                TaskQueue taskQueue = (TaskQueue) target;
                while (true) {
                    TaskOwner taskOwner;
                    // Only the poll holds the queue lock; the task itself runs without it.
                    synchronized (taskQueue) {
                        taskOwner = taskQueue.poll();
                    }
                    if (taskOwner == null) {
                        return;
                    }
                    NamedLongSource source = taskOwner.owner;
                    Intrinsics.checkNotNull(source);
                    // Timing is taken only when FINE logging is on; otherwise startNanos stays -1
                    // and is never read.
                    boolean loggable = TaskQueue.logger.isLoggable(Level.FINE);
                    long startNanos;
                    if (loggable) {
                        startNanos = System.nanoTime();
                        CoroutineDelay.log(taskOwner, source, "starting");
                    } else {
                        startNanos = -1L;
                    }
                    try {
                        TaskQueue.runTask(taskQueue, taskOwner);
                    } catch (Throwable e) {
                        try {
                            // 出错时重新提交自身，继续处理剩余任务
                            ((ThreadPoolExecutor) taskQueue.taskRunner.executor).execute(this);
                            // After resubmitting, the throwable still leaves run, and the finally
                            // block logs the failure first.
                            throw e;
                        } finally {
                            if (loggable) {
                                CoroutineDelay.log(taskOwner, source, "failed a run in " + CoroutineDelay.format(System.nanoTime() - startNanos));
                            }
                        }
                    }
                    if (loggable) {
                        CoroutineDelay.log(taskOwner, source, "finished run in " + CoroutineDelay.format(System.nanoTime() - startNanos));
                    }
                }
            }
            case 11: {
                View endIcon = ((TextInputLayout) target).endLayout.endIconView;
                endIcon.performClick();
                // Jumping drawables to their current state skips the press animation left by the
                // click made from code.
                endIcon.jumpDrawablesToCurrentState();
                return;
            }
            case 12: {
                Toolbar toolbar = (Toolbar) target;
                ActionMenuView menuView = toolbar.mMenuView;
                // If the menu view or its presenter is absent, nothing happens.
                if (menuView != null) {
                    OverflowMenuPresenter presenter = menuView.mPresenter;
                    if (presenter != null) {
                        presenter.showOverflowMenu();
                    }
                }
                return;
            }
            case 13: {
                TranscriptPlaybackService player = (TranscriptPlaybackService) target;
                MediaPlaybackController sc = player.player;
                // Without a player only the reschedule below runs, so the 100 ms loop keeps going
                // anyway.
                if (sc != null) {
                    sc.updatePosition();
                    StateBundle mm = player.trackInfo;
                    if (mm != null) {
                        TranscriptState2 ts = mm.deadline;
                        SegmentTimer stateTimer = sc.clock;
                        long position = stateTimer.now();
                        mm.timer.update(position);
                        mm.refresh();
                        Long deadline = (Long) ts.getValue();
                        long now = SystemClock.elapsedRealtime();
                        // The deadline is compared against elapsedRealtime. Once it is reached,
                        // playback pauses and both pendingStop and the deadline are cleared, so it
                        // fires only once.
                        if (deadline != null && now >= deadline.longValue()) {
                            sc.pauseAll();
                            mm.pendingStop.setValue(null);
                            ts.setValue(null);
                        }
                    }

                    // With positionTimestamp 5000 and the clock at 5900, the 900 ms gap is under
                    // 1000, so the playback state update is skipped.
                    if (SystemClock.elapsedRealtime() - player.positionTimestamp >= 1000L) {
                        player.updatePlaybackState();
                    }
                }

                player.mainHandler.postDelayed(this, 100L);
                return;
            }

            case 14:
                ((DragHelper) target).setDragState(0);
                return;

            case 15:
                try {
                    // A failed restore is logged through ResultUtils.logCrash and does not
                    // propagate.
                    SelectionHolder.restore((SelectionHolder) target);
                } catch (Exception exception) {
                    ResultUtils.logCrash(exception);
                }
                return;

            case 16: {
                ActivityHolder sf = (ActivityHolder) target;
                sf.activity.finish();
                return;
            }

            case 17:
                ((View) target).setEnabled(true);
                return;

            default:
                final Activity activity = (Activity) target;
                activity.finish();
                return;
        }
    }
}
