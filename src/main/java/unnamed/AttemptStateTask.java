/*
 * Reads and updates per-project attempt records that are stored as JSON strings in the
 * repository's SharedPreferences, with action choosing the job. Action 0 answers whether the
 * stored project action is a reply for this attempt. Action 1 removes an unsent finish record for
 * this attempt and bumps the repository's attempt revision. Any other action returns the stored
 * draft only when it belongs to this attempt. Malformed JSON and other failures are rethrown
 * unchanged.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import org.json.JSONObject;

public final class AttemptStateTask implements Action {
    /**
     * 0, 1 or any other value; selects the branch in invoke.
     */
    public final int action;
    public final ChatViewModel repository;
    public final String projectId;
    public final String attemptId;

    public AttemptStateTask(ChatViewModel repository, String projectId, String attemptId, int action) {
        this.action = action;
        this.repository = repository;
        this.projectId = projectId;
        this.attemptId = attemptId;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.action) {
                case 0:
                    // A missing entry leaves z false; a stored string that is not valid JSON makes
                    // the JSONObject constructor throw out of invoke.
                    String string = this.repository.prefs.getString("project-action-" + this.projectId, (String) null);
                    boolean z = false;
                    if (string != null) {
                        JSONObject jSONObject = new JSONObject(string);
                        if (ComposeHelpers.safeEquals(Effects.readString("kind", "", jSONObject), "reply") && ComposeHelpers.safeEquals(Effects.readString("attempt_id", "", jSONObject), this.attemptId)) {
                            z = true;
                        }
                    }
                    return Boolean.valueOf(z);
                case 1:
                    ChatViewModel speakingProjectRepository = this.repository;
                    SharedPreferences sharedPreferences = speakingProjectRepository.prefs;
                    String str = this.projectId;
                    String string2 = sharedPreferences.getString("project-finish-" + str, (String) null);
                    if (string2 != null) {
                        JSONObject jSONObject3 = new JSONObject(string2);
                        // The record is cleared only when its attempt_id matches and it is not
                        // marked _sent; otherwise nothing is removed or bumped.
                        if (!ComposeHelpers.safeEquals(Effects.readString("attempt_id", "", jSONObject3), this.attemptId) || jSONObject3.optBoolean("_sent")) {
                            jSONObject3 = null;
                        }
                        if (jSONObject3 != null) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.remove("project-finish-" + str);
                            // commit writes synchronously and returns false on failure, and that
                            // case throws before the revision is bumped.
                            if (!editor.commit()) {
                                throw new IllegalStateException("Check failed.");
                            }
                            // Passes one more than the current count, e.g. 5 when the counter
                            // reads 4.
                            speakingProjectRepository.bumpAttemptRevision(speakingProjectRepository.attemptCounter.getCount() + 1);
                        }
                    }
                    return Unit.INSTANCE;
                default:
                    // Returns null when there is no draft or its attempt_id differs, so a caller
                    // gets a draft only for its own attempt.
                    JSONObject jSONObject4 = this.repository.readStoredDraft(this.projectId);
                    if (jSONObject4 == null || !ComposeHelpers.safeEquals(Effects.readString("attempt_id", "", jSONObject4), this.attemptId)) {
                        return null;
                    }
                    return jSONObject4;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
