/*
 * Decides whether to start a new AnimatedFloatState for the PracticeViewModel and, if so, stores
 * it in resultState. resolve first derives the next UI state from the view model through an
 * ordered chain of checks. It then runs a series of guards that compare that state with the state
 * read at the start and with the slider's current and previous values. Only when every guard
 * passes is a new AnimatedFloatState stored and returned; otherwise the result is null.
 */
package unnamed;

import org.json.JSONObject;

public final class MediaResolver extends ClassTarget implements Action {
    public final PracticeViewModel viewModel;
    public final int[] indices;
    public final SliderUpdater state;
    public final ChatController checker;
    public final MutableState2 resultState;

    public MediaResolver(PracticeViewModel viewModel, int[] indices, SliderUpdater state, ChatController checker, MutableState2 resultState) {
        super(0, AppUtils.class, 
            "rab311e9d41db8092da476c028d70f790f152c1aa6b21a2b652f7b05306bace8d",
            "r6bcdb5c3134ebe86dbb892cb22620cdf565c002d4aac001d324da3b9f4a9ea74",
            0);
        this.viewModel = viewModel;
        this.indices = indices;
        this.state = state;
        this.checker = checker;
        this.resultState = resultState;
    }

    @Override
    public final Object resolve() {
        PracticeViewModel owner = viewModel;
        // The current state is captured before the next state is built, so later comparisons use
        // this snapshot even though currentUiState is called again below.
        PlaybackStatus currentState = owner.currentUiState();
        ProfileViewModel controller = owner.connectionController;

        PlaybackStatus nextState;
        // The first match wins, so the order sets priority: a ResolveCachedRequest state takes
        // this branch even when a sentence or pending task is also present. The first and third
        // branches pass the controller's resolveNextState with 478, and the others pass null with
        // their own code.
        if (owner.currentUiState() instanceof ResolveCachedRequest) {
            nextState = PracticeViewModel.buildUiState(
                owner, controller.resolveNextState(), 478
            );
        } else if ((JSONObject) owner.currentSentence.getValue() != null) {
            nextState = PracticeViewModel.buildUiState(owner, null, 508);
        } else if (controller.isLoading()) {
            nextState = PracticeViewModel.buildUiState(owner, controller.resolveNextState(), 478);
        } else if ((JSONObject) owner.pendingTask.getValue() != null) {
            nextState = PracticeViewModel.buildUiState(owner, null, 502);
        } else if (owner.getCurrentTask() != null) {
            nextState = PracticeViewModel.buildUiState(owner, null, 254);
        } else if (owner.sessionController.isActive()) {
            nextState = PracticeViewModel.buildUiState(owner, null, 506);
        } else {
            nextState = PracticeViewModel.buildUiState(owner, null, 302);
        }

        MutableState2 stateHolder = resultState;
        AnimatedFloatState playbackState = (AnimatedFloatState) stateHolder.getValue();
        // Once resultState holds a value this test fails, so a new state is created at most once
        // until something else clears it. A non-positive indices[0] also skips creation.
        if (playbackState == null && indices[0] > 0) {
            AudioPlaybackRequest playback = PlaybackRules.DEFAULT;
            // Each nested condition must hold in turn. The current state must not be a KeyWrapper,
            // a ResolveCachedRequest or ResolveFlagB.DEFAULT, and the transition must be ACCEPTED.
            // The slider's current value must equal its previous one, with rules matching the
            // current state's. There must be no refresh, no practice data and no available
            // checker.
            if (!(currentState instanceof KeyWrapper) && !(currentState instanceof ResolveCachedRequest) && !currentState.equals(ResolveFlagB.DEFAULT)) {
                PlaybackResult playbackResult = PlaybackRules.resolveAction(currentState, nextState);
                if (playbackResult == PlaybackResult.ACCEPTED) {
                    SliderUpdater sliderUpdater = state;
                    Object currentVal = sliderUpdater.current.getValue();
                    Object previousVal = sliderUpdater.previous.getValue();
                    if (ComposeHelpers.safeEquals(currentVal, previousVal)) {
                        PlaybackStatus currentStateVal = (PlaybackStatus) sliderUpdater.current.getValue();
                        AudioPlaybackRequest currentRule = PlaybackRules.toRules(currentStateVal);
                        AudioPlaybackRequest nextRule = PlaybackRules.toRules(currentState);
                        if (ComposeHelpers.safeEquals(currentRule, nextRule)) {
                            if (!owner.isRefreshing()) {
                                PracticeData practiceData = owner.getPracticeData();
                                if (practiceData == null && !checker.isAvailable()) {
                                    AnimatedFloatState newState = new AnimatedFloatState(nextState);
                                    stateHolder.setValue(newState);
                                    return newState;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }
}
