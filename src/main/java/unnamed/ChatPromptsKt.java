/*
 * Builds a practice chat screen in Jetpack Compose from the state held by a PracticeViewModel and
 * its ChatViewModel. ChatScreen picks one prompt text per category for the current conversation,
 * keeps page-keyed input state and photo and camera launchers, then lays out a column. When there
 * is no prompt, no pending photo and no message, the column holds a prompt list through
 * PromptListContent; otherwise it holds a scrolling column with the prompt or photos, a status row
 * and the message list, followed by the input bar. PromptCard draws one entry such as those in
 * prompts, EllipsizedText draws a single bubble, and updateSuggestions passes suggestions to the
 * chat only while they still match the current page and conversation.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.IntState;

/**
 * Holds only static members; being abstract, it is never instantiated itself.
 */
public abstract class ChatPromptsKt {

    /**
     * The three prompt entries carry the category keys "photo", "open_chat" and "open_ended".
     * These same keys are required by ChatScreen when it builds its map of picked prompt texts, so
     * a new entry needs a matching category in the picker's options.
     */
    public static final List<ResourceKey> prompts = Lists.listOf(new ResourceKey[]{new ResourceKey(2131165393, "photo", "聊聊我拍的", "去的地方、吃的东西、看到的画面…"), new ResourceKey(2131165390, "open_chat", "我有想聊的", "一件小事、一个想法、一场情景练习..."), new ResourceKey(2131165391, "open_ended", "帮我起个头", "从最近学的内容里，选出值得聊的话题")});

