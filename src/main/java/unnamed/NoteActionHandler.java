/*
 * Dispatches a one-argument callback, chosen by kind, onto the state of a PracticeViewModel. The
 * jobs covered are upload reconciliation, note-count caching, error messages, clearing the current
 * sentence, item changes, thumbnail loading, semantics enabling and queueing an audio prompt. Each
 * kind casts its argument to its own expected type, so the kind and the argument type must match.
 * Kind 1 returns a request id or null, and kind 8 returns an int. Every other kind returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class NoteActionHandler implements ValueKey {
    public final PracticeViewModel repo;
    public final int kind;

    public NoteActionHandler(PracticeViewModel repo, int kind) {
        this.kind = kind;
        this.repo = repo;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 12 are explicit, and any other value takes the default branch that queues an
        // audio prompt.
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 reconciles server responses with local uploads, matching them by
                    // client_request_id.
                    Iterable responses = (List) obj;
                    MediaUploader mediaUploader = this.repo.mediaUploader;
                    ArrayList withRequestId = new ArrayList<>();
                    for (Object item : responses) {
                        // Responses without a non-blank request id cannot be matched, so they are
                        // dropped here.
                        if (!StringUtils.isBlank(JsonUtils.optString("client_request_id", "", (JSONObject) item))) {
                            withRequestId.add(item);
                        }
                    }
                    int capacity = MapUtils.mapCapacity(ArrayOps.sizeOrDefault(withRequestId));
                    // The map is sized from the number of matchable responses but is never given
                    // an initial capacity below 16.
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    LinkedHashMap byRequestId = new LinkedHashMap<>(initialCapacity);
                    int size = withRequestId.size();
                    int position = 0;
                    int index = 0;
                    while (index < size) {
                        Object item = withRequestId.get(index);
                        index++;
                        // If two responses share a request id, the later one overwrites the
                        // earlier one.
                        byRequestId.put(JsonUtils.optString("client_request_id", "", (JSONObject) item), item);
                    }
                    // Looping over a copy of the items lets mediaUploader.remove run inside the
                    // loop without changing the list being walked.
                    for (JSONObject local : (List<JSONObject>) CollectionsKt.toList(mediaUploader.getItems())) {
                        JSONObject remote = (JSONObject) byRequestId.get(JsonUtils.optString("client_request_id", "", local));
                        if (remote == null) {
                            continue;
                        }
                        boolean finished = SetOps.setOf(new String[]{"completed", "ready"}).contains(JsonUtils.optString("status", "", remote))
                                && remote.optInt("sentence_count") > 0;
                        // An upload is settled when it is still processing locally, or when the
                        // server reports completed or ready with at least one sentence. For
                        // example, a local status of failed with a remote status of ready and
                        // sentence_count 0 is left untouched.
                        if (!Intrinsics.areEqual(JsonUtils.optString("status", "", local), "processing") && !finished) {
                            continue;
                        }
                        int id = local.optInt("id");
                        // The upload leaves the item list and is stored in results under its id,
                        // with the remote JSON as the value.
                        mediaUploader.remove(id);
                        mediaUploader.results.put(id, remote);
                    }
                    Iterable items = mediaUploader.getItems();
                    ArrayList requestIds = new ArrayList<>(ArrayOps.sizeOrDefault(items));
                    for (JSONObject item : (Iterable<JSONObject>) items) {
                        requestIds.add(JsonUtils.optString("client_request_id", "", item));
                    }
                    ArrayList pendingIds = new ArrayList<>();
                    int count = requestIds.size();
                    while (position < count) {
                        Object requestId = requestIds.get(position);
                        position++;
                        if (!StringUtils.isBlank((String) requestId)) {
                            pendingIds.add(requestId);
                        }
                    }
                    CollectionsKt.toSet(pendingIds);
                    break;
                }
            case 1:
                {
                    // Kind 1 withdraws one upload by id. It returns that upload's request id, or
                    // null when the id is unknown or the stored request id is blank.
                    int intValue = (Integer) obj;
                    MediaUploader mediaUploader = this.repo.mediaUploader;
                    JSONObject result = mediaUploader.find(intValue);
                    String requestId = null;
                    if (result != null) {
                        mediaUploader.remove(intValue);
                        Pair active = (Pair) mediaUploader.getPending();
                        // The pending pair is cleared only when its first element is this same id,
                        // so withdrawing a different upload leaves it in place.
                        if (active != null && ((Number) active.getFirst()).intValue() == intValue) {
                            mediaUploader.setPending(null);
                        }
                        String value = JsonUtils.optString("client_request_id", "", result);
                        if (!StringUtils.isBlank(value)) {
                            requestId = value;
                        }
                    }
                    return requestId;
                }
            case 2:
                for (JSONObject next : (List<JSONObject>) obj) {
                    // Kind 2 caches note_count per sentence_id. Ids of zero or less are ignored,
                    // and the first value seen for an id is kept.
                    int optInt = next.optInt("sentence_id");
                    if (optInt > 0) {
                        PracticeViewModel practiceViewModel = this.repo;
                        if (!practiceViewModel.valueCache.containsKey(optInt)) {
                            Integer sentenceId = optInt;
                            practiceViewModel.valueCache.put(sentenceId, next.optInt("note_count"));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                this.repo.setErrorMessage((String) obj);
                break;
            case 4:
                this.repo.setErrorMessage((String) obj);
                break;
            case 5:
                {
                    int intValue = (Integer) obj;
                    // Kind 5 passes the id to the connection controller's update together with
                    // false.
                    this.repo.connectionController.update(intValue, false);
                    break;
                }
            case 6:
                {
                    int intValue = (Integer) obj;
                    MutableState state = this.repo.currentSentence;
                    JSONObject value = (JSONObject) state.getValue();
                    // Kind 6 clears the current sentence only when its id matches, and a null
                    // current value is left as it is.
                    if (value != null && value.optInt("id") == intValue) {
                        state.setValue(null);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int intValue = (Integer) obj;
                    PracticeViewModel.changeItem(this.repo, intValue);
                    break;
                }
            case 8:
                {
                    Integer boxed = (Integer) obj;
                    int intValue = boxed;
                    Integer mapped = this.repo.itemQueue.lookup(boxed);
                    // Kind 8 maps an item id through the queue, and falls back to the id itself
                    // when the queue has no mapping for it.
                    return mapped != null ? mapped.intValue() : intValue;
                }
            case 9:
                {
                    Uri realUri = (Uri) obj;
                    // Kind 9 ignores a null URI and returns without touching the loader state.
                    if (realUri != null) {
                        ProfileViewModel controller = this.repo.connectionController;
                        ImageLoaderState loaderState = controller.cacheLock;
                        // The generation is incremented before launching and passed to the task,
                        // so each load carries its own number.
                        int generation = ++loaderState.generation;
                        Job pendingJob = controller.thumbnailJob;
                        if (pendingJob != null) {
                            // The previous job is cancelled first, so thumbnailJob tracks at most
                            // one load at a time.
                            pendingJob.cancel(null);
                        }
                        loaderState.setLoading(true);
                        loaderState.setError(null);
                        controller.thumbnailJob = CoroutineLauncher.launch(controller.scope, null, null,
                                new SuspendTask4(controller, realUri, generation, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                // Kinds 10 and 11 are opposites: one marks the semantics node enabled while the
                // task is active, the other while it is not.
                DialogTexts.setEnabled((SemanticsPropertyReceiver) obj, this.repo.getTaskState().isActive());
                break;
            case 11:
                DialogTexts.setEnabled((SemanticsPropertyReceiver) obj, !this.repo.getTaskState().isActive());
                break;
            case 12:
                {
                    NoteEventPayload payload = (NoteEventPayload) obj;
                    this.repo.completionTracker.record(payload);
                    break;
                }
            default:
                {
                    String audioPrompt = (String) obj;
                    ChatViewModel sessionController = this.repo.sessionController;
                    // The prompt is added to the queue before the sync job starts.
                    sessionController.pendingQueue.add(audioPrompt);
                    sessionController.startSyncJob();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
