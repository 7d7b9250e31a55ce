/*
 * A single Function4 class that holds four composable item bodies, chosen by kind. The bodies
 * share five untyped slots, and what each slot holds changes with the kind. Kind 0 draws a
 * selectable option row from a list of key/label pairs. Kind 2 draws a JSON item row with
 * remembered actions, a column and box node, an optional dialog and a divider. Kind 1 forwards a
 * playback phase into session content. Any other kind draws a clickable full-width photo row. The
 * first two constructors fix kinds 3 and 2; the six-argument one takes any kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Applier;
import androidx.compose.animation.core.Easing;
import androidx.compose.ui.unit.Density;
import kotlin.Pair;
import kotlin.jvm.functions.Function4;

public final class SampleItemLambda implements Function4 {

    /**
     * Picks the branch in invoke. Kinds 0, 1 and 2 have their own cases; every other value takes
     * the photo-row path.
     */
    public final int kind;

    /**
     * The slots are reused by every kind with different types. For example, label holds the group
     * string in kind 0, the PracticeViewModel in kind 2, an ActionLambdaHolder in kind 1 and a
     * Density in kind 3. The casts in invoke assume the matching kind.
     */
    public final Object label;
    public final Object state;
    public final Object first;
    public final Object items;
    public final Object samples;

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        switch (this.kind) {
            // Kind 0: o2 is the index into the pair list and o4 carries the caller's changed
            // flags.
            case 0: {
                Object transition = o1;
                int idx = ((Number) o2).intValue();
                Composer composer = (Composer) o3;
                int flags = ((Number) o4).intValue();
                String current = (String) label;
                PracticeViewModel2 viewModel = (PracticeViewModel2) samples;

                int mask = 0x30;
                // Bits 0x30 are zero when the caller gave no information about idx. The composer
                // is then asked, and 32 (changed) or 16 (same) is recorded.
                if ((flags & mask) == 0) {
                    flags |= composer.changed(idx) ? 32 : 16;
                }
                // The body is skipped only when the masked bits equal 0x90 (bit 1 clear, bits 0x10
                // and 0x80 set) and the composer allows skipping.
                if ((flags & 0x91) == 0x90 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ArrayList arrayList = (ArrayList) items;
                    Pair item = (Pair) arrayList.get(idx);
                    String optionKey = (String) item.getFirst();
                    String optionLabel = (String) item.getSecond();
                    // A row counts as selected only when the selection's group equals this row's
                    // label and its key equals this option's key.
                    boolean selected = Intrinsics.areEqual(viewModel.getSelection().getValue().group, current)
                            && Intrinsics.areEqual(viewModel.getSelection().getValue().key, optionKey);
                    composer.startReplaceableGroup(-1224400529);
                    boolean listChanged = composer.changed((Function1) state) | composer.changed((Function0) first);
                    // Non-short-circuit | makes every changed() call run each time, so the
                    // composer reads its slots in the same order on every recomposition.
                    boolean changed = composer.changed(current) | listChanged | composer.changed(optionKey)
                            | composer.changed(optionLabel);

                    String capturedCurrent = (String) label;
                    Function1 lambdaState = (Function1) state;
                    Function0 outerLambda = (Function0) first;

                    Object existing = composer.rememberedValue();
                    // The click action is rebuilt when any input changed or nothing is remembered
                    // yet. Otherwise the stored FilterOptionAction is reused.
                    if (changed || existing == Empty.INSTANCE) {
                        FilterOptionAction stateful = new FilterOptionAction(
                                capturedCurrent,
                                optionKey,
                                optionLabel,
                                lambdaState,
                                outerLambda
                        );
                        composer.updateRememberedValue(stateful);
                        existing = stateful;
                    }
                    Function0 onClick = (Function0) existing;
                    composer.endReplaceGroup();

                    // The row gets the option label and the selection state; the modifier is left
                    // null.
                    SettingDivider.showLabeledRow(
                            optionLabel,            // Button text
                            selected,               // chosen
                            null,                   // modifier
                            onClick,                // onSelect
                            composer,
                            0,                      // flags
                            4                       // additional flags
                    );
                }
                return Unit.INSTANCE;
            }

            // Kind 2: renders the entry at index from the JSON list held in items.
            case 2: {
                Object transitionScope = o1;
                int index = ((Number) o2).intValue();
                Composer composerZ = (Composer) o3;
                int changedFlags = ((Number) o4).intValue();
                Function1 onSelect = (Function1) this.state;
                PracticeViewModel core = (PracticeViewModel) this.label;

                // Bits 0x6 (scope) and 0x30 (index) are filled from changed() only when the caller
                // left them unset: 4 or 32 means changed, 2 or 16 means same.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composerZ.changed(transitionScope) ? 4 : 2;
                }
                if ((changedFlags & 0x30) == 0) {
                    changedFlags |= composerZ.changed(index) ? 32 : 16;
                }

                // paramsChanged is false only when bits 0x2, 0x10 and 0x80 are set and bit 0x1 is
                // clear. Bit 0x1 is passed to shouldExecute separately.
                boolean paramsChanged = (changedFlags & 0x93) != 0x92;
                int forceFlag = changedFlags & 1;

                Applier applierZ = composerZ.getApplier();

                if (composerZ.shouldExecute(paramsChanged, forceFlag)) {
                    List<JSONObject> itemList = (List<JSONObject>) this.items;
                    JSONObject item = itemList.get(index);

                    composerZ.startReplaceableGroup(-25564681);
                    composerZ.startReplaceableGroup(1849434622);
                    Object remembered = composerZ.rememberedValue();
                    Object empty = Empty.INSTANCE;
                    // A per-row boolean state that starts false and is remembered once; it
                    // controls whether the dialog is shown.
                    if (remembered == empty) {
                        remembered = AppHelpers.mutableStateOf(Boolean.FALSE);
                        composerZ.updateRememberedValue(remembered);
                    }
                    MutableState showDialog = (MutableState) remembered;
                    composerZ.endReplaceGroup();

                    // Non-sample items always get the first action; a sample item only when some other item is not a sample
                    boolean showFirstAction;
                    if (item.optBoolean("is_sample")) {
                        Object otherItems = this.samples;
                        showFirstAction = false;
                        // Example: if samples holds only is_sample items, the loop finds none and
                        // showFirstAction stays false. An empty list also leaves it false.
                        if (!((Collection) otherItems).isEmpty()) {
                            Iterator it = ((Iterable) otherItems).iterator();
                            while (it.hasNext()) {
                                if (!((JSONObject) it.next()).optBoolean("is_sample")) {
                                    showFirstAction = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        showFirstAction = true;
                    }

                    // Three tween specs built from identical arguments are combined into the
                    // TaskSpecs that serves as the column's modifier.
                    Easing easing = Easings.standard;
                    AnimSpec springSpec1 = ResolveTarget.tween(200, 2, easing);
                    AnimSpec springSpec2 = ResolveTarget.tween(200, 2, easing);
                    AnimSpec springSpec3 = ResolveTarget.tween(200, 2, easing);
                    TaskSpecs taskSpecs = new TaskSpecs(springSpec1, springSpec2, springSpec3);

                    // The column's measure policy, composition locals, composite key hash and
                    // modifier are set in this order. This happens after the node is either
                    // created (when inserting) or reused.
                    ColumnPolicy columnPolicy = ComposeDefaults.columnMeasurePolicy(Arrangements.TOP, z54.B, composerZ, 0);
                    int compositeHash1 = Long.hashCode(composerZ.getCompositeKeyHashCode());
                    CompositionLocalMap localMap1 = composerZ.getCurrentCompositionLocalMap();
                    Modifier modifier1 = ModifierUtils.materialize(composerZ, taskSpecs);

                    ComposerEffect10 nodeFactory = ComposeNodeKeys.CONSTRUCTOR;
                    // Opens the column node, which the last endNode closes. The divider is emitted
                    // before that endNode, so it belongs to the column, after the box.
                    composerZ.startReusableNode();
                    if (composerZ.getInserting()) {
                        composerZ.createNode(nodeFactory);
                    } else {
                        composerZ.useNode();
                    }

                    NodeSetter setPolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                    ComposerHelper.set(setPolicy, composerZ, columnPolicy);
                    NodeSetter setLocals = ComposeNodeKeys.SET_LOCALS;
                    ComposerHelper.set(setLocals, composerZ, localMap1);
                    Integer boxedHash1 = compositeHash1;
                    NodeSetter setHash = ComposeNodeKeys.SET_COMPOSITE_HASH;
                    ComposerHelper.set(setHash, composerZ, boxedHash1);
                    NodeAction applyHash = ComposeNodeKeys.APPLY_COMPOSITE_HASH;
                    ComposerHelper.apply(composerZ, applyHash);
                    NodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
                    ComposerHelper.set(setModifier, composerZ, modifier1);

                    // Inner box node holding the item row and the optional dialog. The first
                    // endNode closes it, before the divider.
                    BoxPolicy boxPolicy = Surface2.boxMeasurePolicy(z54.s, false);
                    int compositeHash2 = Long.hashCode(composerZ.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composerZ.getCurrentCompositionLocalMap();
                    Arrangement2 arrangement2 = Arrangement2.INSTANCE;
                    Modifier modifier2 = ModifierUtils.materialize(composerZ, arrangement2);

                    composerZ.startReusableNode();
                    if (composerZ.getInserting()) {
                        composerZ.createNode(nodeFactory);
                    } else {
                        composerZ.useNode();
                    }

                    ComposerHelper.set(setPolicy, composerZ, boxPolicy);
                    ComposerHelper.set(setLocals, composerZ, localMap2);
                    // Sets and applies the hash the same way as for the column, in one helper
                    // call.
                    FloatHashing.setCompositionKey(compositeHash2, composerZ, setHash, composerZ, applyHash);
                    ComposerHelper.set(setModifier, composerZ, modifier2);

                    composerZ.startReplaceableGroup(1934292757);

                    Function0 retryAction = null;
                    // The retry action exists only when showFirstAction is true; otherwise itemRow
                    // gets null for it. It is rebuilt only when onSelect changes.
                    if (showFirstAction) {
                        composerZ.startReplaceableGroup(-1633490746);
                        boolean tagChanged = composerZ.changed(onSelect);
                        Object rememberedRetry = composerZ.rememberedValue();
                        if (tagChanged || rememberedRetry == empty) {
                            ItemAction retryActionImpl = new ItemAction(1, onSelect, showDialog);
                            composerZ.updateRememberedValue(retryActionImpl);
                            rememberedRetry = retryActionImpl;
                        }
                        retryAction = (Function0) rememberedRetry;
                        composerZ.endReplaceGroup();
                    }
                    composerZ.endReplaceGroup();

                    composerZ.startReplaceableGroup(-1633490746);
                    // The main action is keyed on the identity of the view model and of the JSON
                    // item, so a new item object produces a new ItemAction.
                    boolean coreChanged = composerZ.changedInstance(core) | composerZ.changedInstance(item);
                    Object rememberedMain = composerZ.rememberedValue();
                    if (coreChanged || rememberedMain == empty) {
                        ItemAction mainActionImpl = new ItemAction(2, core, item);
                        composerZ.updateRememberedValue(mainActionImpl);
                        rememberedMain = mainActionImpl;
                    }
                    Function0 mainAction = (Function0) rememberedMain;
                    composerZ.endReplaceGroup();

                    SampleItems.itemRow(item, retryAction, mainAction, composerZ, 0);

                    composerZ.startReplaceableGroup(1934298502);
                    // While the flag is true, the dialog gets a dismiss lambda over showDialog,
                    // remembered once. Its body is an ItemContent that also receives the state
                    // held in first.
                    if ((Boolean) showDialog.getValue()) {
                        composerZ.startReplaceableGroup(5004770);
                        Object invertedCondition = composerZ.rememberedValue();
                        if (invertedCondition == empty) {
                            StateUpdateLambda invert = new StateUpdateLambda(showDialog, 11);
                            composerZ.updateRememberedValue(invert);
                            invertedCondition = invert;
                        }
                        Function0 onDismiss = (Function0) invertedCondition;
                        composerZ.endReplaceGroup();

                        MutableState selectedState = (MutableState) this.first;
                        ItemContent content = new ItemContent(item, core, showDialog, selectedState);

                        JsonUtils.dialog(onDismiss, 0.0f, null, ComposableLambda.composable(-1330415547, content, composerZ),
                                composerZ, 0xC06, 6);
                    }
                    composerZ.endReplaceGroup();

                    composerZ.endNode();

                    // The divider is padded with 96 as the first padding value. It is emitted
                    // after the box closes and before the column closes.
                    CallUiUtils.divider(ModifierUtils.padding(arrangement2, 96, 0.0f, 0.0f, 0.0f, 14), 0L, null, composerZ, 6, 6);

                    composerZ.endNode();
                    composerZ.endReplaceGroup();
                } else {
                    // Nothing changed and skipping is allowed, so the whole group is skipped.
                    composerZ.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Kind 1: passes the scope, the phase and the session flow to ModelUpdater, with a
            // SessionContent body built from the view model, the action holder and two states.
            case 1: {
                ForwardingProvider animScope = (ForwardingProvider) o1;
                PlaybackStatus phase = (PlaybackStatus) o2;
                Composer comp = (Composer) o3;
                int flags = ((Number) o4).intValue();

                SharedFlowSource session = (SharedFlowSource) items;
                PracticeViewModel core = (PracticeViewModel) samples;
                ActionLambdaHolder onAction = (ActionLambdaHolder) label;
                MutableState showDialog = (MutableState) state;
                MutableState phaseState = (MutableState) first;

                // Only the caller's bits 0xE and 0x70 are forwarded, combined with the fixed
                // 0xC00.
                int mask = flags & 0xE;
                int sessionFlag = (flags & 0x70);

                ModelUpdater.update(animScope, phase, session,
                        ComposableLambda.composable(-2018922046, new SessionContent(core, phase, onAction, showDialog, phaseState), comp),
                        comp, mask | 0xC00 | sessionFlag);

                return Unit.INSTANCE;
            }

            // Kind 3 and any unlisted kind: a full-width clickable container whose click runs the
            // function in first. Its body is a PhotoRowContent for the item at index.
            default: {
                PhotoSource photoSource = (PhotoSource) o1;
                int index = ((Number) o2).intValue();
                Composer saver = (Composer) o3;
                ((Number) o4).intValue();

                float x1 = 1.0f;
                Arrangement2 arrangement = Arrangement2.INSTANCE;
                Modifier modifier = ColorModifier.fillWidth(arrangement, x1);
                Function0 outer = (Function0) first;
                modifier = CallUiUtils.clickable(modifier, false, null, null, outer, 0xF);

                androidx.compose.ui.Alignment alignment = z54.t;
                List photos = (List) samples;
                Density action = (Density) label;
                OptionsHolder stateData = (OptionsHolder) state;

                List currentItems = (List) items;
                PhotoRowContent photoRow = new PhotoRowContent(currentItems, index, photos, action, stateData);

                int composeFlags = 0xC30;
                int renderFlags = 4;
                PhaseContent.renderContent(modifier, alignment, ComposableLambda.composable(544913773, photoRow, saver),
                        saver, composeFlags, renderFlags);

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 3 constructor: onClick goes to first, the Density to label and the options to state.
     */
    public SampleItemLambda(Function0 onClick, List items, List samples, Density marker, OptionsHolder options) {
        this.kind = 3;
        this.first = onClick;
        this.items = items;
        this.samples = samples;
        this.label = marker;
        this.state = options;
    }

    /**
     * Kind 2 constructor: the view model goes to label, onSelect to state and the selected state
     * to first.
     */
    public SampleItemLambda(List items, List samples, Function1 onSelect, PracticeViewModel core, MutableState selectedState) {
        this.kind = 2;
        this.items = items;
        this.samples = samples;
        this.state = onSelect;
        this.label = core;
        this.first = selectedState;
    }

    /**
     * General constructor for any kind. The caller must put each value in the slot that the chosen
     * kind casts, or invoke throws ClassCastException.
     */
    public SampleItemLambda(Object items, Object samples, Object label, Object state, Object first, int kind) {
        this.kind = kind;
        this.items = items;
        this.samples = samples;
        this.label = label;
        this.state = state;
        this.first = first;
    }
}
