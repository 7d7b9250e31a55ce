/*
 * Bundles 29 small actions over a PracticeViewModel into one Action object: the constructor fixes
 * actionId, and each invoke() runs only the branch for that id. Read-only branches return a value
 * straight from the view model or from its connectionController, repository or itemQueue. The
 * other branches change view-model state and mostly return Unit. Several ids share behaviour: 1,
 * 11 and any unlisted id return the same active check, 15 and 16 both start loading, and 23 and 27
 * both advance the task.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.json.JSONObject;

import kotlin.Pair;

public final class ActionDispatcher3 implements Action {

    /**
     * Fixed at construction; invoke() switches on it, and any value outside 0 to 28 takes the
     * default branch.
     */
    public final int actionId;
    public final PracticeViewModel viewModel;

    public ActionDispatcher3(PracticeViewModel viewModel, int action) {
        this.actionId = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Returned by the branches that only change state.
        Object unit = Unit.INSTANCE;
        // Reused by case 8, which reloads this tab, and by case 26, which switches the task state
        // to it.
        TaskState job = TaskState.DAILY;
        JSONObject json = null;
        List<String> strings;
        PracticeViewModel viewModel = this.viewModel;
        switch (actionId) {
            case 0:
                return viewModel.mediaUploader.getItems();
            case 1:
                return ProfileVoiceExtKt.isActive(viewModel.connectionController);
            case 2:
                return viewModel.initialized;
            case 3:
                return viewModel.isSubmittingNow();
            // Checks whether speaking is allowed. It returns true when the snapshot's speaking
            // control is not blocked. Otherwise it returns false, after either setting the login
            // source LoginSource.k for the derived TierType or, when no TierType is derived,
            // showing the quota's text as an error.
            case 4: {
                ProfileViewModel pvm = viewModel.connectionController;
                QuotaStatus quota = pvm.createSnapshot();
                EntryControl ct = quota.speakingControl();
                if (!ct.isBlocked()) return true;
                TierType authToken = QuotaStatus.toQuotaType(ct);
                if (authToken != null) {
                    pvm.setLoginSource(authToken, LoginSource.k);
                    return false;
                }
                viewModel.setErrorMessage(quota.resolveText(ct));
                return false;
            }

            case 5:
                return viewModel.connectionController.sessionCounter;
            // True only when the repository reports a login and its user id equals the view
            // model's currentUserId.
            case 6:
                return viewModel.repository.isLoggedIn()
                        && viewModel.repository.getUserId() == viewModel.currentUserId
                        ? true : false;
            case 7:
                return viewModel.repository.getUserId();
            // Reloads the DAILY tab only when at least 60000 ms have passed since the last daily
            // load. For example, 30 s after the last load nothing happens, and 90 s after it the
            // tab reloads; either way Unit is returned.
            case 8:
                if (System.currentTimeMillis() - viewModel.getLastDailyLoadAt()
                        >= 60000L) {
                    viewModel.loadTab(job);
                }
                return unit;
            // Applies l10.M0(pending, 6) to the pending submissions and returns the JSON text of
            // each result from toString, in iteration order.
            case 9: {
                List<JSONObject> pending =
                        viewModel.itemQueue.getPendingSubmissions();
                Iterable<JSONObject> first =
                        l10.M0(pending, 6);
                strings =
                        new ArrayList(CollectionCopy.i0(first));
                for (JSONObject item : first) {
                    String str = item.toString();
                    strings.add(str);
                }
                return strings;
            }
            // Returns a Pair of (input control is UNAVAILABLE, premium active), with both values
            // taken from one snapshot.
            case 10: {
                QuotaStatus quota = viewModel.connectionController.createSnapshot();
                Boolean input =
                        (Boolean)(quota.inputControl().type == ControlType.UNAVAILABLE
                                ? true
                                : false);
                Boolean premium = quota.isPremiumActive();
                return new Pair(input, premium);
            }
            case 11:
                return ProfileVoiceExtKt.isActive(viewModel.connectionController);
            case 12:
                viewModel.updateSessionState();
                return unit;
            // True unless the stats are non-null, have a success value equal to true under
            // safeEquals, and hold a status JSON object. For example, {"success":true} without
            // status gives true, and adding a status object gives false.
            case 13: {
                JSONObject raw = viewModel.connectionController.getStats();
                if (raw != null) {
                    Object stored = raw.opt("success");
                    boolean succeeded = ComposeHelpers.safeEquals(stored, true);
                    JSONObject successful = succeeded ? raw : null;
                    if (successful != null) {
                        json = successful.optJSONObject("status");
                    }
                }
                return json == null ? true : false;
            }
            case 14:
                viewModel.loadTab(viewModel.getTaskState());
                return unit;
            // Cases 15 and 16 both set loading to true, and case 21 sets it back to false.
            case 15:
                viewModel.setLoading(true);
                return unit;
            case 16:
                viewModel.setLoading(true);
                return unit;
            case 17:
                viewModel.showFailure(MediaSource.CAMERA);
                return unit;
            case 18:
                viewModel.showFailure(MediaSource.ALBUM_PHOTO);
                return unit;
            case 19:
                viewModel.showFailure(MediaSource.ALBUM_VIDEO);
                return unit;
            case 20:
                viewModel.sentenceDetail.setValue(null);
                return unit;
            case 21:
                viewModel.setLoading(false);
                return unit;
            case 22:
                viewModel.isVisible.setValue(false);
                return unit;
            case 23:
                viewModel.advanceTask();
                return unit;
            case 24:
                viewModel.itemQueue.scheduleSampleRemoval(true);
                return unit;
            // Returns at once while the repository is syncing. Otherwise it starts a load only if
            // fewer items are loaded than the total or an error message is present.
            case 25: {
                SubmissionRepository repo =
                        viewModel.itemQueue;
                if (SubmissionSync.isSyncing(repo)) return unit;
                if (repo.loadedCount < repo.totalCount ||
                        repo.getErrorMessage() != null) {
                    // generation and loadedCount are read before syncing is set and the error is
                    // cleared, and both are passed to the SubmissionsLoadCoroutine. For example,
                    // with 20 of 50 loaded, the coroutine receives 20.
                    int generation = repo.generation;
                    int loaded = repo.loadedCount;
                    repo.setSyncing(true);
                    repo.errorMessage.setValue(null);
                    g44.I(
                            repo.scope,
                            null,
                            null,
                            new SubmissionsLoadCoroutine(
                                    loaded, generation, null, repo),
                            3);
                }
                return unit;
            }
            // Keeps the current practice mode when the selected key is one of DateUtils.presets
            // and otherwise switches it to CUSTOM, then sets the task state to DAILY.
            case 26: {
                PracticeViewModel2 pvm2 =
                        viewModel.completionTracker;
                List<String> presets = DateUtils.presets;
                String item = viewModel.questionLoader.getSelectedKey();
                PracticeMode state = pvm2.getMode();
                state = !DateUtils.presets.contains(item)
                        ? PracticeMode.CUSTOM
                        : state;
                pvm2.setMode(state);
                viewModel.setTaskState(job);
                return unit;
            }
            case 27:
                viewModel.advanceTask();
                return unit;
            case 28:
                viewModel.isSettingUp.setValue(false);
                return unit;
            // Gives the same result as cases 1 and 11.
            default:
                return ProfileVoiceExtKt.isActive(viewModel.connectionController);
        }
    }

}
