/*
 * Holds the captured values of two Compose content lambdas in shared Object fields and picks the
 * body by kind. Kind 0 takes a Destination, reads generating and text state, remembers a
 * BannerStartAction as the edit handler and shows a banner. Kind 1 renders one PlanItem as a
 * column whose top padding depends on whether it is self, busy or the list's first item. It then
 * shows one of three bodies: an icon button row when the item has a span, a plan detail card for
 * self items, or a message with an optional attempt card. Handlers are cached with rememberedValue
 * and rebuilt only when their inputs change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.collections.ArraysKt;
import kotlin.reflect.KFunction;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeContentLambda3 implements Function3 {
    /**
     * Selects the body in invoke: 0 runs the banner content and any other value runs invoke0. The
     * two constructors set it to 0 and 1.
     */
    public final int kind;
    /**
     * The Object fields are slots whose meaning depends on kind. Each body casts them back to the
     * types its constructor stored, so moving an assignment in a constructor breaks the casts in
     * invoke or invoke0.
     */
    public final Object data;
    public final Object holder;
    public final Object payload;
    public final CoroutineScope scope;
    public final Object extra;
    public final Object state;
    public final Object callbacks;
    public final Object viewModel;
    public final Object modifier;
    public final Object textState;
    public final Object uiState;

    /**
     * Kind 0 constructor. The mapping is crossed: lastNoteId goes to viewModel and isGenerating to
     * uiState, which the banner body reads back as the primary text and the generating flag.
     */
    public ComposeContentLambda3(CoroutineScope scope, AiNoteViewModel viewModel, ApiSession dashboardViewModel, OnboardingEvents screen, PlaybackViewModel coordinator, MutableState modifier, MutableState isGenerating, MutableState lastNoteId, MutableState showGenerateDialog, MutableState generateError, MutableState showEditDialog) {
        this.kind = 0;
        this.scope = scope;
        this.payload = viewModel;
        this.data = dashboardViewModel;
        this.state = screen;
        this.callbacks = coordinator;
        this.modifier = modifier;
        this.uiState = isGenerating;
        this.viewModel = lastNoteId;
        this.textState = showGenerateDialog;
        this.holder = generateError;
        this.extra = showEditDialog;
    }

    /**
     * Kind 1 constructor. payload holds the PlanItem list used for the first-item check, data
     * holds the shared JSON object, and holder holds the draft flag.
     */
    public ComposeContentLambda3(List c1, JSONObject obj, SessionCoroutine viewModel, ClientHandle client, LazyListState images, PracticeViewModel uiState, ConversationScrollState viewModel1, String blocks, BooleanFlag draftLoaded, CoroutineScope scope, FileHolder preparation) {
        this.kind = 1;
        this.payload = c1;
        this.data = obj;
        this.state = viewModel;
        this.callbacks = client;
        this.modifier = images;
        this.uiState = uiState;
        this.viewModel = viewModel1;
        this.textState = blocks;
        this.holder = draftLoaded;
        this.scope = scope;
        this.extra = preparation;
    }

    @Override
    public final Object invoke(Object context, Object exchange, Object continuation) {
        try {
            switch (this.kind) {
                case 0: {
                    MutableState loading = (MutableState) this.modifier;
                    PlaybackViewModel client = (PlaybackViewModel) this.callbacks;
                    OnboardingEvents coroutineScope = (OnboardingEvents) this.state;
                    AiNoteViewModel viewModel = (AiNoteViewModel) this.payload;
                    MutableState content = (MutableState) this.viewModel;
                    Destination it = (Destination) context;
                    Composer composer = (Composer) exchange;
                    int changed = ((Number) continuation).intValue();
                    // Bits 1 and 2 carry the caller's knowledge of whether the destination
                    // changed. When both are zero the composer is asked, comparing by ordinal, and
                    // the answer is folded in as 4 for changed or 2 for unchanged.
                    if ((changed & 6) == 0) {
                        changed |= (composer.changed(it.ordinal()) ? 4 : 2);
                    }

                    // Skipping is allowed only when three conditions hold: the masked bits equal
                    // 18 (destination marked unchanged, bit 16 set, bit 0 clear), and the composer
                    // itself reports that it may skip.
                    if ((changed & 19) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The generating flag and the banner text come from MutableState values,
                        // and reading them during composition subscribes this content to their
                        // changes.
                        boolean generating = (Boolean) ((MutableState) this.uiState).getValue();
                        String text = (String) content.getValue();
                        // When the first text state holds null, the banner shows the second text
                        // state instead.
                        if (text == null) {
                            text = (String) ((MutableState) this.textState).getValue();
                        }

                        composer.startReplaceGroup(-1224400529);
                        // Plain | instead of || makes every changed and changedInstance call run
                        // on each composition, which keeps the composer's stored comparison slots
                        // in step. (changed & 14) == 4 means the destination was flagged as
                        // changed.
                        boolean invalid = (changed & 14) == 4
                                | (composer.changedInstance(this.scope) | composer.changedInstance(viewModel)
                                        | composer.changedInstance((ApiSession) this.data)
                                        | composer.changedInstance(coroutineScope) | composer.changedInstance(client))
                                | composer.changed(loading);
                        MutableState fallbackText = (MutableState) this.textState;
                        MutableState editDialog = (MutableState) this.extra;
                        MutableState generatingState = (MutableState) this.uiState;
                        ApiSession session = (ApiSession) this.data;
                        Object remembered = composer.rememberedValue();
                        // Empty.INSTANCE marks a slot with nothing remembered yet. The handler is
                        // therefore built on the first composition and again whenever any captured
                        // input differs.
                        if (invalid || remembered == Empty.INSTANCE) {
                            BannerStartAction onEdit = new BannerStartAction(coroutineScope, it, fallbackText, (MutableState) this.holder, editDialog, this.scope, generatingState, content, viewModel, client, session, loading);
                            composer.updateRememberedValue(onEdit);
                            remembered = onEdit;
                        }

                        Action onEditClick = (Action) remembered;
                        composer.endReplaceGroup();
                        // The remembered handler becomes the banner's edit action, and 0 is passed
                        // as the changed mask.
                        ProfileEditors.showBanner(generating, text, onEditClick, composer, 0);
                    }

                    return Unit.INSTANCE;
                }
                default:
                    // Every kind other than 0 goes to invoke0, which receives the changed mask
                    // unboxed to an int.
                    return this.invoke0((PlanItem) context, (Composer) exchange, ((Number) continuation).intValue());
            }
        } catch (Throwable thrown) {
            // Any Throwable is rethrown unchanged rather than wrapped. This includes the checked
            // JSONException that invoke0 can raise.
            throw rethrow(thrown);
        }
    }

    /**
     * Renders one plan item. The changed mask is accepted but never read, so this body has no skip
     * path.
     */
    private Unit invoke0(PlanItem planItem, Composer composer, int changed) throws Exception {
        JSONObject message = planItem.json;
        boolean isSelf = planItem.isSelf;
        boolean isBusy = planItem.isBusy;
        String key = planItem.key();
        List items = (List) this.payload;
        // isSelected is true when this item's key equals the first list item's key. With an empty
        // list the key is compared against null.
        PlanItem firstItem = (PlanItem) ListHelpers.firstOrNull(items);
        boolean isSelected = ObjectChecks.areEqual(key, firstItem != null ? firstItem.key() : null);
        // Top padding trace: self and busy gives 16 + 16 = 32; self and first gives 0 + 16 = 16;
        // any other self item gives 32 + 16 = 48; a non-self first item gets 0; every other item
        // keeps 32.
        int topPadding = 32;
        if (isSelf) {
            if (isBusy) {
                topPadding = 16;
            } else if (isSelected) {
                topPadding = 0;
            }
            topPadding += 16;
        } else if (isSelected) {
            topPadding = 0;
        }

        Modifier columnModifier = LayoutHelper.paddingFromOffsets(SizeModifiers.fillWidth(Arrangement2.EMPTY, 1.0F), 0.0F, topPadding, 0.0F, 0.0F, 13);
        float spacing = 16;
        Spacing columnSpacing = Arrangements.gap(spacing);
        JSONObject data = (JSONObject) this.data;
        SessionCoroutine session = (SessionCoroutine) this.state;
        ClientHandle client = (ClientHandle) this.callbacks;
        LazyListState images = (LazyListState) this.modifier;
        PracticeViewModel uiHolder = (PracticeViewModel) this.uiState;
        ConversationScrollState playback = (ConversationScrollState) this.viewModel;
        String blocks = (String) this.textState;
        BooleanFlag draftLoaded = (BooleanFlag) this.holder;
        FileHolder preparation = (FileHolder) this.extra;
        // Children are stacked in a column centred horizontally, with a gap of 16 between them.
        PolicyRef measurePolicy = ComposeDefaults.columnMeasurePolicy(columnSpacing, Alignment.Companion.getCenterHorizontally(), composer, 6);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = LayoutHelper.materializeModifier(composer, columnModifier);
        // This startNode pairs with the endNode at the end of the method. A node is created only
        // while the composer is inserting and is reused otherwise.
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeNodeFactories.constructor);
        } else {
            composer.useNode();
        }

        // These setters push the measure policy, composition locals, key hash and materialized
        // modifier onto the current node. The box below repeats the same order.
        ComposeSetter.setValue(ComposeNodeFactories.policySetter, composer, measurePolicy);
        ComposeSetter.setValue(ComposeNodeFactories.localsSetter, composer, localMap);
        ComposeSetter.setValue(ComposeNodeFactories.keyHashSetter, composer, keyHash);
        ComposeSetter.setModifier(composer, ComposeNodeFactories.keyHashApplier);
        ComposeSetter.setValue(ComposeNodeFactories.modifierSetter, composer, materialized);
        // Three exclusive bodies follow, each in its own replace group. A span takes precedence
        // over isSelf, and anything else falls to the message body.
        if (planItem.span != null) {
            composer.startReplaceGroup(668766151);
            // A full-width box of height 44 holds either a progress indicator or the icon button.
            Modifier boxModifier = SizeModifiers.height(SizeModifiers.fillWidth(Arrangement2.EMPTY, 1.0F), 44);
            Object boxPolicy = BoxHelper.boxMeasure(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = LayoutHelper.materializeModifier(composer, boxModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodeFactories.constructor);
            } else {
                composer.useNode();
            }

            ComposeSetter.setValue(ComposeNodeFactories.policySetter, composer, boxPolicy);
            ComposeSetter.setValue(ComposeNodeFactories.localsSetter, composer, boxLocalMap);
            NodeUpdates.updateKeyHash(boxKeyHash, composer, ComposeNodeFactories.keyHashSetter, composer, ComposeNodeFactories.keyHashApplier);
            ComposeSetter.setValue(ComposeNodeFactories.modifierSetter, composer, boxMaterialized);
            // While the controller is refreshing, an indicator of height 16 replaces the button,
            // so no click handler is remembered during that time.
            if (uiHolder.sessionController.isRefreshing()) {
                composer.startReplaceGroup(-1132807115);
                Indicator.draw(SizeModifiers.fillHeight(Arrangement2.EMPTY, spacing), Colors.accent, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1132803654);
                composer.startReplaceGroup(-1224400529);
                // The click handler is rebuilt when any captured object differs, and | again keeps
                // every comparison running.
                boolean invalid = composer.changedInstance(playback) | composer.changed(draftLoaded) | composer.changedInstance(items);
                CoroutineScope scope = this.scope;
                boolean invalidAll = invalid | composer.changedInstance(scope) | composer.changedInstance(preparation) | composer.changedInstance(uiHolder) | composer.changedInstance(planItem);
                Object remembered = composer.rememberedValue();
                if (invalidAll || remembered == Empty.INSTANCE) {
                    ClickWrapper wrapper = new ClickWrapper(planItem, playback, scope, draftLoaded, items, preparation, uiHolder);
                    composer.updateRememberedValue(wrapper);
                    remembered = wrapper;
                }

                Action onClick = (Action) remembered;
                composer.endReplaceGroup();
                // The button's content is a remembered slot lambda that captures the plan item and
                // the shared JSON object.
                IconButtons.iconButton(onClick, null, false, LambdaFactory.remember(1085550652, new ComposeSlotLambda(2, planItem, data), composer), composer, 24576, 14);
                composer.endReplaceGroup();
            }

            // Closes the box node; the outer column node is closed at the end of the method.
            composer.endNode();
            composer.endReplaceGroup();
        } else if (isSelf) {
            composer.startReplaceGroup(669337264);
            // getJSONObject throws a JSONException when reference is missing, and invoke passes
            // that exception on to the caller.
            JSONObject plan = message.getJSONObject("reference");
            ArrayList listA = PlanParser.parseEntries(plan);
            JSONObject listB = data.optJSONObject("plan");
            // The message counts as the initiator's when its id matches the initiator id read from
            // the shared data. A missing id compares as the empty string.
            boolean isInitiator = ObjectChecks.areEqual(JsonHelpers.optString("id", "", message), PlanParser.initiatorId(data));
            String currentUserId = JsonHelpers.optString("id", "", message);
            String planTitle = JsonHelpers.optString("title", "", plan);
            // There are two partner label candidates: the reference plan's label, and the data
            // plan's label, which is included only for the initiator when data has a plan. The
            // first candidate passing the filter wins; otherwise a fixed default string is used.
            String[] labels = {JsonHelpers.optString("partner_label", "", plan),
                    isInitiator && listB != null ? JsonHelpers.optString("partner_label", "", listB) : null};
            String partner = (String) SeqUtils.firstOrNull(SeqUtils.filter(ArraysKt.asSequence(labels), new DispatchFunction3(6)));
            String partnerLabel = partner == null ? "对方" : partner;
            // The partner is treated as host only when this is the initiator and the data stage
            // equals ready.
            boolean isPartnerAHost = isInitiator && ObjectChecks.areEqual(JsonHelpers.optString("stage", "", data), "ready");
            ParticipantInfo info = new ParticipantInfo(currentUserId, planTitle, partnerLabel, listA, isInitiator, isPartnerAHost);
            String formattedTime = session.elapsedText();
            // The three session flags are read from state holders, and each value is cast to
            // Boolean.
            boolean isNegotiationPending = (Boolean) session.negotiationPending.getValue();
            boolean isCalling = (Boolean) session.calling.getValue();
            boolean isConnected = (Boolean) session.connected.getValue();
            composer.startReplaceGroup(-1633490746);
            // Each handler below sits in its own replace group and is rebuilt only when the
            // instances it captures change.
            boolean invalidStart = composer.changedInstance(session) | composer.changedInstance(info);
            Object rememberedStart = composer.rememberedValue();
            if (invalidStart || rememberedStart == Empty.INSTANCE) {
                rememberedStart = new Function1Impl(14, session, info);
                composer.updateRememberedValue(rememberedStart);
            }

            Action onStartChat = (Action) rememberedStart;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean invalidDismiss = composer.changedInstance(session);
            Object rememberedDismiss = composer.rememberedValue();
            if (invalidDismiss || rememberedDismiss == Empty.INSTANCE) {
                rememberedDismiss = new BoxContainerLambda(session, 1);
                composer.updateRememberedValue(rememberedDismiss);
            }

            Action onDismissConfirm = (Action) rememberedDismiss;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            boolean invalidItem = composer.changedInstance(session) | composer.changedInstance(client) | composer.changed(images) | composer.changedInstance(uiHolder);
            Object rememberedItem = composer.rememberedValue();
            if (invalidItem || rememberedItem == Empty.INSTANCE) {
                rememberedItem = new ItemActionLambda(client, images, uiHolder, session, 0);
                composer.updateRememberedValue(rememberedItem);
            }

            KFunction itemAction = (KFunction) rememberedItem;
            composer.endReplaceGroup();
            Action onItemAction = (Action) itemAction;
            composer.startReplaceGroup(5004770);
            boolean invalidAccept = composer.changedInstance(playback);
            Object rememberedAccept = composer.rememberedValue();
            if (invalidAccept || rememberedAccept == Empty.INSTANCE) {
                // The accept handler is a function reference bound to playback. The three
                // SwitchTask3 sites in this method differ only in their final argument: 17, 18 and
                // 19.
                rememberedAccept = new SwitchTask3(0, playback, ConversationScrollState.class,
                        "r16fa14326a64fe608573314107599fc710159f6d06354415aceb263064771bb8",
                        "r8bf035b4d6718d3c05b8bdadcca8ffe1b98b64618e1b888eb09bf1fbdcc4b94e", 0, 0, 17);
                composer.updateRememberedValue(rememberedAccept);
            }

            KFunction onAcceptRequest = (KFunction) rememberedAccept;
            composer.endReplaceGroup();
            VoiceCallComponents.planDetailCard(info, formattedTime, isNegotiationPending, isCalling, isConnected, onStartChat, onDismissConfirm, onItemAction, (Action) onAcceptRequest, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(669713852);
            // This is the first parsed rehearsal, or null when the parsed list is empty.
            Rehearsal latest = (Rehearsal) ListHelpers.firstOrNull(ProfileHelpers.parseRehearsals(data));
            // The labelled block lets the photo strip case break out, which skips the ordinary
            // message body.
            messageBody: {
                // The photo check goes further only when the first rehearsal has status 0, data
                // has at least one photo, and the message has the user role.
                if (latest != null && latest.status == 0 && !JsonHelpers.optList("photos", data).isEmpty()
                        && ObjectChecks.areEqual(JsonHelpers.optString("role", "", message), "user")) {
                    // Scans the preparation entries for the first one whose role is user; found
                    // stays null when none matches.
                    Iterator preparations = JsonHelpers.optList("preparation", data).iterator();
                    Object found;
                    do {
                        if (!preparations.hasNext()) {
                            found = null;
                            break;
                        }
                        found = preparations.next();
                    } while (!ObjectChecks.areEqual(JsonHelpers.optString("role", "", (JSONObject) found), "user"));

                    JSONObject userPreparation = (JSONObject) found;
                    // The photo strip replaces the message only when that preparation's id equals
                    // this message's id. Otherwise control falls through to the ordinary body.
                    if (ObjectChecks.areEqual(userPreparation != null ? JsonHelpers.optString("id", "", userPreparation) : null, JsonHelpers.optString("id", "", message))) {
                        composer.startReplaceGroup(1545633934);
                        List photos = JsonHelpers.optList("photos", data);
                        ChatViewModel repository = uiHolder.sessionController;
                        // Freshly created photos are passed only when blocks equals the
                        // controller's last created id; otherwise an empty list is passed. The
                        // count always comes from data.
                        PhotoViews.photoStrip(photos, ObjectChecks.areEqual(blocks, repository.getLastCreatedId()) ? repository.getLastCreatedPhotos() : EmptyLists.INSTANCE,
                                JsonHelpers.optList("photos", data).size(), JsonHelpers.optString("text", "", message), null, composer, 0);
                        composer.endReplaceGroup();
                        break messageBody;
                    }
                }

                if (ObjectChecks.areEqual(JsonHelpers.optString("role", "", message), "user")) {
                    composer.startReplaceGroup(670202505);
                    // A user message with blank text renders nothing, though its group is still
                    // opened and closed.
                    if (!StringChecks.isBlank(JsonHelpers.optString("text", "", message))) {
                        ChatComponents.textBubble(0, 2, composer, JsonHelpers.optString("text", "", message), false);
                    }

                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1545643499);
                    // A non-user message renders as a card with its text, id and learned list,
                    // plus a remembered handler bound to playback.
                    String text = JsonHelpers.optString("text", "", message);
                    String id = JsonHelpers.optString("id", "", message);
                    List learned = JsonHelpers.optList("learned", message);
                    composer.startReplaceGroup(5004770);
                    boolean invalidLearned = composer.changedInstance(playback);
                    Object rememberedLearned = composer.rememberedValue();
                    if (invalidLearned || rememberedLearned == Empty.INSTANCE) {
                        rememberedLearned = new SwitchTask3(0, playback, ConversationScrollState.class,
                                "r16fa14326a64fe608573314107599fc710159f6d06354415aceb263064771bb8",
                                "r8bf035b4d6718d3c05b8bdadcca8ffe1b98b64618e1b888eb09bf1fbdcc4b94e", 0, 0, 18);
                        composer.updateRememberedValue(rememberedLearned);
                    }

                    KFunction onLearnedClick = (KFunction) rememberedLearned;
                    composer.endReplaceGroup();
                    LayoutHelper.messageCard(text, id, learned, (Action) onLearnedClick, false, composer, 0, 16);
                    composer.endReplaceGroup();
                }
            }

            // Separately from the body above, a message carrying a rehearsal object also gets an
            // attempt card.
            JSONObject rehearsal = message.optJSONObject("rehearsal");
            if (rehearsal != null) {
                // Finds the attempt in data whose id equals the rehearsal's attempt_id. Missing
                // ids on both sides compare as empty strings.
                Iterator attempts = JsonHelpers.optList("attempts", data).iterator();
                Object found;
                do {
                    if (!attempts.hasNext()) {
                        found = null;
                        break;
                    }
                    found = attempts.next();
                } while (!ObjectChecks.areEqual(JsonHelpers.optString("id", "", (JSONObject) found), JsonHelpers.optString("attempt_id", "", rehearsal)));

                JSONObject matchedAttempt = (JSONObject) found;
                String attemptId = JsonHelpers.optString("attempt_id", "", rehearsal);
                String startedAt = JsonHelpers.optString("started_at", "", rehearsal);
                JSONObject attemptPlan;
                String label;
                // The label comes from the matched attempt's plan. With no match or no plan it
                // stays null, and when the filter passes nothing the fixed default is used.
                if (matchedAttempt != null && (attemptPlan = matchedAttempt.optJSONObject("plan")) != null) {
                    label = JsonHelpers.optString("partner_label", "", attemptPlan);
                } else {
                    label = null;
                }
                String[] labels = {label, null};
                String partner = (String) SeqUtils.firstOrNull(SeqUtils.filter(ArraysKt.asSequence(labels), new DispatchFunction3(6)));
                String partnerLabel = partner == null ? "对方" : partner;
                ArrayList entries = PlanParser.parseEntries(rehearsal);
                AttemptInfo attempt = new AttemptInfo(attemptId, startedAt, partnerLabel, entries);
                composer.startReplaceGroup(5004770);
                boolean invalidAttempt = composer.changedInstance(playback);
                Object rememberedAttempt = composer.rememberedValue();
                if (invalidAttempt || rememberedAttempt == Empty.INSTANCE) {
                    rememberedAttempt = new SwitchTask3(0, playback, ConversationScrollState.class,
                            "r16fa14326a64fe608573314107599fc710159f6d06354415aceb263064771bb8",
                            "r8bf035b4d6718d3c05b8bdadcca8ffe1b98b64618e1b888eb09bf1fbdcc4b94e", 0, 0, 19);
                    composer.updateRememberedValue(rememberedAttempt);
                }

                KFunction onOpenAttempt = (KFunction) rememberedAttempt;
                composer.endReplaceGroup();
                VoiceCallComponents.attemptCard(attempt, (Action) onOpenAttempt, composer, 0);
            }

            composer.endReplaceGroup();
        }

        // Closes the column node opened by startNode. Every branch above balances its own groups
        // before this point.
        composer.endNode();

        return Unit.INSTANCE;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets the original Throwable escape as it is.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