    /**
     * Composes the whole chat screen; flags carries the caller's change bits, and the result is
     * emitted into the composer rather than returned.
     */
    public static final void ChatScreen(PracticeViewModel viewModel, Composer composer, int flags) {
        composer.startRestartGroup(-14797690);
        // Change bits for viewModel are 4 when its instance changed and 2 when not. After masking
        // with 0x13, the value is 18 only when no change is reported, and the body is skipped only
        // if the composer also allows skipping.
        if (((flags | (composer.changedInstance(viewModel) ? 4 : 2) | 0x30) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The effect object is rebuilt when a different viewModel instance arrives, so it
            // never keeps a reference to an old view model; the only key passed to launchedEffect
            // is the UnitKey singleton.
            composer.startReplaceGroup(5004770);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object effectValue = composer.rememberedValue();
            Object empty = RememberMarkers.EMPTY;
            if (viewModelChanged || effectValue == empty) {
                effectValue = new PracticeEffects(3, viewModel, null);
                composer.updateRememberedValue(effectValue);
            }
            Lambda2 effect = (Lambda2) effectValue;
            composer.endReplaceGroup();
            UnitKey unit = UnitKey.INSTANCE;
            EffectHelpers.launchedEffect(effect, composer, unit);
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            // Picks one text per prompt category, avoiding the previous pick, cached per session key
            composer.startReplaceGroup(1849434622);
            Object promptTextsValue = composer.rememberedValue();
            // This block checks only for the empty marker, so the map is computed once for this
            // composition; a later change of conversation id does not recompute it here.
            if (promptTextsValue == empty) {
                String sessionKey = viewModel.chatViewModel.getConversationId();
                Map emptyMap = EmptyMaps.EMPTY;
                // With no conversation id there is nothing to key the picks on, so the result
                // falls through to the empty map.
                if (sessionKey != null) {
                    PromptRepository repository = viewModel.promptRepository;
                    Map picked;
                    // A repository that is not ready yields an empty map, which later fails the
                    // required-key check and stays empty.
                    if (repository.isReady()) {
                        PromptPicker picker = repository.picker;
                        LinkedHashMap lastPicks = (LinkedHashMap) picker.lastPicks;
                        // The same session key returns the cached map untouched, so the prompts
                        // shown stay stable for that conversation; lastPicks is not updated on
                        // this path.
                        if (Kotlin.areEqual((String) picker.cachedKey, sessionKey)) {
                            picked = (Map) picker.cachedResult;
                            promptTextsValue = picked;
                        } else {
                            // The key is stored before the new picks are made; the result is
                            // cached under it once the loop ends.
                            picker.cachedKey = sessionKey;
                            Map options = (Map) picker.options;
                            ArrayList pairs = new ArrayList<>();
                            for (Map.Entry entry : (Set<Map.Entry>) options.entrySet()) {
                                String category = (String) entry.getKey();
                                Map variants = (Map) entry.getValue();
                                Iterable variantKeys = (Iterable) variants.keySet();
                                ArrayList fresh = new ArrayList<>();
                                List candidates = fresh;
                                // Every variant except the one picked last time for this category
                                // becomes a candidate. For variants {a, b, c} with a picked last,
                                // the candidates are [b, c].
                                for (Object variantKey : variantKeys) {
                                    if (!Kotlin.areEqual((String) variantKey, lastPicks.get(category))) {
                                        fresh.add(variantKey);
                                    }
                                }
                                // If filtering removed everything, for example a single variant
                                // {a} that was picked last time, all variants are allowed again,
                                // so a one-variant category still yields a text.
                                if (fresh.isEmpty()) {
                                    candidates = CollectionUtils.toList((Iterable) variants.keySet());
                                }
                                Random random = (Random) picker.random;
                                Kotlin.checkNotNull("random", random);
                                // A category with no variants gives a null choice and is left out
                                // of the result, which makes the required-key check below fail if
                                // it is one of the three.
                                String choice = (String) (candidates.isEmpty() ? null : candidates.get(random.nextInt(candidates.size())));
                                KeyValue pair;
                                if (choice != null) {
                                    // The choice is remembered per category so the next new
                                    // session avoids repeating it.
                                    lastPicks.put(category, choice);
                                    Object text = MapUtils.valueFor(choice, variants);
                                    pair = new KeyValue(category, text);
                                } else {
                                    pair = null;
                                }
                                if (pair != null) {
                                    pairs.add(pair);
                                }
                            }
                            picked = MapUtils.toMap(pairs);
                            promptTextsValue = picked;
                            // The result is cached on the shared picker, so another composition
                            // with the same key reuses it.
                            picker.cachedResult = promptTextsValue;
                        }
                    } else {
                        picked = emptyMap;
                        promptTextsValue = picked;
                    }
                    // All three categories must be present, or the whole map is replaced by the
                    // empty map. For example, a map holding only "photo" and "open_chat" becomes
                    // empty.
                    if (!picked.keySet().containsAll(Lists.listOf(new String[]{"photo", "open_chat", "open_ended"}))) {
                        promptTextsValue = null;
                    }
                    if (promptTextsValue == null) {
                        promptTextsValue = emptyMap;
                    }
                } else {
                    promptTextsValue = null;
                }
                if (promptTextsValue == null) {
                    promptTextsValue = emptyMap;
                }
                composer.updateRememberedValue(promptTextsValue);
            }
            Map promptTexts = (Map) promptTextsValue;
            composer.endReplaceGroup();
            IntState pageState = viewModel.pageState;
            ChatViewModel chat = viewModel.chatViewModel;
            // The preferences object and the input text below are both keyed on the page number,
            // so switching pages gives fresh values.
            int page = pageState.getIntValue();
            composer.startReplaceGroup(5004770);
            boolean pageChanged = composer.changed(page);
            Object preferencesValue = composer.rememberedValue();
            if (pageChanged || preferencesValue == empty) {
                preferencesValue = PracticePrefs.INSTANCE.forPage(context, page);
                composer.updateRememberedValue(preferencesValue);
            }
            SharedPreferences preferences = (SharedPreferences) preferencesValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean inputPageChanged = composer.changed(page);
            Object inputValue = composer.rememberedValue();
            if (inputPageChanged || inputValue == empty) {
                // A new, empty input state is created whenever the page changes, so typed text
                // does not carry over between pages.
                inputValue = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(inputValue);
            }
            MutableState inputText = (MutableState) inputValue;
            // The sheet, picker and overlay flags start false and have no keys, so they keep their
            // values across page changes.
            Object sheetValue = GroupHelpers.nextRememberedValue(1849434622, composer, false);
            if (sheetValue == empty) {
                sheetValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(sheetValue);
            }
            MutableState sheetVisible = (MutableState) sheetValue;
            Object pickerValue = GroupHelpers.nextRememberedValue(1849434622, composer, false);
            if (pickerValue == empty) {
                pickerValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pickerValue);
            }
            MutableState pickerVisible = (MutableState) pickerValue;
            Object overlayValue = GroupHelpers.nextRememberedValue(1849434622, composer, false);
            if (overlayValue == empty) {
                overlayValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(overlayValue);
            }
            MutableState overlayVisible = (MutableState) overlayValue;
            composer.endReplaceGroup();
            StateCounter controller = (StateCounter) composer.consume(MessengerKt.localMessenger);
            composer.startReplaceGroup(-1335649880);
            // The back handler exists only while the overlay flag is true. It is given a FlagReset
            // over that same flag.
            if ((Boolean) overlayVisible.getValue()) {
                composer.startReplaceGroup(5004770);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new FlagReset(overlayVisible, 17);
                    composer.updateRememberedValue(dismissValue);
                }
                Lambda0 onDismiss = (Lambda0) dismissValue;
                composer.endReplaceGroup();
                BackHandlers.backHandler(onDismiss, composer, 6);
            }
            composer.endReplaceGroup();
            // The selected photo and capture target are created through UiHelpers.rememberSaveable
            // with empty input arrays, so no input change ever resets them.
            Object[] selectedPhotoInputs = new Object[0];
            composer.startReplaceGroup(1849434622);
            Object selectedPhotoInit = composer.rememberedValue();
            if (selectedPhotoInit == empty) {
                selectedPhotoInit = new StateInitializer(5);
                composer.updateRememberedValue(selectedPhotoInit);
            }
            Lambda0 selectedPhotoFactory = (Lambda0) selectedPhotoInit;
            composer.endReplaceGroup();
            MutableState selectedPhoto = (MutableState) UiHelpers.rememberSaveable(selectedPhotoInputs, selectedPhotoFactory, composer, 48);
            Object[] captureTargetInputs = new Object[0];
            composer.startReplaceGroup(1849434622);
            Object captureTargetInit = composer.rememberedValue();
            if (captureTargetInit == empty) {
                captureTargetInit = new StateInitializer(6);
                composer.updateRememberedValue(captureTargetInit);
            }
            Lambda0 captureTargetFactory = (Lambda0) captureTargetInit;
            composer.endReplaceGroup();
            MutableState captureTarget = (MutableState) UiHelpers.rememberSaveable(captureTargetInputs, captureTargetFactory, composer, 48);
            MessageHolder messages = chat.messages;
            CountState pending = chat.pendingCount;
            // The draft is re-read from the chat only when photoVersion changes, not on every
            // recomposition.
            int promptVersion = chat.photoVersion.getIntValue();
            composer.startReplaceGroup(5004770);
            boolean promptVersionChanged = composer.changed(promptVersion);
            Object promptValue = composer.rememberedValue();
            if (promptVersionChanged || promptValue == empty) {
                promptValue = chat.getDraftProject();
                composer.updateRememberedValue(promptValue);
            }
            JSONObject prompt = (JSONObject) promptValue;
            composer.endReplaceGroup();
            FocusManager focusManager = (FocusManager) composer.consume(UiLocals.FOCUS_MANAGER);
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composer.consume(UiLocals.KEYBOARD);
            Lambda1 action = ActionHelpers.rememberAction(composer);
            // The coroutine scope is remembered once and reused for the lifetime of this
            // composition.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = EffectHelpers.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScopeHandle scope = (CoroutineScopeHandle) scopeValue;
            PhotoContract photoContract = new PhotoContract(3);
            composer.startReplaceGroup(-1746271574);
            // The photo callback captures page, viewModel and selectedPhoto, so it is rebuilt when
            // any of them changes and never writes to a stale page or state.
            boolean photoCallbackChanged = composer.changedInstance(viewModel) | composer.changed(page) | composer.changed(selectedPhoto);
            Object photoCallbackValue = composer.rememberedValue();
            if (photoCallbackChanged || photoCallbackValue == empty) {
                photoCallbackValue = new PhotoResultHandler(page, 4, viewModel, selectedPhoto);
                composer.updateRememberedValue(photoCallbackValue);
            }
            Lambda1 onPhotoResult = (Lambda1) photoCallbackValue;
            composer.endReplaceGroup();
            Launcher photoLauncher = ResultLaunchers.rememberLauncher(photoContract, onPhotoResult, composer, 0);
            CameraContract cameraContract = new CameraContract(2);
            composer.startReplaceGroup(-1224400529);
            // The camera callback also captures captureTarget and context, so it has the widest
            // key set of the two launchers.
            boolean cameraCallbackChanged = composer.changed(captureTarget) | composer.changedInstance(viewModel) | composer.changed(page) | composer.changed(selectedPhoto) | composer.changedInstance(context);
            Object cameraCallbackValue = composer.rememberedValue();
            if (cameraCallbackChanged || cameraCallbackValue == empty) {
                cameraCallbackValue = new CameraResultHandler(context, captureTarget, viewModel, page, selectedPhoto);
                composer.updateRememberedValue(cameraCallbackValue);
            }
            Lambda1 onCameraResult = (Lambda1) cameraCallbackValue;
            composer.endReplaceGroup();
            Launcher cameraLauncher = ResultLaunchers.rememberLauncher(cameraContract, onCameraResult, composer, 0);
            composer.startReplaceGroup(-1633490746);
            // The scroll connection holds the keyboard controller and focus manager, so it is
            // rebuilt when either changes.
            boolean connectionChanged = composer.changed(focusManager) | composer.changed(keyboard);
            Object connectionValue = composer.rememberedValue();
            if (connectionChanged || connectionValue == empty) {
                connectionValue = new KeyboardScrollConnection(keyboard, focusManager);
                composer.updateRememberedValue(connectionValue);
            }
            KeyboardScrollConnection scrollConnection = (KeyboardScrollConnection) connectionValue;
            composer.endReplaceGroup();
            // This flag decides whether the snapshot below is refreshed or read back.
            boolean chatStage = viewModel.getStage().equals(PracticeStage.CHAT);
            // Keeps the last prompt and photo count shown while in the chat stage
            composer.startReplaceGroup(1849434622);
            Object snapshotValue = composer.rememberedValue();
            if (snapshotValue == empty) {
                // The two-slot array is remembered without keys: slot 0 holds the last prompt and
                // slot 1 the last pending count.
                snapshotValue = new Object[2];
                composer.updateRememberedValue(snapshotValue);
            }
            Object[] snapshot = (Object[]) snapshotValue;
            composer.endReplaceGroup();
            // While in the chat stage, both slots are overwritten on every pass; outside it the
            // last captured values are shown instead, so the content does not vanish when the
            // stage changes.
            if (chatStage) {
                snapshot[0] = prompt;
                snapshot[1] = pending.getIntValue();
            }
            JSONObject shownPrompt;
            if (!chatStage) {
                shownPrompt = (JSONObject) snapshot[0];
            } else {
                shownPrompt = prompt;
            }
            int photoCount;
            if (!chatStage) {
                // Before the chat stage has ever been reached, slot 1 is null and the count falls
                // back to 0.
                Integer savedCount = (Integer) snapshot[1];
                if (savedCount != null) {
                    photoCount = savedCount;
                } else {
                    photoCount = 0;
                }
            } else {
                photoCount = pending.getIntValue();
            }
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            Modifier rootModifier = SizeModifiers.fillMaxSize(modifier, 1.0F);
            Arrangement.Vertical top = Arrangements.TOP;
            Alignment.Horizontal start = Alignments.START;
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0);
            // Standard node emission: a new layout node is created when inserting and reused
            // otherwise, then the measure policy, local map, key hash and modifier are set in that
            // order.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, rootModifier);
            UiNode.COMPANION.getClass();
            Function0 nodeFactory = UiNodeSetters.FACTORY;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = UiNodeSetters.LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeSetters.KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeCallback onDeactivate = UiNodeSetters.ON_DEACTIVATE;
            NodeUpdater.init(composer, onDeactivate);
            NodeSetter setModifier = UiNodeSetters.MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            // The empty state applies only when there is no shown prompt, the photo count is 0 or
            // below and the message list is empty; any one of them switches to the conversation
            // layout.
            if (shownPrompt == null && photoCount <= 0 && ((ObservableList) messages.items).isEmpty()) {
                composer.startReplaceGroup(-1615341250);
                Modifier listModifier = SizeModifiers.fillMaxWidth(ColumnScopeOps.weighted(modifier), 1.0F);
                composer.startReplaceGroup(1849434622);
                Object semanticsValue = composer.rememberedValue();
                if (semanticsValue == empty) {
                    semanticsValue = new SemanticsBlock(7);
                    composer.updateRememberedValue(semanticsValue);
                }
                Lambda1 semantics = (Lambda1) semanticsValue;
                composer.endReplaceGroup();
                // The nested scroll connection is attached after the semantics block, so scrolling
                // the prompt list reaches the keyboard-and-focus connection built above.
                Modifier scrollModifier = StateFactory.nestedScroll(Counter.semantics(listModifier, false, semantics), scrollConnection, null);
                composer.startReplaceGroup(-1633490746);
                boolean tapChanged = composer.changed(keyboard) | composer.changedInstance(focusManager);
                Object tapValue = composer.rememberedValue();
                if (tapChanged || tapValue == empty) {
                    tapValue = new TapDismissHandler(keyboard, focusManager, 1);
                    composer.updateRememberedValue(tapValue);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) tapValue;
                composer.endReplaceGroup();
                // The tap handler is keyed on the UnitKey singleton, so the pointer input is not
                // restarted by key changes; the handler itself is rebuilt when the keyboard or
                // focus manager changes.
                Modifier tapModifier = PointerInputs.pointerInput(scrollModifier, unit, handler);
                // The prompt list content receives every flag, launcher and state it needs, so its
                // clicks can open sheets, launch the camera or gallery and set the selected photo
                // without reaching back into this function.
                PromptListContent content = new PromptListContent(sheetVisible, viewModel, promptTexts, keyboard, focusManager, action, controller, pickerVisible, selectedPhoto, context, captureTarget, scope, cameraLauncher, photoLauncher, overlayVisible);
                ConstraintBox.layout(tapModifier, null, ComposableLambdas.remember(-1497202154, content, composer), composer, 3072, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1615380610);
                // The conversation column takes the remaining height, scrolls vertically and is
                // padded 20 horizontally and 16 vertically, with 32 between children.
                Modifier contentModifier = ModifierOps.symmetricPadding(Scrolling.verticalScroll(SizeModifiers.fillMaxWidth(ColumnScopeOps.weighted(modifier), 1.0F), Scrolling.rememberScrollState(composer), false, 14), 20, 16);
                ColumnPolicy contentPolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(32), start, composer, 6);
                int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier contentMaterialized = ModifierOps.materialize(composer, contentModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, contentPolicy);
                NodeUpdater.set(setLocalMap, composer, contentLocalMap);
                NodeHelpers.setKeyHash(contentKeyHash, composer, setKeyHash, composer, onDeactivate);
                NodeUpdater.set(setModifier, composer, contentMaterialized);
                // When a prompt is shown, its "photos" array replaces the snapshot or pending
                // count, so the count always matches the list passed to the strip.
                if (shownPrompt != null) {
                    photoCount = EffectHelpers.jsonList("photos", shownPrompt).size();
                }
                if (photoCount > 0) {
                    composer.startReplaceGroup(-2056908845);
                    List photos;
                    if (shownPrompt != null) {
                        photos = EffectHelpers.jsonList("photos", shownPrompt);
                    } else {
                        photos = null;
                    }
                    EmptyListValue emptyList = EmptyListValue.INSTANCE;
                    // With no prompt, an empty list is passed together with a positive count from
                    // the pending snapshot.
                    PhotoViews.photoStrip(emptyList, photos == null ? emptyList : photos, photoCount, "\u804a\u804a\u6211\u62cd\u7684", null, composer, 3078);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(660485101);
                    String promptText;
                    // A missing prompt, a missing "text" field or blank text all lead to no
                    // bubble.
                    if (shownPrompt == null || (promptText = EffectHelpers.jsonString("text", "", shownPrompt)) == null || TextChecks.isBlank(promptText)) {
                        promptText = null;
                    }
                    if (promptText != null) {
                        ChatComponents.textBubble(0, 2, composer, promptText, false);
                    }
                    composer.endReplaceGroup();
                }
                // In the chat stage, the status row applies only when not loading or when photos
                // are pending; otherwise, and in every other stage, the typing indicator is shown.
                if (chatStage && (!(Boolean) viewModel.isLoading().getValue() || pending.getIntValue() > 0)) {
                    // Once loading has finished and a prompt is present, the error row with a
                    // retry button is shown.
                    if (shownPrompt != null && !(Boolean) viewModel.isLoading().getValue()) {
                        composer.startReplaceGroup(-2056893491);
                        // The reply error takes priority. Otherwise the view model's error message
                        // is used only if it contains the fixed phrase checked here, and any other
                        // case gets the fixed fallback text.
                        String error = (String) chat.replyError.getValue();
                        if (error == null) {
                            error = (String) viewModel.errorMessage.getValue();
                            SharedInstance components = ChatComponents.INSTANCE;
                            if (error == null || !TextSearch.contains(error, "\u767b\u5f55\u5df2\u5931\u6548", false)) {
                                error = "\u56de\u590d\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5";
                            }
                        }
                        composer.startReplaceGroup(5004770);
                        boolean retryChanged = composer.changedInstance(viewModel);
                        Object retryValue = composer.rememberedValue();
                        if (retryChanged || retryValue == empty) {
                            // The retry action is rebuilt only when the view model instance
                            // changes.
                            retryValue = new RetryAction(viewModel, 9);
                            composer.updateRememberedValue(retryValue);
                        }
                        Lambda0 onRetry = (Lambda0) retryValue;
                        composer.endReplaceGroup();
                        ChatComponents.errorRetry(error, onRetry, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(661039939);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-2056896912);
                    ChatComponents.typingIndicator(0, composer);
                    composer.endReplaceGroup();
                }
                composer.startReplaceGroup(-2056885612);
                // Without a prompt, the first chat message stands in as the opening bubble.
                if (shownPrompt == null) {
                    ChatMessage firstMessage = (ChatMessage) CollectionUtils.firstOrNull((ObservableList) messages.items);
                    if (firstMessage != null) {
                        EllipsizedText(firstMessage.text, composer, 0);
                    }
                }
                GroupHelpers.endGroups(composer, false, true, false);
            }
            // When the shown prompt is null the first message is dropped from the list. The block above
            // renders that message when the shown prompt is null.
            List shownMessages = shownPrompt != null ? (ObservableList) messages.items : CollectionUtils.drop((ObservableList) messages.items, 1);
            composer.startReplaceGroup(5004770);
            boolean chatChanged = composer.changedInstance(chat);
            Object messageActionValue = composer.rememberedValue();
            if (chatChanged || messageActionValue == empty) {
                // The bound method reference is rebuilt when the chat instance changes, so message
                // actions never go to an old chat.
                messageActionValue = new UnaryMethodRef(1, chat, ChatViewModel.class, "rd531fa7ff25c7b425f7f5c04ee801c748c9e4bad58d4306fd999dc3d5a9cf91f",
                        "r20887cf65d26357ca1c7d023bfb4b8a5aeee42210fcf1900b25df0ccafacab26", 0, 0, 10);
                composer.updateRememberedValue(messageActionValue);
            }
            FunctionHandle onMessageAction = (FunctionHandle) messageActionValue;
            composer.endReplaceGroup();
            ChatComponents.messageList(shownMessages, (Lambda1) onMessageAction, composer, 0);
            IntState inputPageState = viewModel.pageState;
            String input = (String) inputText.getValue();
            // True only when the chat reports no pending items; the input bar receives it as a
            // flag.
            boolean noPending = !(chat.pendingCount.getIntValue() > 0);
            ChatViewModel inputChat = viewModel.chatViewModel;
            composer.startReplaceGroup(5004770);
            boolean inputChatChanged = composer.changedInstance(inputChat);
            Object submitValue = composer.rememberedValue();
            if (inputChatChanged || submitValue == empty) {
                submitValue = new BinaryMethodRef(2, inputChat, ChatViewModel.class, "rfb34c033e451f95777770ee071d0990f869a7e8ad26c99ec0ab106ded9881ea2",
                        "rafc9fef78a622f409e1a7f5149556c79c68ee9b13e0a9416a7137b76868b6320", 0, 0, 5);
                composer.updateRememberedValue(submitValue);
            }
            FunctionHandle onSubmitRef = (FunctionHandle) submitValue;
            composer.endReplaceGroup();
            // The speech input and the recorder are created each time this body runs, not
            // remembered, using the current settings state.
            SpeechConfig speechConfig = viewModel.settingsStore.getState().speechConfig();
            InputOrigin origin = InputOrigin.CHAT;
            SpeechInput speechInput = viewModel.createSpeechInput(speechConfig, origin);
            composer.startReplaceGroup(5004770);
            boolean controllerChanged = composer.changedInstance(controller);
            Object controllerRefValue = composer.rememberedValue();
            if (controllerChanged || controllerRefValue == empty) {
                controllerRefValue = new ControllerMethodRef(1, controller, StateCounter.class, "r1c6333509debf060200eb6bbe28db307508da67c0e3c58088393e4cf09de596d",
                        "r3ad117f33cb085a20a6e608e6674e987a77a4b528be1de50ecf29d7585745bab", 0, 5);
                composer.updateRememberedValue(controllerRefValue);
            }
            Lambda1 controllerCallback = (Lambda1) controllerRefValue;
            composer.endReplaceGroup();
            Recorder recorder = viewModel.createRecorder(controllerCallback, origin);
            composer.startReplaceGroup(5004770);
            boolean inputTextChanged = composer.changed(inputText);
            Object inputSetterValue = composer.rememberedValue();
            if (inputTextChanged || inputSetterValue == empty) {
                // The setter writes into the page-keyed input state, so it is rebuilt when that
                // state is replaced.
                inputSetterValue = new StateSetter(inputText, 26);
                composer.updateRememberedValue(inputSetterValue);
            }
            Lambda1 onInputChange = (Lambda1) inputSetterValue;
            composer.endReplaceGroup();
            Lambda2 onSubmit = (Lambda2) onSubmitRef;
            composer.startReplaceGroup(-1633490746);
            boolean sendChanged = composer.changedInstance(viewModel) | composer.changedInstance(controller);
            Object sendValue = composer.rememberedValue();
            if (sendChanged || sendValue == empty) {
                // Sending needs both the view model and the messenger controller, so a change to
                // either rebuilds the action.
                sendValue = new ChatSendAction(26, viewModel, controller);
                composer.updateRememberedValue(sendValue);
            }
            Lambda2 onSend = (Lambda2) sendValue;
            Object sheetSetterValue = GroupHelpers.nextRememberedValue(5004770, composer, false);
            if (sheetSetterValue == empty) {
                // The sheet setter writes into the unkeyed sheet flag, so it is created only once.
                sheetSetterValue = new StateSetter(sheetVisible, 27);
                composer.updateRememberedValue(sheetSetterValue);
            }
            Lambda1 onSheetChange = (Lambda1) sheetSetterValue;
            composer.endReplaceGroup();
            InputBar.render(inputPageState, input, onInputChange, noPending, null, onSubmit, onSend, null, onSheetChange, speechInput, recorder, false, BarStyle.DEFAULT, false, null, composer, 12582912, 6,
                    107280);
            // Closes the root column opened before the two layout branches.
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        // On restart, the same viewModel and flags are passed back so the screen can recompose on
        // its own.
        if (restartScope != null) {
            restartScope.updateScope(new ChatScreenRestart(viewModel, flags, 10));
        }
    }

    /**
     * Draws one selectable prompt card: an icon box (a bitmap or the entry's icon) beside a title
     * and subtitle, with onClick run on selection.
     */
    public static final void PromptCard(ResourceKey item, boolean selected, Bitmap bitmap, Function0 onClick, Composer composer, int flags) {
        composer.startRestartGroup(-1846477507);
        // Each parameter adds one bit pair: item 4/2, selected 32/16, bitmap 256/128, onClick
        // 2048/1024.
        int dirty = flags | (composer.changed(item) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(bitmap) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // When none changed, the bits sum to 2 + 16 + 128 + 1024 = 1170, and the card skips only
        // then and only if the composer allows it.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoundedShape cardShape = new RoundedShape(CornerSizes.CARD);
            composer.startReplaceGroup(1849434622);
            Object sourceValue = composer.rememberedValue();
            Object empty = RememberMarkers.EMPTY;
            // One interaction source is shared by the card's selectable modifier and the
            // indications on the icon and the text column, so one press drives all of them.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (sourceValue == empty ? NodeHelpers.newInteractionSource(composer) : sourceValue);
            composer.endReplaceGroup();
            Indication indication = (Indication) composer.consume(IndicationKt.getLocalIndication());
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            Modifier widthModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            float iconSize = 48;
            float spacing = Spacing.MEDIUM;
            // The card is padded by spacing on every side, so a minimum height of 2 * spacing + 48
            // always leaves room for the 48 icon box.
            Modifier clipped = UiHelpers.clip(SizeModifiers.heightIn(2 * spacing + iconSize, 0.0F, 2, widthModifier), cardShape);
            long background = BaseColors.SURFACE;
            Shape rectangle = Shapes.RECTANGLE;
            // The order is clip, background, border, selectable, then padding, so the clickable
            // area and border cover the whole card while the padding only insets the content.
            Modifier cardModifier = ModifierOps.padding(Clickables.selectable(PhotoViews.border(Backgrounds.background(clipped, background, rectangle), ColorUtils.borderWidth(composer), Colors.BORDER, cardShape), interactionSource, null, selected, null, null, onClick, 24), spacing);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(spacing), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, cardModifier);
            UiNode.COMPANION.getClass();
            Function0 nodeFactory = UiNodeSetters.FACTORY;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = UiNodeSetters.LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeSetters.KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeCallback onDeactivate = UiNodeSetters.ON_DEACTIVATE;
            NodeUpdater.init(composer, onDeactivate);
            NodeSetter setModifier = UiNodeSetters.MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier iconModifier = SizeModifiers.size(modifier, iconSize);
            composer.startReplaceGroup(5004770);
            // The item bits extracted here equal 4 only when the item changed, which is what
            // rebuilds each semantics lambda below.
            int itemFlags = dirty & 0xe;
            int iconItemChanged = itemFlags == 4 ? 1 : 0;
            Object iconSemanticsValue = composer.rememberedValue();
            if (iconItemChanged != 0 || iconSemanticsValue == empty) {
                iconSemanticsValue = new CardSemantics(item, 0);
                composer.updateRememberedValue(iconSemanticsValue);
            }
            Lambda1 iconSemantics = (Lambda1) iconSemanticsValue;
            composer.endReplaceGroup();
            Modifier iconBox = Backgrounds.background(UiHelpers.clip(Counter.semantics(iconModifier, false, iconSemantics), new RoundedShape(CornerSizes.ICON)), Colors.ICON_BACKGROUND, rectangle);
            BoxPolicy boxPolicy = BoxPolicies.measurePolicy(Alignments.CENTER, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierOps.materialize(composer, iconBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, boxLocalMap);
            NodeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer, onDeactivate);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            // A supplied bitmap fills the icon box and is cropped; the image wrapper is rebuilt
            // only for a different bitmap.
            if (bitmap != null) {
                composer.startReplaceGroup(1677125889);
                composer.startReplaceGroup(5004770);
                boolean bitmapChanged = composer.changed(bitmap);
                Object imageValue = composer.rememberedValue();
                if (bitmapChanged || imageValue == empty) {
                    imageValue = new BitmapImage(bitmap);
                    composer.updateRememberedValue(imageValue);
                }
                BitmapImage image = (BitmapImage) imageValue;
                composer.endReplaceGroup();
                Modifier imageModifier = SizeModifiers.fillMaxSize(modifier, 1.0F);
                composer.startReplaceGroup(5004770);
                int imageItemChanged = itemFlags == 4 ? 1 : 0;
                Object imageSemanticsValue = composer.rememberedValue();
                if (imageItemChanged != 0 || imageSemanticsValue == empty) {
                    imageSemanticsValue = new CardSemantics(item, 1);
                    composer.updateRememberedValue(imageSemanticsValue);
                }
                Lambda1 imageSemantics = (Lambda1) imageSemanticsValue;
                composer.endReplaceGroup();
                EffectHelpers.bitmapImage(image, null, Counter.semantics(imageModifier, false, imageSemantics), ContentScales.CROP, composer, 24624);
                composer.endReplaceGroup();
            } else {
                // Without a bitmap, the entry's icon resource is drawn at size 20 inside the 48
                // box, tinted with the primary text color.
                composer.startReplaceGroup(1677133052);
                Painter painter = ColorUtils.painterResource(item.iconRes, composer, 0);
                Modifier painterModifier = IndicationModifiers.indication(SizeModifiers.size(modifier, 20), interactionSource, indication);
                composer.startReplaceGroup(5004770);
                int painterItemChanged = itemFlags == 4 ? 1 : 0;
                Object painterSemanticsValue = composer.rememberedValue();
                if (painterItemChanged != 0 || painterSemanticsValue == empty) {
                    painterSemanticsValue = new CardSemantics(item, 2);
                    composer.updateRememberedValue(painterSemanticsValue);
                }
                Lambda1 painterSemantics = (Lambda1) painterSemanticsValue;
                composer.endReplaceGroup();
                OffsetProvider.icon(painter, null, Counter.semantics(painterModifier, false, painterSemantics), Colors.PRIMARY_TEXT, composer, 56);
                composer.endReplaceGroup();
            }
            composer.endNode();
            if (!(1.0F > 0.0)) {
                y91.a("invalid weight; must be greater than zero");
            }
            // A weight of 1 gives the text column all the width left after the icon and spacing.
            Modifier textColumnModifier = IndicationModifiers.indication(new WeightModifier(1.0F, true), interactionSource, indication);
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(6), Alignments.START, composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierOps.materialize(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            NodeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, onDeactivate);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            String title = item.title;
            SharedInstance styles = GradientStops.INSTANCE;
            // The title uses size 15 with emphasis; the subtitle below uses size 13 and the
            // secondary color. The two calls otherwise differ only in one argument, 1 here and 2
            // there.
            TextStyleSpec titleStyle = GradientStops.style(15, IntWrapper.EMPHASIS, null, composer, 3126, 4);
            Checkable.text(title, null, Colors.PRIMARY_TEXT, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 24960, 110586);
            String subtitle = item.subtitle;
            TextStyleSpec subtitleStyle = GradientStops.style(13, null, null, composer, 3078, 6);
            Checkable.text(subtitle, null, Colors.SECONDARY_TEXT, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, subtitleStyle, composer, 0, 24960, 110586);
            composer.endNode();
            // The first endNode closes the text column and the second closes the card row.
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PromptCardRestart(item, selected, bitmap, onClick, flags));
        }
    }

    /**
     * Draws a single text bubble inside a box that carries semantics built from the text.
     */
    public static final void EllipsizedText(String text, Composer composer, int flags) {
        composer.startRestartGroup(152549697);
        int dirty = (composer.changed(text) ? 4 : 2) | flags;
        // Skips only when the text is unchanged (bits 2) and the composer allows skipping.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(5004770);
            int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object semanticsValue = composer.rememberedValue();
            if (textChanged != 0 || semanticsValue == RememberMarkers.EMPTY) {
                // The semantics action is rebuilt only when the text changes.
                semanticsValue = new TextAction(19, text);
                composer.updateRememberedValue(semanticsValue);
            }
            Function1 semantics = (Function1) semanticsValue;
            composer.endReplaceGroup();
            Modifier modifier = Counter.semantics(ModifierRoot.INSTANCE, false, semantics);
            BoxPolicy boxPolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, modifier);
            UiNode.COMPANION.getClass();
            Function0 nodeFactory = UiNodeSetters.FACTORY;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeSetters.MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(UiNodeSetters.LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiNodeSetters.KEY_HASH, composer, keyHashValue);
            NodeUpdater.init(composer, UiNodeSetters.ON_DEACTIVATE);
            NodeUpdater.set(UiNodeSetters.MODIFIER, composer, materialized);
            // Blank text is shown as an ellipsis
            ChatComponents.textBubble(0, 2, composer, TextChecks.isBlank(text) ? "\u2026" : text, false);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new EllipsizedTextRestart(flags, 5, text));
        }
    }

    /**
     * Shows up to three suggestions, but only if they still belong to the current page and
     * conversation.
     */
    public static final void updateSuggestions(PracticeViewModel practiceViewModel, int page, MutableState expectedKey, List suggestions) {
        IntState pageState = practiceViewModel.pageState;
        ChatViewModel chatViewModel = practiceViewModel.chatViewModel;
        // Results for another page, a missing or different expected key, an inactive chat or an
        // empty list are dropped, so a late result cannot reach a conversation it was not made
        // for.
        if (pageState.getIntValue() == page && (String) expectedKey.getValue() != null && Kotlin.areEqual(chatViewModel.getConversationId(), (String) expectedKey.getValue()) && chatViewModel.isActive()
                && !suggestions.isEmpty()) {
            // Only the first three are kept; a list of five shows the first three and a list of
            // two shows both.
            chatViewModel.showSuggestions(CollectionUtils.take(suggestions, 3));
        }
    }
}
