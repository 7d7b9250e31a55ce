/*
 * Starts a pending transition on a scene root at the next pre-draw pass; transition and sceneRoot
 * must be set first. It listens both for pre-draw and for detach, and each path removes it from
 * both. On pre-draw it goes on only if the root was still pending, records the transition as
 * running, captures values, pairs start and end values by the transition's match order, cancels
 * older animators it overrides, then creates and runs its own animators. On detach it drops the
 * pending entry, resumes the root's running transitions and clears the transition's values.
 */
package unnamed;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;

public final class TransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public Transition transition;
    public ViewGroup sceneRoot;

    @Override
    public final boolean onPreDraw() {
        Transition transition = this.transition;
        ViewGroup sceneRoot = this.sceneRoot;
        // Removed from both listeners first, so this body runs at most once per registration.
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        // A false remove means the root is no longer pending, so nothing starts; returning true
        // still lets the frame draw.
        if (!TransitionManager.pendingTransitions.remove(sceneRoot)) {
            return true;
        }
        // Add to running list, handle end to remove it
        ArrayMap runningTransitions = TransitionManager.getRunningTransitions();
        // The earlier running transitions are copied before this one is added, and the copy stays
        // null when there were none.
        ArrayList currentTransitions = (ArrayList) runningTransitions.get(sceneRoot);
        ArrayList previousRunningTransitions;
        if (currentTransitions == null) {
            currentTransitions = new ArrayList<>();
            runningTransitions.put(sceneRoot, currentTransitions);
            previousRunningTransitions = null;
        } else if (currentTransitions.size() > 0) {
            previousRunningTransitions = new ArrayList<>(currentTransitions);
        } else {
            previousRunningTransitions = null;
        }
        currentTransitions.add(transition);
        transition.addListener(new RunningTransitionRemover(this, runningTransitions));
        // Values are captured before the earlier transitions are resumed.
        transition.captureValues(sceneRoot, false);
        if (previousRunningTransitions != null) {
            int size = previousRunningTransitions.size();
            int index = 0;
            while (index < size) {
                Object previous = previousRunningTransitions.get(index);
                index++;
                ((Transition) previous).resume(sceneRoot);
            }
        }
        // Fresh pair lists; the view maps are copied so matching can remove entries without
        // altering the transition's own value maps.
        transition.startValuesList = new ArrayList<>();
        transition.endValuesList = new ArrayList<>();
        TransitionValuesMaps startValues = transition.startValues;
        TransitionValuesMaps endValues = transition.endValues;
        SimpleArrayMap startViewValues = new ArrayMap((ArrayMap) startValues.viewValues);
        SimpleArrayMap endViewValues = new ArrayMap((ArrayMap) endValues.viewValues);
        int matchIndex = 0;
        while (true) {
            // Each entry picks one strategy in order: 1 instance, 2 name, 3 id, 4 item id; other
            // values do nothing. Pairs found by an earlier strategy are already gone from the
            // copies when later ones run.
            int[] matchOrder = transition.matchOrder;
            if (matchIndex >= matchOrder.length) {
                break;
            }
            int match = matchOrder[matchIndex];
            if (match == 1) {
                // Match by view instance
                for (int j = startViewValues.count - 1; j >= 0; j--) {
                    // Walks backward because removeAt shifts later entries: removing entry 2 of
                    // 0..2 leaves 0 and 1 in place.
                    View startView = (View) startViewValues.keyAt(j);
                    if (startView != null && transition.isValidTarget(startView)) {
                        // The end entry leaves the copy before its view is checked, so an end
                        // entry whose view fails isValidTarget is also left out of the unmatched
                        // pass.
                        TransitionValues endVals = (TransitionValues) endViewValues.remove(startView);
                        if (endVals != null && transition.isValidTarget(endVals.view)) {
                            TransitionValues startVals = (TransitionValues) startViewValues.removeAt(j);
                            transition.startValuesList.add(startVals);
                            transition.endValuesList.add(endVals);
                        }
                    }
                }
            } else if (match == 2) {
                // Match by transition name
                SimpleArrayMap startNames = (ArrayMap) startValues.nameValues;
                SimpleArrayMap endNames = (ArrayMap) endValues.nameValues;
                // A pair is taken only when both views still have unmatched values; both are then
                // removed from the copies.
                int count = startNames.count;
                for (int j = 0; j < count; j++) {
                    View startView = (View) startNames.valueAt(j);
                    if (startView != null && transition.isValidTarget(startView)) {
                        View endView = (View) endNames.get((String) startNames.keyAt(j));
                        if (endView != null && transition.isValidTarget(endView)) {
                            TransitionValues startVals = (TransitionValues) startViewValues.get(startView);
                            TransitionValues endVals = (TransitionValues) endViewValues.get(endView);
                            if (startVals != null && endVals != null) {
                                transition.startValuesList.add(startVals);
                                transition.endValuesList.add(endVals);
                                startViewValues.remove(startView);
                                endViewValues.remove(endView);
                            }
                        }
                    }
                }
            } else if (match == 3) {
                // Match by view id
                SparseArray startIds = (SparseArray) startValues.idValues;
                SparseArray endIds = (SparseArray) endValues.idValues;
                int size = startIds.size();
                for (int j = 0; j < size; j++) {
                    View startView = (View) startIds.valueAt(j);
                    if (startView != null && transition.isValidTarget(startView)) {
                        // Views are paired by equal id keys, under the same rules as name
                        // matching.
                        View endView = (View) endIds.get(startIds.keyAt(j));
                        if (endView != null && transition.isValidTarget(endView)) {
                            TransitionValues startVals = (TransitionValues) startViewValues.get(startView);
                            TransitionValues endVals = (TransitionValues) endViewValues.get(endView);
                            if (startVals != null && endVals != null) {
                                transition.startValuesList.add(startVals);
                                transition.endValuesList.add(endVals);
                                startViewValues.remove(startView);
                                endViewValues.remove(endView);
                            }
                        }
                    }
                }
            } else if (match == 4) {
                // Match by item id
                LongKeyArray startItems = (LongKeyArray) startValues.itemIdValues;
                LongKeyArray endItems = (LongKeyArray) endValues.itemIdValues;
                int size = startItems.size();
                for (int j = 0; j < size; j++) {
                    View startView = (View) startItems.valueAt(j);
                    if (startView != null && transition.isValidTarget(startView)) {
                        // Same pairing rules, keyed by item id.
                        View endView = (View) endItems.get(startItems.keyAt(j));
                        if (endView != null && transition.isValidTarget(endView)) {
                            TransitionValues startVals = (TransitionValues) startViewValues.get(startView);
                            TransitionValues endVals = (TransitionValues) endViewValues.get(endView);
                            if (startVals != null && endVals != null) {
                                transition.startValuesList.add(startVals);
                                transition.endValuesList.add(endVals);
                                startViewValues.remove(startView);
                                endViewValues.remove(endView);
                            }
                        }
                    }
                }
            }
            matchIndex++;
        }
        // Remaining values have no counterpart
        for (int i = 0; i < startViewValues.count; i++) {
            // The two lists stay parallel: index i holds one start and one end, and an unmatched
            // side is null.
            TransitionValues startVals = (TransitionValues) startViewValues.valueAt(i);
            if (transition.isValidTarget(startVals.view)) {
                transition.startValuesList.add(startVals);
                transition.endValuesList.add(null);
            }
        }
        for (int i = 0; i < endViewValues.count; i++) {
            TransitionValues endVals = (TransitionValues) endViewValues.valueAt(i);
            if (transition.isValidTarget(endVals.view)) {
                transition.endValuesList.add(endVals);
                transition.startValuesList.add(null);
            }
        }
        // Cancel any running animators that will get overridden
        SimpleArrayMap runningAnimators = Transition.getRunningAnimators();
        // Walks backward because a not-yet-started animator is removed from the map in place.
        int numOldAnims = runningAnimators.count;
        WindowId windowId = sceneRoot.getWindowId();
        ArrayList toCancel = new ArrayList<>();
        for (int i = numOldAnims - 1; i >= 0; i--) {
            Animator anim = (Animator) runningAnimators.keyAt(i);
            if (anim != null) {
                AnimationInfo oldInfo = (AnimationInfo) runningAnimators.get(anim);
                if (oldInfo != null) {
                    Transition oldTransition = oldInfo.transition;
                    View viewOld = oldInfo.view;
                    // Only animators in the same window as this root are considered.
                    if (viewOld != null && windowId.equals(oldInfo.windowId)) {
                        TransitionValues oldValues = oldInfo.values;
                        // The new transition's values for the old view are looked up; when neither
                        // exists, its raw end values for that view serve instead.
                        TransitionValues oldStartValues = transition.getTransitionValues(viewOld, true);
                        TransitionValues oldEndValues = transition.getMatchedTransitionValues(viewOld, true);
                        if (oldStartValues == null && oldEndValues == null) {
                            oldEndValues = (TransitionValues) ((ArrayMap) transition.endValues.viewValues).get(viewOld);
                        }
                        // An old animator is dropped only when the new transition has values for
                        // its view and the old transition reports a change between its values and
                        // the new end values; unstarted ones are removed from the map, started or
                        // running ones are cancelled.
                        if ((oldStartValues != null || oldEndValues != null)
                                && oldTransition.isTransitionRequired(oldValues, oldEndValues)) {
                            oldTransition.getRootTransition().getClass();
                            if (!anim.isRunning() && !anim.isStarted()) {
                                runningAnimators.removeAt(i);
                            } else {
                                anim.cancel();
                            }
                        }
                    }
                }
            }
        }
        for (int i = 0; i < toCancel.size(); i++) {
            Transition cancelled = (Transition) toCancel.get(i);
            // Each listed transition gets CANCEL, and END only once, guarded by ended.
            cancelled.notifyListeners(cancelled, TransitionNotification.CANCEL);
            if (!cancelled.ended) {
                cancelled.ended = true;
                cancelled.notifyListeners(cancelled, TransitionNotification.END);
            }
        }
        // Animators are built from the full value maps and the parallel pair lists, then run.
        transition.createAnimators(sceneRoot, transition.startValues, transition.endValues, transition.startValuesList,
                transition.endValuesList);
        transition.runAnimators();
        return true;
    }

    /**
     * Nothing to do on attach; only detach needs handling.
     */
    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    /**
     * Detached before drawing: the pending entry is dropped, the root's running transitions are
     * resumed, and this transition's values are cleared with flag true.
     */
    @Override
    public final void onViewDetachedFromWindow(View view) {
        ViewGroup sceneRoot = this.sceneRoot;
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        TransitionManager.pendingTransitions.remove(sceneRoot);
        ArrayList runningTransitions = (ArrayList) TransitionManager.getRunningTransitions().get(sceneRoot);
        if (runningTransitions != null && runningTransitions.size() > 0) {
            int size = runningTransitions.size();
            int index = 0;
            while (index < size) {
                Object running = runningTransitions.get(index);
                index++;
                ((Transition) running).resume(sceneRoot);
            }
        }
        transition.clearValues(true);
    }
}
