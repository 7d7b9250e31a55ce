/*
 * Holds one of three sets of captured values, picked by the constructor used, and on g(obj) runs
 * the matching callback with obj as its argument. Kind 0 fills a LazyListScope with an optional
 * review item followed by one item per question JSON object. Kind 1 handles a prompt text by
 * posting a message, updating state and possibly initializing TtsPlayer. Kind 2 reacts to a
 * position in a text editor by clearing, moving or updating the selection or cursor. The five
 * generic fields are reused across kinds with different types, so each branch casts them back, and
 * any throwable from a branch is rethrown unchanged.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class StateTransitionTask
        implements hz0
{
    /**
     * Set only by the constructors to 0, 1 or 2; g sends any value other than 0 and 1 to the
     * editor branch.
     */
    public final int kind;

    /**
     * These slots mean different things per kind, so a field's type is only known once kind is
     * known.
     */
    public final Object source;
    public final boolean enabled;
    public final Object handler;
    public final Object context;
    public final Object state;

    /**
     * Kind 0 setup: questions is expected to hold JSONObject elements with an int id, and
     * reviewJson may be null to skip the review item.
     */
    public StateTransitionTask(
            JSONObject reviewJson, List questions, PracticeViewModel practiceViewModel, Integer setId, boolean editable) {
        kind = 0;
        source = reviewJson;
        handler = questions;
        context = practiceViewModel;
        state = setId;
        enabled = editable;
    }
    /**
     * Kind 1 setup: sink receives a SendAction after a prompt is posted, and mutableState receives
     * the last session's value.
     */
    public StateTransitionTask(
            Notifier notifier, boolean enabled, hz0 sink, Context context, MutableState mutableState) {
        kind = 1;
        source = notifier;
        this.enabled = enabled;
        handler = sink;
        this.context = context;
        state = mutableState;
    }

    /**
     * Kind 2 setup: editable becomes enabled, which gates cursor and selection changes in g.
     */
    public StateTransitionTask(
            EditorState editorState,
            SelectionHelper selectionHelper,
            boolean editable,
            MagnifierSelection selectionStateHolder,
            LayoutState layoutOrNull) {
        kind = 2;
        source = editorState;
        handler = selectionHelper;
        enabled = editable;
        context = selectionStateHolder;
        state = layoutOrNull;
    }

    @Override
    public final Object g(
            Object obj )
    {
        try {
            switch (kind) {
                case 0: {
                    JSONObject jSONObject = (JSONObject) source;
                    List list = (List) handler;
                    PracticeViewModel practiceViewModel = (PracticeViewModel) context;
                    Integer setId = (Integer) state;
                    boolean editable = enabled;
                    LazyListScope collector = (LazyListScope) obj;
                    // The review item is added only when review JSON exists. Its key joins
                    // practice_set_id and generated_at with "" for missing values, so id 12 with
                    // no generated_at gives "review:12:".
                    if (jSONObject != null) {
                        String result = "review:" + e44.n0("practice_set_id", "", jSONObject) + ":" + e44.n0("generated_at", "", jSONObject);
                        ComposableLambda2 reviewContent = new ComposableLambda2(practiceViewModel, jSONObject, setId, 1);
                        collector.item(result, false, new ListItemSlot(new f50(reviewContent, true, -1473512518), null, 0));
                    }
                    // One question content lambda and slot are shared by all question items; each
                    // item only wraps it with its own JSON object.
                    hi questionContent = new hi(practiceViewModel, setId, editable, 2);
                    f50 questionSlot = new f50(questionContent, true, 954484382);
                    collector.getClass();
                    for (Object object : list) {
                        // Each element must be a JSONObject with an int id, otherwise getInt
                        // throws JSONException, which the catch rethrows. The id becomes the lazy
                        // list key, and Compose lazy lists require keys to be unique.
                        Integer questionId = ((JSONObject) object).getInt("id");
                        ListItemSlot itemAction = new ListItemSlot(questionSlot, object, 1);
                        f50 itemSlot = new f50(itemAction, true, -1527072946);
                        collector.item(questionId, false, (Function3) itemSlot);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    Notifier notifier = (Notifier) source;
                    ActiveSessionList sessions = (ActiveSessionList) notifier.sessions;
                    hz0 sink = (hz0) handler;
                    Context appContext = (Context) context;
                    MutableState stateHolder = (MutableState) state;
                    String text = (String) obj;
                    List prompts = QuickPrompts.items;
                    // Acts only when enabled is false, the text is a known quick prompt or the
                    // hint label, and the session list is empty; otherwise the call just returns
                    // Unit.
                    if (!enabled && (QuickPrompts.items.contains(text) || ComposeHelpers.safeEquals(text, "提示我")) && sessions.isEmpty()) {
                        // The hint label is replaced by a longer fixed message and tagged "hint",
                        // while a quick prompt is posted as-is and tagged "quick_prompt"; each
                        // post gets a fresh random UUID.
                        notifier.post(UUID.randomUUID().toString(), ComposeHelpers.safeEquals(text, "提示我") ? "请给我一点提示，我有点卡住了。" : text, true, ComposeHelpers.safeEquals(text, "提示我") ? "hint" : "quick_prompt");
                        FilterItem last = (FilterItem) l10.E0(sessions);
                        // The state gets the value of whatever l10.E0 returns for the sessions, or
                        // null when that is null.
                        stateHolder.setValue(last != null ? last.value : null);
                        sink.g(SendAction.INSTANCE);
                        // TtsPlayer is touched only for the hint label. paused is set to true
                        // before initialization is considered, and initialize runs only when it
                        // was not paused, has no spoken text and is not speaking.
                        if (ComposeHelpers.safeEquals(text, "提示我")) {
                            TtsPlayer ttsPlayer = TtsPlayer.instance;
                            if (!TtsPlayer.paused) {
                                if (TtsPlayer.getSpokenText() == null) {
                                    TtsPlayer.paused = true;
                                    if (!TtsPlayer.instance.getTtsSpeaking()) {
                                        TtsPlayer.initialize(appContext);
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    EditorState editor = (EditorState) source;
                    SelectionHelper helper = (SelectionHelper) handler;
                    MagnifierSelection selection = (MagnifierSelection) context;
                    LayoutState layout = (LayoutState) state;
                    FloatPair pos = (FloatPair) obj;
                    // Unfocused editors have their selection cleared through the helper; focused
                    // editors have any pending handle cancelled first.
                    if (!editor.isFocused()) {
                        SelectionHelper.clear(helper);
                    } else {
                        CancelHandle handle = editor.handle;
                        if (handle != null) {
                            handle.cancel();
                        }
                    }
                    // Cursor or selection changes happen only when the editor is focused and this
                    // task was built as editable.
                    if (editor.isFocused() && enabled) {
                        if (editor.getSelectionType() != SelectionType.Selection) {
                            TextLayoutLine textLayout = editor.getLayout();
                            if (textLayout != null) {
                                long packed = pos.packed;
                                MutableState store = editor.valueStore;
                                ValueEmitter sender = editor.sender;
                                // The position is mapped to an offset in the text layout, then
                                // converted by layout.toTextOffset. The range (offset, offset) is
                                // collapsed, so offset 7 places a caret at 7.
                                int offset = layout.toTextOffset(textLayout.getOffsetForPosition(packed, true));
                                sender.emit(pn3.a((pn3) store.getValue(), null, Matrix2.range(offset, offset), 5));
                                // The selection type switches to Cursor only when the text is
                                // non-empty.
                                if (editor.value.annotatedString.b.length() > 0) {
                                    SelectionType cursor = SelectionType.Cursor;
                                    editor.selectionTypeState.setValue(cursor);
                                }
                            }
                        } else {
                            // When a Selection is already active, the position goes to the
                            // selection holder instead of moving the caret.
                            selection.update(pos);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable leaves as-is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) and is never
        // actually produced.
        throw (T) thrown;
    }
}
