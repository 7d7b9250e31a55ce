/*
 * Serves as two composable lambdas, chosen by kind, which is fixed by the constructor used. With
 * kind 0, the three-argument invoke builds a clickable modifier with an indication over a
 * remembered interaction source. With kind 1, it renders one practice sentence card from a
 * JSONObject: it fixes up the thumbnail URL, works out a completion time and a seeded cover style,
 * launches a logging effect, and emits a column node that holds the card and its source row. The
 * seven-argument invoke ignores the fields and forwards to TextBlockRenderer.render after
 * computing change bits.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function7;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.InteractionSource;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ComposableBlock implements Function3, Function7 {

    /**
     * Selects the branch of the three-argument invoke: 0 builds the clickable modifier, and any
     * other value renders the sentence card.
     */
    public final int kind;
    /**
     * The four object fields hold different types per kind: for kind 1 they are PracticeViewModel,
     * PracticeViewModel2, TaskType and MutableState; for kind 0 they are Indication, String,
     * SemanticRole and Action. The casts in invoke depend on this.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;

    public ComposableBlock(PracticeViewModel practiceViewModel, PracticeViewModel2 practiceViewModel2, TaskType taskType, boolean z, MutableState mutableState2) {
        this.kind = 1;
        this.first = practiceViewModel;
        this.second = practiceViewModel2;
        this.third = taskType;
        this.flag = z;
        this.fourth = mutableState2;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // JSON accessors throw checked exceptions; they are rethrown unchanged.
        try {
            Arrangement2 emptyModifier = Arrangement2.INSTANCE;
            Object fourth = this.fourth;
            Object empty = Empty.VALUE;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (this.kind) {
                case 0: {
                    Modifier modifier3 = (Modifier) obj;
                    Composer composer = (Composer) obj2;
                    ((Number) obj3).intValue();
                    composer.startReplaceGroup(-1525724089);
                    Object remembered = composer.rememberedValue();
                    // The remembered interaction source is reused across recompositions; only when
                    // the slot is empty is a new one obtained from
                    // StringUtils2.newInteractionSource.
                    MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty ? StringUtils2.newInteractionSource(composer) : remembered);
                    Modifier indicated = IndicationModifiers.indication(emptyModifier, interactionSource, (Indication) first);
                    String str = (String) second;
                    SemanticRole role = (SemanticRole) third;
                    Action action = (Action) fourth;
                    boolean z = this.flag;
                    // The indication and the ClickableModifier share the same interaction source;
                    // flag, the label string, the role and the action are passed on to the
                    // ClickableModifier.
                    Modifier clickable = indicated.then(new ClickableModifier(interactionSource, null, false, z, str, role, action));
                    composer.endReplaceGroup();
                    return clickable;
                }
                default: {
                    JSONObject jSONObject = (JSONObject) obj;
                    Composer composer2 = (Composer) obj2;
                    ((Number) obj3).intValue();
                    PracticeViewModel2 practiceViewModel2 = (PracticeViewModel2) second;
                    TaskType taskType = (TaskType) third;
                    PracticeViewModel practiceViewModel = (PracticeViewModel) first;
                    SourceCard buildSourceCard = practiceViewModel.buildSourceCard(jSONObject);
                    String str = buildSourceCard.thumbnailUrl;
                    composer2.startReplaceGroup(-1633490746);
                    // Recomputed only when the JSON or the built thumbnail URL changes. If the
                    // JSON's own thumbnail already equals the built one, the same object is kept;
                    // otherwise a copy is made with thumbnail_url replaced, so the caller's
                    // JSONObject is left unmodified.
                    boolean changed = composer2.changed(jSONObject) | composer2.changed(str);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == empty) {
                        if (Intrinsics.areEqual(PracticeScreens.getThumbnailUrl(jSONObject), str)) {
                            remembered = jSONObject;
                        } else {
                            remembered = new JSONObject(jSONObject.toString()).put("thumbnail_url", str);
                        }
                        composer2.updateRememberedValue(remembered);
                    }
                    JSONObject jSONObject2 = (JSONObject) remembered;
                    composer2.endReplaceGroup();
                    Map sentenceCache = practiceViewModel2.sentenceCache;
                    int id = jSONObject2.getInt("id");
                    String taskKey = taskType.key;
                    // The completion time comes first from the view model's cache keyed
                    // "id:taskKey", for example "42:listening". It then falls back to that task
                    // key in the practice_completion_expires_at object, and finally to an empty
                    // string.
                    String completedAt = (String) sentenceCache.get(id + ":" + taskKey);
                    if (completedAt == null) {
                        JSONObject expiresAt = jSONObject2.optJSONObject("practice_completion_expires_at");
                        if (expiresAt != null) {
                            completedAt = JsonUtils.readString(taskKey, "", expiresAt);
                        } else {
                            completedAt = null;
                        }
                        if (completedAt == null) {
                            completedAt = "";
                        }
                    }
                    Integer taskId = jSONObject2.getInt("id");
                    KeyValue idEntry = new KeyValue("id", taskId);
                    KeyValue scopeEntry = new KeyValue("scope", "practice");
                    KeyValue typeEntry = new KeyValue("task_type", taskKey);
                    // An empty or text-less completion time is written as null under completed_at.
                    String completedAtValue = StringChecks.hasText(completedAt) ? completedAt : null;
                    JSONObject taskJson = JsonUtils.jsonOf(idEntry, scopeEntry, typeEntry, new KeyValue("completed_at", completedAtValue));
                    List allTemplates = CoverStyles.templates;
                    int sentenceId = jSONObject2.getInt("id");
                    int submissionId = jSONObject2.optInt("submission_id");
                    int sentenceIndex = jSONObject2.optInt("sentence_index", -1);
                    boolean placeholder = CoverStyles.isPlaceholder(str);
                    List templates = CoverStyles.templates;
                    int listening;
                    // The listening template set is used only for listening tasks whose thumbnail
                    // is a placeholder.
                    if (taskKey.equals("listening") && placeholder) {
                        listening = 1;
                    } else {
                        listening = 0;
                    }
                    List styleTemplates;
                    if (listening != 0) {
                        styleTemplates = CoverStyles.listeningTemplates;
                    } else {
                        styleTemplates = templates;
                    }
                    String sentenceSeed = StringUtils2.withPrefix(sentenceId, "sentence-");
                    CoverStyle coverStyle;
                    // Example: with 4 templates and sentenceIndex 9, family is 9 / 4 = 2, and the
                    // template is element 9 % 4 = 1 of the list shuffled by a seed built from the
                    // submission and family 2. The look list is shuffled with group 2 / 6 = 0, and
                    // element 2 % 6 = 2 is taken.
                    if (listening == 0 && submissionId > 0 && sentenceIndex >= 0) {
                        int family = sentenceIndex / templates.size();
                        String sourceSeed = StringUtils2.withPrefix(submissionId, "source-cover-");
                        String template = (String) CoverStyles.seededShuffle(sourceSeed + "|families-" + family, templates).get(sentenceIndex % templates.size());
                        // The step values are turned into strings so seededShuffle can reorder
                        // them like the templates, then parsed back to an int; get(family % 6)
                        // reads indexes 0–5 of the shuffled list.
                        IntSteps steps = new IntSpan(0, 5, 1);
                        int capacity = Iterables2.collectionSizeOrDefault(steps);
                        ArrayList looks = new ArrayList<>(capacity);
                        Iterator iterator = steps.iterator();
                        while (true) {
                            IntStepIterator stepIterator = (IntStepIterator) iterator;
                            if (!stepIterator.hasMore) {
                                break;
                            }
                            looks.add(String.valueOf(stepIterator.nextInt()));
                        }
                        int look = Integer.parseInt((String) CoverStyles.seededShuffle(sourceSeed + "|" + template + "-looks-" + family / 6, looks)
                                .get(family % 6));
                        coverStyle = new CoverStyle(look, template);
                    } else {
                        // Without a usable submission and index, the template and the palette come
                        // from seeded indexes on the same sentence seed but with different salts;
                        // listening cards pick from 2 palettes and others from 6.
                        String salt = listening != 0 ? "listening-template-v4" : "template";
                        String template = (String) styleTemplates.get(CoverStyles.seededIndex(styleTemplates.size(), sentenceSeed, salt));
                        int palette = CoverStyles.seededIndex(listening != 0 ? 2 : 6, sentenceSeed, "palette");
                        coverStyle = new CoverStyle(palette, template);
                    }
                    boolean z = this.flag;
                    Boolean flagValue = z;
                    Integer effectKey = jSONObject2.getInt("id");
                    composer2.startReplaceGroup(-1224400529);
                    // The coroutine is rebuilt when the flag, the view model, the task JSON or the
                    // card JSON changes; the effect is keyed on flag, id and task type, and the
                    // coroutine logs only when the flag is true.
                    boolean effectChanged = composer2.changed(z) | composer2.changedInstance(practiceViewModel) | composer2.changedInstance(taskJson) | composer2.changedInstance(jSONObject2);
                    PracticeViewModel viewModel = (PracticeViewModel) first;
                    Object effect = composer2.rememberedValue();
                    if (effectChanged || effect == empty) {
                        boolean flag = this.flag;
                        effect = new LogTaskCoroutine(flag, viewModel, taskJson, jSONObject2, null, 1);
                        composer2.updateRememberedValue(effect);
                    }
                    Function2 suspendBlock = (Function2) effect;
                    composer2.endReplaceGroup();
                    JsonUtils.launchedEffect(flagValue, effectKey, taskType, suspendBlock, composer2);
                    MutableState valueState = (MutableState) fourth;
                    ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.START, composer2, 0);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierMaterializer.materialize(composer2, emptyModifier);
                    // Starts the column node; everything up to endNode becomes its content, so
                    // startReusableNode and endNode must stay paired.
                    NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                    composer2.startReusableNode();
                    // While inserting, a new node is created; otherwise the existing one is
                    // reused. Either way, the measure policy, composition locals, key hash and
                    // modifier are then applied to it.
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(NodeOps.SET_MEASURE_POLICY, composer2, columnPolicy);
                    NodeUpdater.set(NodeOps.SET_LOCALS, composer2, localMap);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(NodeOps.SET_KEY_HASH, composer2, keyHash);
                    NodeUpdater.apply(composer2, NodeOps.KEY_HASH_UPDATE);
                    NodeUpdater.set(NodeOps.SET_MODIFIER, composer2, modifier);
                    // Completion is looked up in the view model's completed set using the same
                    // "id:taskKey" form as the cache.
                    boolean contains = ((Set) practiceViewModel2.completedTasks.getValue()).contains(jSONObject2.getInt("id") + ":" + taskKey);
                    String selection = String.valueOf(practiceViewModel.selection);
                    boolean pending;
                    // The card is pending only when the flag is true, the view model is enabled
                    // and valueState holds null.
                    if (z && practiceViewModel.isEnabled()) {
                        float baseSize = PracticeScreens.baseSize;
                        if ((String) valueState.getValue() == null) {
                            pending = true;
                        } else {
                            pending = false;
                        }
                    } else {
                        pending = false;
                    }
                    composer2.startReplaceGroup(-1746271574);
                    // The card action is remembered against the fixed-up JSON and the select
                    // action below against the original JSON, so each is rebuilt only when its own
                    // inputs change; the two TaskActions differ in target objects and in the final
                    // argument, 12 versus 13.
                    boolean cardChanged = composer2.changedInstance(practiceViewModel2) | composer2.changedInstance(jSONObject2) | composer2.changed(taskType.ordinal());
                    Object cardRemembered = composer2.rememberedValue();
                    if (cardChanged || cardRemembered == empty) {
                        cardRemembered = new TaskAction(practiceViewModel2, jSONObject2, taskType, 12);
                        composer2.updateRememberedValue(cardRemembered);
                    }
                    Action cardAction = (Action) cardRemembered;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(-1746271574);
                    boolean selectChanged = composer2.changedInstance(practiceViewModel) | composer2.changedInstance(jSONObject) | composer2.changed(taskType.ordinal());
                    Object selectRemembered = composer2.rememberedValue();
                    if (selectChanged || selectRemembered == empty) {
                        selectRemembered = new TaskAction(practiceViewModel, jSONObject, taskType, 13);
                        composer2.updateRememberedValue(selectRemembered);
                    }
                    Action selectAction = (Action) selectRemembered;
                    composer2.endReplaceGroup();
                    ContentCardsKt.JsonCard(taskJson, jSONObject2, coverStyle, contains, cardAction, pending, selection, selectAction, composer2, 0);
                    String caption = buildSourceCard.caption;
                    composer2.startReplaceGroup(-1224400529);
                    // The source action depends on both JSON objects, so a thumbnail fix-up alone
                    // also rebuilds it.
                    boolean sourceChanged = composer2.changedInstance(jSONObject2) | composer2.changedInstance(practiceViewModel) | composer2.changedInstance(jSONObject) | composer2.changed(taskType.ordinal());
                    Object sourceRemembered = composer2.rememberedValue();
                    if (sourceChanged || sourceRemembered == empty) {
                        sourceRemembered = new SourceAction(jSONObject2, practiceViewModel, jSONObject, taskType, 1);
                        composer2.updateRememberedValue(sourceRemembered);
                    }
                    Action sourceAction = (Action) sourceRemembered;
                    composer2.endReplaceGroup();
                    PracticeScreens.sourceRow(str, caption, sourceAction, composer2, 0);
                    composer2.endNode();
                    return VoidResult.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 0 constructor: flag, the string, the role and the action are handed unchanged to
     * ClickableModifier, and the indication to IndicationModifiers.indication.
     */
    public ComposableBlock(Indication indication, boolean z, String str, SemanticRole role, Action action) {
        this.kind = 0;
        this.first = indication;
        this.flag = z;
        this.second = str;
        this.third = role;
        this.fourth = action;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives each argument three bits of changed and fills only the slots the caller left at zero.
     * For example, text uses bits 4–5: it is set to 32 when the composer reports a change and 16
     * when it does not, while slots already set by the caller are kept.
     */
    public final Object invoke(Object textValue, Boolean isSpecialValue, Object styleValue, Object contentValue, Object actionValue, Object composerValue, Integer changedValue) {
        String text = (String) textValue;
        boolean isSpecial = isSpecialValue;
        TextStyleSpec style = (TextStyleSpec) styleValue;
        Function3 content = (Function3) contentValue;
        Action action = (Action) actionValue;
        Composer composer = (Composer) composerValue;
        int changed = changedValue;
        int mask = changed;
        Arrangement2 arrangement = Arrangement2.INSTANCE;
        if ((changed & 6) == 0) {
            mask = changed | (composer.changed(arrangement) ? 4 : 2);
        }

        if ((changed & 48) == 0) {
            mask |= (composer.changed(text) ? 32 : 16);
        }

        if ((changed & 384) == 0) {
            mask |= (composer.changed(isSpecial) ? 256 : 128);
        }

        if ((changed & 3072) == 0) {
            mask |= (composer.changed(style) ? 2048 : 1024);
        }

        if ((changed & 24576) == 0) {
            mask |= (composer.changedInstance(content) ? 16384 : 8192);
        }

        if ((196608 & changed) == 0) {
            mask |= (composer.changedInstance(action) ? 131072 : 65536);
        }

        // When shouldExecute returns false the group is skipped; it receives whether the masked
        // bits differ from the all-unchanged pattern, and bit 0 of the mask.
        if (composer.shouldExecute((mask & 0x92493) != 599186, mask & 1)) {
            // The renderer takes arrangement as its fourth argument, so the bits for text,
            // isSpecial and style move down one slot (>> 3, masked 1022) and arrangement's bits
            // move up three slots (<< 9, masked 7168); the content and action bits stay where they
            // are.
            TextBlockRenderer.render(text, isSpecial, style, arrangement, content, action, composer, (mask >> 3 & 1022) | (mask << 9 & 7168) | (mask & 57344) | (mask & 458752));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Function7.invoke: the text block renderer's arguments (isSpecial and changed are boxed). */
    @Override
    public Object invoke(Object text, Object isSpecial, Object style, Object content, Object action, Object composer, Object changed) {
        return invoke(text, (Boolean) isSpecial, style, content, action, composer, (Integer) changed);
    }
}
