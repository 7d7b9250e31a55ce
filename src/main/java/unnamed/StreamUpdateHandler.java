/*
 * Two-argument callback bound to a PracticeViewModel, with kind choosing the action. Kind 0
 * applies the server's answer for a locally created submission to the model's
 * SubmissionRepository. It records the id mapping, then either records a deletion or merges the
 * submission into the cached stream, saves to SharedPreferences and launches background tasks.
 * Every other kind renders one composable part of the practice screen. Any throwable, checked or
 * not, leaves invoke unchanged through rethrow.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StreamUpdateHandler implements BinaryHandler {
    public final int kind;
    public final PracticeViewModel model;

    public StreamUpdateHandler(PracticeViewModel practiceViewModel) {
        this.kind = 0;
        this.model = practiceViewModel;
    }

    public StreamUpdateHandler(PracticeViewModel practiceViewModel, int i, int kind) {
        this.kind = kind;
        this.model = practiceViewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        try {
            switch (this.kind) {
                case 0: {
                    // first is the local id the submission was created under and second is the
                    // server's submission JSON. getInt throws JSONException when "id" is missing,
                    // and rethrow passes that on.
                    Integer localId = (Integer) first;
                    int localIdValue = localId;
                    JSONObject submission = (JSONObject) second;
                    SubmissionRepository store = this.model.itemQueue;
                    SharedPreferences prefs = store.prefs;
                    CoroutineScope scope = store.scope;
                    LinkedHashMap idMap = store.idMap;
                    int id = submission.getInt("id");
                    // When the repository is not active, the response is dropped and nothing
                    // changes.
                    if (store.isActive()) {
                        // The new server id maps to the earliest known local id. If idMap holds 7
                        // → -3 and this response turns local 7 into server 12, then 12 is stored
                        // with -3; with no entry for 7 it would be stored with 7.
                        Integer previous = (Integer) idMap.get(localId);
                        idMap.put(id, previous != null ? previous.intValue() : localIdValue);
                        if (store.isDeletion(submission)) {
                            // An id already in knownDeletes skips recording and removal, but it
                            // still clears the open submission below and launches the sync task.
                            if (!store.knownDeletes.contains(id)) {
                                store.unsyncedDeletes = SetOps.plus(store.unsyncedDeletes, id);
                                SharedPreferences.Editor editor = prefs.edit();
                                Iterable deletes = (Iterable) store.unsyncedDeletes;
                                ArrayList values = new ArrayList<>(IterableSizes.sizeOf(deletes));
                                for (Number number : (Iterable<Number>) deletes) {
                                    values.add(String.valueOf(number.intValue()));
                                }
                                // The whole unsynced set is rewritten as strings and saved with
                                // commit, which writes synchronously. A false result throws before
                                // the submission is removed, after the in-memory set has already
                                // changed.
                                editor.putStringSet("unsynced_deletes", ListOps.toSet(values));
                                if (!editor.commit()) {
                                    throw new IllegalStateException("Check failed.");
                                }
                                store.removeSubmission(id);
                            }
                            Integer currentId = store.currentSubmissionId();
                            // If the deleted submission is the one open, tabVersion is bumped and
                            // both the selection and the active submission are cleared.
                            if (currentId != null && currentId.intValue() == localIdValue) {
                                store.tabVersion++;
                                store.selectSubmission(null);
                                store.setActiveSubmission(null);
                            }
                            TaskUtils.launch(scope, null, null, new SyncDeletesTask(store, null, 0), 3);
                        } else {
                            JSONObject stream = store.cachedStream();
                            Iterable cached;
                            if (stream != null) {
                                cached = JsonUtils.arrayItems("submissions", stream);
                            } else {
                                cached = null;
                            }
                            // A missing cache counts as no submissions. optInt gives 0 for an
                            // entry without an id, so such entries are kept unless the server id
                            // is 0.
                            Iterable existing = cached == null ? EmptyItems.INSTANCE : cached;
                            ArrayList remaining = new ArrayList<>();
                            for (Object item : existing) {
                                if (((JSONObject) item).optInt("id") == id) {
                                    continue;
                                }
                                remaining.add(item);
                            }
                            store.setSyncedIds(SetOps.plus(store.syncedIds, id));
                            JSONObject current = store.cachedStream();
                            JSONObject updated;
                            if (current != null) {
                                // Copying through the string form makes updated a separate object,
                                // so the put below does not change current. Without a cache a new
                                // object is built: with no old submissions, total_count is 0 + 1 =
                                // 1.
                                updated = new JSONObject(current.toString());
                            } else {
                                KeyValue[] entries = new KeyValue[2];
                                entries[0] = new KeyValue("success", Boolean.TRUE);
                                entries[1] = new KeyValue("total_count", Integer.valueOf(remaining.size() + 1));
                                updated = JsonUtils.jsonOf(entries);
                            }
                            // The new submission goes first, followed by the cached ones with
                            // other ids, so a resent id replaces its old entry instead of
                            // duplicating it.
                            store.setCachedStream(updated.put("submissions", new JSONArray(ListOps.concat(TaskUtils.singletonList(submission), remaining))));
                            SharedPreferences.Editor editor = prefs.edit();
                            // Anchors are committed synchronously, and a failed write throws
                            // IllegalStateException, which stops the rest of this update.
                            editor.putString("stream_anchors", store.anchors().toString());
                            if (!editor.commit()) {
                                throw new IllegalStateException("Check failed.");
                            }
                            JSONObject saved = store.cachedStream();
                            if (saved != null) {
                                TaskUtils.launch(scope, null, null, new SaveStreamTask(store, saved, null, 0), 3);
                            }
                            Integer selected = store.selectedId();
                            // A selection that still points at the local id is moved to the server
                            // id.
                            if (selected != null && selected.intValue() == localIdValue) {
                                store.selectedIdState.setValue(Integer.valueOf(id));
                            }
                            store.updateSubmission(submission);
                            Integer currentId = store.currentSubmissionId();
                            if (currentId != null && currentId.intValue() == localIdValue) {
                                store.tabVersion++;
                                store.setLoading(false);
                                store.setError(null);
                                store.selectSubmission(id);
                                // When the response already carries a sentences array, the
                                // submission becomes active at once; otherwise its sentences are
                                // loaded by id.
                                if (submission.opt("sentences") instanceof JSONArray) {
                                    store.cacheSentences(submission);
                                    store.setActiveSubmission(submission);
                                } else {
                                    store.loadSentences(id, false);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // The rendering kinds read only first, as the Composer, and ignore second. Each
                // passes the model and updateChangedFlags(1) to one composable, and all reach the
                // shared Unit return after the switch.
                case 1: {
                    Composer composer = (Composer) first;
                    int flags = PracticeComposables.updateChangedFlags(1);
                    PracticeSections.header(this.model, composer, flags);
                    break;
                }
                case 2: {
                    Composer composer = (Composer) first;
                    int flags = PracticeComposables.updateChangedFlags(1);
                    PracticeSections.body(this.model, composer, flags);
                    break;
                }
                case 3: {
                    Composer composer = (Composer) first;
                    int flags = PracticeComposables.updateChangedFlags(1);
                    PracticeSections.footer(this.model, composer, flags);
                    break;
                }
                case 4: {
                    Composer composer = (Composer) first;
                    int flags = PracticeComposables.updateChangedFlags(1);
                    PracticeControls.toolbar(this.model, composer, flags);
                    break;
                }
                case 5: {
                    Composer composer = (Composer) first;
                    int flags = PracticeComposables.updateChangedFlags(1);
                    PracticeControls.actionRow(this.model, composer, flags);
                    break;
                }
                case 6: {
                    Composer composer = (Composer) first;
                    int flags = PracticeComposables.updateChangedFlags(1);
                    PracticeControls.statusRow(this.model, composer, flags);
                    break;
                }
                case 7: {
                    Composer composer = (Composer) first;
                    int flags = PracticeComposables.updateChangedFlags(1);
                    ComposeSetter.practiceOverlay(this.model, composer, flags);
                    break;
                }
                case 8: {
                    Composer composer = (Composer) first;
                    int flags = PracticeComposables.updateChangedFlags(1);
                    PracticeSheet.content(this.model, composer, flags);
                    break;
                }
                case 9: {
                    Composer composer = (Composer) first;
                    int flags = PracticeComposables.updateChangedFlags(1);
                    PracticeDialog.content(this.model, composer, flags);
                    break;
                }
                case 10: {
                    Composer composer = (Composer) first;
                    int flags = PracticeComposables.updateChangedFlags(1);
                    PracticeList.content(this.model, composer, flags);
                    break;
                }
                default: {
                    Composer composer = (Composer) first;
                    int flags = PracticeComposables.updateChangedFlags(1);
                    PracticeComposables.screen(this.model, composer, flags);
                    break;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; writing it as a throw only
            // satisfies Java's flow rules.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
