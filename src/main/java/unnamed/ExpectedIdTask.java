package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * ChatViewModel callbacks that act only while state still matches the id captured at construction,
 * with kind choosing which. Kind 0 applies a JSON project when the active project's id equals it.
 * Kind 1 tears down an attempt and starts a resync. Other kinds forward text to the speech
 * controller while the pending request is still this one. A result whose id no longer matches
 * changes nothing.
 */
public final class ExpectedIdTask implements hz0 {
    public final int kind;
    public final ChatViewModel owner;
    public final String expectedId;

    public ExpectedIdTask(ChatViewModel speakingProjectRepository, String str, int i) {
        this.kind = i;
        this.owner = speakingProjectRepository;
        this.expectedId = str;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                JSONObject jSONObject = (JSONObject) obj;
                ChatViewModel speakingProjectRepository = this.owner;
                JSONObject activeProject = speakingProjectRepository.getActiveProject();
                // The id is read with an empty-string default; with no active project the
                // comparison is against null, which matches only a null expectedId.
                if (Intrinsics.areEqual(activeProject != null ? e44.n0("id", "", activeProject) : null, this.expectedId)) {
                    speakingProjectRepository.applyActiveProject(jSONObject);
                }
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                ChatViewModel speakingProjectRepository2 = this.owner;
                // The gate is released for the incoming string before any check, so the release
                // happens even when the active session belongs to another attempt.
                speakingProjectRepository2.sessionGate.release(str);
                ConversationSession activeSession = speakingProjectRepository2.getActiveSession();
                String str2 = activeSession != null ? activeSession.attemptId : null;
                String str3 = this.expectedId;
                if (Intrinsics.areEqual(str2, str3)) {
                    speakingProjectRepository2.setActiveSession(null);
                }
                // The session list update, cache release, revision bump and sync job run on every
                // call; only clearing the active session depends on the attempt id. The revision
                // becomes attemptCounter.h() plus one, e.g. 4 gives 5.
                r10.o0(speakingProjectRepository2.sessions, new TextAction(21, str3));
                speakingProjectRepository2.speakingCache.release(str3);
                speakingProjectRepository2.bumpAttemptRevision(speakingProjectRepository2.attemptCounter.h() + 1);
                speakingProjectRepository2.startSyncJob();
                return Unit.INSTANCE;
            default:
                String str4 = (String) obj;
                ChatViewModel speakingProjectRepository3 = this.owner;
                if (Intrinsics.areEqual((String) speakingProjectRepository3.pendingRequestId.getValue(), this.expectedId) && speakingProjectRepository3.isSessionValid()) {
                    // failedCount becomes the text length, e.g. 5 for "hello", and is set before
                    // emit runs.
                    speakingProjectRepository3.failedCount = str4.length();
                    speakingProjectRepository3.speechController.emit(str4);
                }
                return Unit.INSTANCE;
        }
    }
}
