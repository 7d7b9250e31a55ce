/*
 * Implements one two-argument Compose content lambda whose body is picked by kind, and each case
 * reads the three captured objects with its own meaning. invoke receives the Composer and the
 * change mask. Kinds 0 to 5 skip the whole group when the mask's low two bits equal 2 and the
 * composer is skipping, while any other kind asks composer.shouldExecute instead. Bodies that are
 * not skipped either pass the captures to another composable or emit a layout node themselves.
 * Several of them keep callbacks in the composer's slot table inside a replace group, so a
 * callback is rebuilt only when an input it watches changes.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ComposableLambda2 implements Function2 {
    /**
     * Selects the body run by invoke: 0 to 5 each have their own case, and every other value falls
     * to the default branch.
     */
    public final int kind;
    /**
     * The types of the captures depend on kind and are cast inside each case, so a capture of the
     * wrong type for its kind fails with ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposableLambda2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * arg must be a Composer and changedArg a Number whose int value is the change mask; every
     * branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // kind 0: first is the title, second the peer name, which may be null, and third
                // the MutableState given to the tap action.
                Composer composer = (Composer) arg;
                int changed = ((Number) changedArg).intValue();
                MutableState state = (MutableState) this.third;
                // Skipping emits nothing and keeps the output this group produced before.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = (String) this.first;
                    String peerName = (String) this.second;
                    String subtitle = null;
                    String trimmed;
                    // A null peer name becomes the empty string, so the checks below need no null
                    // test.
                    if (peerName != null) {
                        trimmed = StringHelpers.trim(peerName).toString();
                    } else {
                        trimmed = null;
                    }
                    if (trimmed == null) {
                        trimmed = "";
                    }
                    // The subtitle stays null when the trimmed name is empty or equals the fixed
                    // string in this check; otherwise concat3 wraps the name between two fixed
                    // strings. Example: a name of two spaces trims to empty and gives no subtitle.
                    if (trimmed.length() != 0 && !trimmed.equals("\u5bf9\u65b9")) {
                        subtitle = StringUtils2.concat3("\u8ddf", trimmed, "\u901a\u8bdd");
                    }
                    // The remember block reads and writes the slot of this replace group, so the
                    // start and end calls must stay paired around it.
                    composer.startReplaceGroup(5004770);
                    boolean invalid = composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    // A new StateAction is stored on the first pass, when the slot is EMPTY, or
                    // when the state object changed; otherwise the earlier instance is reused, so
                    // the tap callback stays the same object.
                    if (invalid || remembered == ComposerCompanion.EMPTY) {
                        remembered = new StateAction(1, state);
                        composer.updateRememberedValue(remembered);
                    }
                    Action1 onTap = (Action1) remembered;
                    composer.endReplaceGroup();
                    // The tap gesture is attached to an empty modifier, so it is the only modifier
                    // the header receives.
                    CallUiUtils.callHeader(title, subtitle, GestureModifiers.onTap(EmptyModifier.INSTANCE, onTap), composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // kind 1: passes the view model, the JSON object and the Integer unchanged to
                // StorageDownloadTask2.content.
                Composer composer = (Composer) arg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    StorageDownloadTask2.content((PracticeViewModel) this.first, (JSONObject) this.second, (Integer) this.third, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // kind 2: first is the SheetHost, second the sheet's view model, and third the
                // PracticeViewModel captured by a ComposableLambda3 of kind 4, which goes through
                // LambdaMemo.rememberLambda with this composer before show receives it.
                Composer composer = (Composer) arg;
                int changed = ((Number) changedArg).intValue();
                PracticeViewModel2 screenModel = (PracticeViewModel2) this.second;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ((SheetHost) this.first).show(screenModel,
                            (Function2) LambdaMemo.rememberLambda(-769589664, new ComposableLambda3(4, screenModel, (PracticeViewModel) this.third), composer),
                            composer, 48);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // kind 3: forwards the view model, the panel state and the sheet host to
                // PanelScreen.render.
                Composer composer = (Composer) arg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PanelScreen.render((PracticeViewModel) this.first, (PanelState) this.second, (SheetHost) this.third, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // kind 4: first is the NoteViewModel, second the ItemState, which may be null, and
                // third a MutableState holding a Boolean loading flag.
                Composer composer = (Composer) arg;
                int changed = ((Number) changedArg).intValue();
                ItemState itemState = (ItemState) this.second;
                NoteViewModel organizer = (NoteViewModel) this.first;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (organizer.isAvailable() && !organizer.isHidden()) {
                    // The chain is built from the inside out: height 44 on an empty modifier, then
                    // width 92, then shadow and clip with the same shape, then the surface
                    // background.
                    Modifier sized = SizeModifiers.width(SizeModifiers.height(EmptyModifier.INSTANCE, 44), 92);
                    Shape shape = RoundShapes.DEFAULT;
                    Modifier styled = UiHelpers.background(
                            ClipModifiers.clip(ShadowModifiers.shadow(sized, shape, 0.0f, 0.0f, 0.0f, 0L, 0.0f, 62), shape),
                            Color2.surface, CommonUtils.rectangleShape);
                    // Clicks are disabled while the model reports busy.
                    boolean enabled = !organizer.isBusy();
                    composer.startReplaceGroup(-1633490746);
                    // The non-short-circuit | runs both comparisons, so each stored value is
                    // checked and updated on every pass. The ActionRunner is rebuilt when the item
                    // state changes or the model instance differs.
                    boolean invalid = composer.changed(itemState) | composer.changedInstance(organizer);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerCompanion.EMPTY) {
                        remembered = new ActionRunner(29, itemState, organizer);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    Modifier wrapAsSimple = CallUiUtils.wrapAsSimple(styled, enabled, null, null, onClick, 14);
                    Alignment biasAlignment = Alignments.center;
                    MutableState loading = (MutableState) this.third;
                    // The measure policy is built from the center alignment, and the node emitted
                    // below uses it for its children.
                    MeasurePolicy2 measurePolicy = BoxHelper.measurePolicy(biasAlignment, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutHelper.materialize(composer, wrapAsSimple);
                    ComposeRuntime.companion.getClass();
                    Function0 nodeFactory = ComposeNodeFactories.nodeConstructor;
                    // The order of emission matters: start the node, create it while inserting or
                    // reuse the existing one otherwise, then set the measure policy, the locals,
                    // the key hash and the modifier, then emit the children, then call endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter.set(ComposeNodeFactories.setMeasurePolicy, composer, measurePolicy);
                    ComposeSetter.set(ComposeNodeFactories.setLocalMap, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    ComposeSetter.set(ComposeNodeFactories.setCompositeKeyHash, composer, boxedKeyHash);
                    ComposeSetter.apply(composer, ComposeNodeFactories.applyCompositeKeyHash);
                    ComposeSetter.set(ComposeNodeFactories.setModifier, composer, materialized);
                    // The value is unboxed, so the state must hold a non-null Boolean. True shows
                    // a progress indicator and false shows a text label, and each branch opens its
                    // own replace group.
                    if ((Boolean) loading.getValue()) {
                        composer.startReplaceGroup(-1431557156);
                        Modifier indicatorSize = SizeModifiers.size(EmptyModifier.INSTANCE, 20);
                        composer.startReplaceGroup(1849434622);
                        Object properties = composer.rememberedValue();
                        // The semantics block watches no inputs, so it is created only while the
                        // slot is EMPTY and kept after that.
                        if (properties == ComposerCompanion.EMPTY) {
                            properties = new ActionDispatcher4(9);
                            composer.updateRememberedValue(properties);
                        }
                        Function1 semanticsProperties = (Function1) properties;
                        composer.endReplaceGroup();
                        UiKit.progressIndicator(Semantics.semantics(indicatorSize, false, semanticsProperties),
                                Color2.copyWithAlpha(0.4F, Colors.textDefault), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1428322075);
                        // Without an item state, the label falls back to a fixed string in the
                        // default color; an item state that is present but not enabled uses the
                        // muted color.
                        String str = itemState != null ? (String) itemState.label : "\u6574\u7406\u7b14\u8bb0";
                        FontFamily fontFamily = TextStyles.fontFamily;
                        TextStyle style = TextStyles.create(15, FontWeights.medium, null, composer, 3126, 4);
                        Texts.draw(str, null, itemState != null && !itemState.enabled ? Colors.textMuted : Colors.textDefault,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    }
                    // Closes the node opened by startReusableNode; both content branches reach
                    // this call.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) arg;
                int changed = ((Number) changedArg).intValue();
                // kind 5: first is the PracticeViewModel whose connection controller supplies the
                // config, second a MutableState, and third a ChatSessionRepository; the selection
                // callback captures the last two.
                ChatSessionRepository deferredActionRunner = (ChatSessionRepository) this.third;
                MutableState mutableState2 = (MutableState) this.second;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The prompt can be chosen unless the t3_organize entry is restricted (an unknown
                    // quota status counts as restricted); drawItemList takes that as its first flag.
                    boolean disabled = !ProfileVoiceExtKt.config(((PracticeViewModel) this.first).connectionController).option("t3_organize", true).isOn();
                    // drawItemList receives a list with exactly one fixed suggestion.
                    List suggestions = UiHelpers.listOf("\u5e2e\u6211\u6574\u7406\u7b14\u8bb0");
                    composer.startReplaceGroup(-1633490746);
                    // The ActionLambda2 is rebuilt when either the state or the repository
                    // changed, and both comparisons run because | does not short-circuit.
                    boolean invalid = composer.changed(mutableState2) | composer.changed(deferredActionRunner);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerCompanion.EMPTY) {
                        remembered = new ActionLambda2(16, deferredActionRunner, mutableState2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 select = (Function1) remembered;
                    // Adapts the remembered Function1 to the Action1 type that drawItemList takes,
                    // and forwards each call to its invoke.
                    Action1 onSelect = select::invoke;
                    composer.endReplaceGroup();
                    CallUiUtils.drawItemList(disabled, suggestions, onSelect, composer, 48);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 to 5: second is the ContentSlot to render and third the
                // SlotScope passed to it.
                Composer composer = (Composer) arg;
                int changed = ((Number) changedArg).intValue();
                // shouldExecute receives whether the mask's low two bits differ from 2, plus the
                // lowest bit; when it returns false, the group is skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    StateHolder stateHolder = (StateHolder) this.first;
                    // A new DrawLambda and DrawModifier are made on each pass that executes, and
                    // the modifier is materialized into the node below.
                    Callback1 stateLambda = new DrawLambda(1);
                    DrawModifier drawModifier = new DrawModifier(stateLambda);
                    ContentSlot content = (ContentSlot) this.second;
                    SlotScope scope = (SlotScope) this.third;
                    MeasurePolicy2 measurePolicy = BoxHelper.measurePolicy(Alignments.topStart, false);
                    int keyHash = CompositionKeys.currentKeyHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutHelper.materialize(composer, drawModifier);
                    ComposeRuntime.companion.getClass();
                    Function0 nodeFactory = ComposeNodeFactories.nodeConstructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter.set(ComposeNodeFactories.setMeasurePolicy, composer, measurePolicy);
                    ComposeSetter.set(ComposeNodeFactories.setLocalMap, composer, localMap);
                    NodeUpdater setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                    // The key hash is written only while inserting or when the slot's remembered
                    // value differs from it, whereas kind 4 applies the key hash on every pass.
                    if (composer.getInserting() || !ComposeHelpers.safeEquals(composer.rememberedValue(), keyHash)) {
                        StringUtils2.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeSetter.set(ComposeNodeFactories.setModifier, composer, materialized);
                    // The content is composed between the node setters and endNode, so it becomes
                    // the children of this node.
                    content.render(scope, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
