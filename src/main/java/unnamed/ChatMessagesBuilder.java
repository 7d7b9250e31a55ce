/*
 * Builds the chat screen's lazy list by adding items to the MutableBuilder passed to g, always in
 * the same order. The order is a "prompt" item, then one chat item per JSON message, then optional
 * "organize" and "starters" items, a turn item, a summary item, and finally "processing" and
 * "loading" items. The constructor only captures state. Each call to g rebuilds the whole sequence
 * from the current fields and flow values. Item content is wrapped in f50 objects built with
 * `true` and a fixed int per item kind.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class ChatMessagesBuilder implements hz0 {
    public final List messages;
    public final boolean showOrganize;
    public final boolean showStarters;
    public final JSONObject turnData;
    public final Draft summary;
    public final int stage;
    public final boolean showLoading;
    public final ChatSessionRepository chatState;
    public final SessionKey promptState;
    public final boolean isFirstPrompt;
    public final JSONObject userData;
    public final PracticeViewModel messageSource;
    public final String conversationId;
    public final AudioRepository composer;
    public final MutableState2 statusFlow;
    public final CollectorOwner repository;
    public final SessionData sessionData;
    public final CoroutineScope2 scope;
    public final AudioMessenger clock;
    public final String language;
    public final int index;
    public final hz0 starterCallback;
    public final MutableState2 startersFlow;
    public final MutableState2 loadingFlow;
    public final Context context;
    /**
     * Shared boolean array that is handed to both the organize content and the starters content,
     * so both see the same instances.
     */
    public final boolean[] flags;
    public final MutableState2 organizeFlow;
    public final Notifier styleConfig;
    /**
     * Passed through to TurnContent only; whether the turn item appears depends on turnData being
     * non-null, not on this flag.
     */
    public final boolean hasTurnData;
    /**
     * Unlike showOrganize, which decides whether the organize item is added, this value is only
     * forwarded into StarterContent.
     */
    public final boolean showOrganizeFlag;
    public final boolean showStartersFlag;
    public final hz0 organizeCallback;

    /**
     * Stores every argument unchanged, but the parameter order differs from the field order
     * (context before starterCallback, showStartersFlag before showOrganizeFlag, hasTurnData
     * last), so callers must follow this signature rather than the field list.
     */
    public ChatMessagesBuilder(List messages, boolean showOrganize, boolean showStarters, JSONObject turnData, Draft summary, int stage, boolean showLoading, ChatSessionRepository chatState, SessionKey promptState, boolean isFirstPrompt, JSONObject userData, PracticeViewModel messageSource, String conversationId, AudioRepository composer, MutableState2 statusFlow, CollectorOwner repository, SessionData sessionData, CoroutineScope2 scope, AudioMessenger clock, String language, int index, Context context, hz0 starterCallback, MutableState2 startersFlow, MutableState2 loadingFlow, boolean[] flags, MutableState2 organizeFlow, Notifier styleConfig, boolean showStartersFlag, boolean showOrganizeFlag, hz0 organizeCallback, boolean hasTurnData) {
        this.messages = messages;
        this.showOrganize = showOrganize;
        this.showStarters = showStarters;
        this.turnData = turnData;
        this.summary = summary;
        this.stage = stage;
        this.showLoading = showLoading;
        this.chatState = chatState;
        this.promptState = promptState;
        this.isFirstPrompt = isFirstPrompt;
        this.userData = userData;
        this.messageSource = messageSource;
        this.conversationId = conversationId;
        this.composer = composer;
        this.statusFlow = statusFlow;
        this.repository = repository;
        this.sessionData = sessionData;
        this.scope = scope;
        this.clock = clock;
        this.language = language;
        this.index = index;
        this.context = context;
        this.starterCallback = starterCallback;
        this.startersFlow = startersFlow;
        this.loadingFlow = loadingFlow;
        this.flags = flags;
        this.organizeFlow = organizeFlow;
        this.styleConfig = styleConfig;
        this.showStartersFlag = showStartersFlag;
        this.showOrganizeFlag = showOrganizeFlag;
        this.organizeCallback = organizeCallback;
        this.hasTurnData = hasTurnData;
    }

    @Override
    public final Object g(Object obj) {
        // The argument must be a MutableBuilder; any other type fails this cast with a
        // ClassCastException.
        MutableBuilder listScope = (MutableBuilder) obj;

        SessionKey promptState = this.promptState;
        boolean isFirstPrompt = this.isFirstPrompt;
        JSONObject userData = this.userData;
        PracticeViewModel messageList = this.messageSource;
        String conversationId = this.conversationId;
        AudioRepository audioRepository = this.composer;
        MutableState2 statusFlow = this.statusFlow;
        PromptContent lambda = new PromptContent(promptState, isFirstPrompt, userData, messageList, conversationId, audioRepository, statusFlow);
        // The prompt item is added unconditionally and first, so it always precedes the messages
        // whatever the flags say.
        listScope.a("prompt", new f50(lambda, true, 1608543614));

        for (Object next : this.messages) {
            JSONObject message = (JSONObject) next;
            // Each id and content falls back to "" when the key is absent, so all messages lacking
            // user_message_id share the empty string as their item key.
            String userMessageId = JsonUtils.stringOrDefault("user_message_id", "", message);
            String assistantMessageId = JsonUtils.stringOrDefault("assistant_message_id", "", message);
            String assistantContent = JsonUtils.stringOrDefault("assistant_content", "", message);
            String userContent = JsonUtils.stringOrDefault("user_content", "", message);
            CollectorOwner collectorOwner = this.repository;
            SessionData sessionData = this.sessionData;
            // Rebuilt for every message on each call; it receives the whole message object as well
            // as the extracted user id.
            NoteContentRenderer noteSheetRenderer = new NoteContentRenderer(message, userMessageId, collectorOwner, sessionData, this.scope, this.clock);
            f50 lambda2 = new f50(noteSheetRenderer, true, -1403764724);
            MutableState2 startersState = this.startersFlow;
            MutableState2 loadingState = this.loadingFlow;
            FilterItem lambda3 = new FilterItem(assistantContent, assistantMessageId, userMessageId, this.language, message, this.index, this.promptState, this.chatState, this.scope, this.context, this.messageSource, this.clock, this.starterCallback, this.statusFlow, this.repository, sessionData, startersState, loadingState);
            // Each message becomes one chat item keyed by its user message id with the user text
            // as its label; the note renderer and the FilterItem content fill its two content
            // slots.
            Matrix2.chatItem(listScope, userMessageId, userContent, lambda2, new f50(lambda3, true, -310386238), 4);
        }

        // Organize comes after all messages and only when showOrganize is set; starters can follow
        // it in the same pass, since the two checks are independent.
        if (this.showOrganize) {
            boolean[] flags = this.flags;
            PracticeViewModel messageList2 = this.messageSource;
            MutableState2 organizeState = this.organizeFlow;
            Notifier styleConfig = this.styleConfig;

            VoiceInputContent lambda4 = new VoiceInputContent(flags, messageList2, organizeState, styleConfig, 2);
            listScope.a("organize", new f50(lambda4, true, -494372413));
        }
        if (this.showStarters) {
            boolean[] flags2 = this.flags;
            PracticeViewModel messageList3 = this.messageSource;
            boolean showStartersFlag = this.showStartersFlag;
            Notifier styleConfig2 = this.styleConfig;
            boolean showOrganizeFlag = this.showOrganizeFlag;
            MutableState2 organizeState2 = this.organizeFlow;
            hz0 organizeCallback = this.organizeCallback;

            StarterContent lambda5 = new StarterContent(flags2, messageList3, showStartersFlag, styleConfig2, showOrganizeFlag, organizeState2, organizeCallback, this.context);
            listScope.a("starters", new f50(lambda5, true, -1760576660));
        }
        // The turn item is keyed by turn_id ("" when missing) and labelled with user_input; it
        // passes null for the slot that message items fill with the note renderer.
        if (this.turnData != null) {
            String id = JsonUtils.stringOrDefault("turn_id", "", this.turnData);
            boolean hasTurnData = this.hasTurnData;
            ChatSessionRepository chatState = this.chatState;
            JSONObject turnData = this.turnData;
            int turnIndex = this.index;
            SessionKey promptState2 = this.promptState;
            CoroutineScope2 scope = this.scope;
            Context context = this.context;
            PracticeViewModel messageList4 = this.messageSource;
            AudioMessenger clock = this.clock;
            String language = this.language;
            hz0 starterCallback = this.starterCallback;
            MutableState2 statusState = this.statusFlow;

            TurnContent lambda6 = new TurnContent(hasTurnData, chatState, turnData, turnIndex, promptState2, scope, context, messageList4, clock, starterCallback, language, statusState);
            Matrix2.chatItem(listScope, id, JsonUtils.stringOrDefault("user_input", "", this.turnData), null, new f50(lambda6, true, -2071458288), 12);
        }
        if (this.summary != null) {
            // When StringUtils.O0 returns true for the summary text, an ellipsis is shown in its
            // place; the summary's own id is the item key.
            Matrix2.chatItem(listScope, this.summary.id, StringUtils.O0(this.summary.text) ? "…" : this.summary.text, null, null, 24);
        }
        // A missing processing_status counts as "completed", so the item appears only for an
        // explicit other status while stage is 0; for example "running" with stage 0 adds it, and
        // the same status with stage 1 does not.
        if (!Intrinsics.areEqual(JsonUtils.stringOrDefault("processing_status", "completed", (JSONObject) this.statusFlow.getValue()), "completed") && this.stage == 0) {
            listScope.a("processing", ChatListSingletons.processingItem);
        }
        // The loading item is added only when neither showLoading nor the repository's loadingFlow
        // value is true; a null flow value would fail when unboxed here.
        if (!this.showLoading && !((Boolean) this.chatState.loadingFlow.getValue()).booleanValue()) {
            listScope.a("loading", ChatListSingletons.loadingItem);
        }
        return Unit.INSTANCE;
    }
}
