/*
 * Supplies four composable content slots, one per value of kind, each called with a scope
 * receiver, the Composer and an int of change bits. The first and second fields carry the values
 * each slot draws from and are cast to a different type in each branch. When nothing changed and
 * the composer is skipping, a slot jumps to its group end. Otherwise it emits layout nodes in a
 * fixed sequence: measure policy, key hash, local map, materialized modifier, start reusable node,
 * create or reuse it, set its properties, emit children, end node. Click handlers are remembered
 * and rebuilt only when their captured objects change.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/**
 * invoke dispatches on kind. 0 expects a HistoryCacheEntry and a SearchHistoryViewModel, 1 an
 * ItemInfo and a PracticeViewModel, 2 a PlanItem and a JSONObject, and any other value a Lambda1
 * and a PracticeViewModel. A mismatched pair fails with a ClassCastException on first use.
 */
public final class ComposeSlotLambda implements Lambda3 {
    /**
     * Selects the branch of invoke; values other than 0, 1 and 2 all fall to the default branch.
     */
    public final int kind;
    /**
     * Captured value whose type depends on kind; the default branch treats it as the new-chat
     * callback.
     */
    public final Object first;
    public final Object second;

    public ComposeSlotLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object empty = Empty.INSTANCE;
        EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Object $this$RecomposeHost = (Object) obj;
                Composer composer = (Composer) obj2;
                // The change-bits test passes only when bit 0 is clear and bit 4 is set. For
                // example, 16 & 17 = 16 allows a skip, while 17 & 17 = 17 forces the body to run
                // even when the composer could skip.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Width is filled before padding is added, so the padding sits inside the
                    // full-width bounds.
                    Modifier filled = SizeModifiers.fillMaxWidth(modifierRoot, 1.0f);
                    Modifier padded = LayoutHelper.padding(0.0f, Dimens.itemPadding, 1, filled);
                    Alignment alignment = AlignmentValues.boxAlignment;
                    HistoryCacheEntry entry = (HistoryCacheEntry) this.first;
                    SearchHistoryViewModel viewModel = (SearchHistoryViewModel) this.second;
                    BoxPolicy policy = BoxHelper.measurePolicy(alignment, false);
                    // The composite key hash is a long, folded here to an int because the node's
                    // key-hash property takes an Integer.
                    int h = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = LayoutHelper.materialize(composer, padded);
                    NodeConstructor c = ComposeNodeFactories.nodeConstructor;
                    // A node is created on first insertion and reused on recomposition. Every
                    // startReusableNode here must be matched by an endNode, or the composer's node
                    // stack falls out of step.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(c);
                    } else {
                        composer.useNode();
                    }
                    // The properties go on in the same order in every branch: measure policy,
                    // local map, key hash, the node check callback, then the modifier.
                    ComposerHelper.set(ComposeNodeFactories.measurePolicySetter, composer, policy);
                    ComposerHelper.set(ComposeNodeFactories.localMapSetter, composer, localMap);
                    ComposerHelper.set(ComposeNodeFactories.keyHashSetter, composer, Integer.valueOf(h));
                    ComposerHelper.applyCallback(composer, ComposeNodeFactories.nodeCheck);
                    ComposerHelper.set(ComposeNodeFactories.modifierSetter, composer, modifier);
                    composer.startReplaceGroup(-1633490746);
                    // A single bar, not a double one, ensures both changed calls always run. Each
                    // call records its value in the slot table, so skipping the second would shift
                    // later slots.
                    boolean changed = composer.changed(entry) | composer.changed(viewModel);
                    Object newActionRunner = composer.rememberedValue();
                    // The Empty sentinel means nothing has been remembered at this slot yet, so a
                    // handler is built on first composition as well as after a change.
                    if (changed || newActionRunner == empty) {
                        newActionRunner = new ActionRunner(28, entry, viewModel);
                        composer.updateRememberedValue(newActionRunner);
                    }
                    Function0 onClick = (Function0) newActionRunner;
                    composer.endReplaceGroup();
                    // The inner content lambda is wrapped with a fixed key so the composer can
                    // match it across recompositions. It captures only the entry.
                    RecomposeHost.render(onClick, null, false, null, LambdaFactory.composable(-1620047356, new ComposableLambdaHelper(8, entry), composer), composer, 24576, 14);
                    composer.endNode();
                }
                return unit;
            }
            // The row for one item: a text column, a trailing box that holds either a badge or a
            // placeholder, then a separator and an extra entry row beneath.
            case 1: {
                ColumnScope $this$ListHost = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int i2 = ((Number) obj3).intValue();
                ItemInfo info = (ItemInfo) this.first;
                String tag = info.tag;
                PracticeViewModel viewModel = (PracticeViewModel) this.second;
                if ((i2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Row height depends on the tag. For example, with a tag it is 96, and with a
                    // null tag it is 80, leaving less room for the text column.
                    Modifier modifier2 = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierRoot, 1.0f), tag != null ? 96 : 80);
                    Applier applier = composer2.getApplier();
                    composer2.startReplaceGroup(5004770);
                    boolean changed = composer2.changed(viewModel);
                    Object newSettingsNavigation = composer2.rememberedValue();
                    // This handler is rebuilt only when viewModel changes; the item itself is not
                    // a key, because the handler does not capture it.
                    if (changed || newSettingsNavigation == empty) {
                        newSettingsNavigation = new SettingsNavigation(viewModel, 2);
                        composer2.updateRememberedValue(newSettingsNavigation);
                    }
                    Action onRowClick = (Action) newSettingsNavigation;
                    composer2.endReplaceGroup();
                    // Clickable is applied before the horizontal padding of 16, so the padded
                    // edges are part of the click area.
                    Modifier modifier3 = LayoutHelper.padding(16, 0.0f, 2, UiUtils.clickable(modifier2, false, null, null, onRowClick, 15));
                    Alignment.Vertical rowAlignment = AlignmentValues.rowAlignment;
                    RowPolicy rowPolicy = RowHelper.measurePolicy(Arrangements.primaryRow, rowAlignment, composer2, 48);
                    int h2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier4 = LayoutHelper.materialize(composer2, modifier3);
                    NodeConstructor c2 = ComposeNodeFactories.nodeConstructor;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(c2);
                    } else {
                        composer2.useNode();
                    }
                    // The node setters are kept in locals because the nested column, trailing box
                    // and badge reuse them.
                    NodeProperty measurePolicySetter = ComposeNodeFactories.measurePolicySetter;
                    ComposerHelper.set(measurePolicySetter, composer2, rowPolicy);
                    NodeProperty localMapSetter = ComposeNodeFactories.localMapSetter;
                    ComposerHelper.set(localMapSetter, composer2, localMap);
                    NodeProperty keyHashSetter = ComposeNodeFactories.keyHashSetter;
                    ComposerHelper.set(keyHashSetter, composer2, Integer.valueOf(h2));
                    NodeCallback nodeCheck = ComposeNodeFactories.nodeCheck;
                    ComposerHelper.applyCallback(composer2, nodeCheck);
                    NodeProperty modifierSetter = ComposeNodeFactories.modifierSetter;
                    ComposerHelper.set(modifierSetter, composer2, modifier4);
                    // The weight literal 1.0 passes this positivity check, so the failure branch
                    // is not reached here.
                    if (!(1.0f > 0.0d)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    // With fill set to true, the column takes all the row width left after the
                    // trailing box.
                    WeightModifier weightModifier = new WeightModifier(1.0f, true);
                    ColumnPolicy columnPolicy = ComposeDefaults.columnPolicy(Arrangements.primaryColumn, AlignmentValues.columnAlignment, composer2, 0);
                    int h3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier5 = LayoutHelper.materialize(composer2, weightModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(c2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerHelper.set(measurePolicySetter, composer2, columnPolicy);
                    ComposerHelper.set(localMapSetter, composer2, localMap2);
                    // Here the key hash and the node check callback go to a single helper, where
                    // the outer row set them with two separate calls.
                    StringUtils2.setKeyHash(h3, composer2, keyHashSetter, composer2, nodeCheck);
                    ComposerHelper.set(modifierSetter, composer2, modifier5);
                    String title = info.title;
                    boolean featured = info.featured;
                    FontFamily family = GradientStops.defaultFamily;
                    TextStyleSpec titleStyle = GradientStops.style(18, IntWrapper.titleWeight, GradientStops.defaultFamily, composer2, 3126, 0);
                    // The title uses the accent color when the item is selected and the primary
                    // color otherwise.
                    TextHelper.text(title, null, info.selected ? Colors.accent : Colors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 131066);
                    String pollInfo = info.pollInfo;
                    // The replace group wraps the optional line so the slot layout stays stable
                    // whether pollInfo is present or absent on a given pass.
                    composer2.startReplaceGroup(-618315202);
                    // When pollInfo is null, both the spacer of 6 and the text are left out, so
                    // the title is followed directly by the tag section.
                    if (pollInfo != null) {
                        ViewSpacer.spacer(composer2, SizeModifiers.height(modifierRoot, 6));
                        TextStyleSpec smallStyle = GradientStops.style(11, null, null, composer2, 3078, 6);
                        TextHelper.text(pollInfo, null, Colors.secondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, smallStyle, composer2, 0, 24960, 110586);
                    }
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(-618308994);
                    // The tag line comes after a spacer of 2. Its presence also set the taller row
                    // height above.
                    if (tag != null) {
                        ViewSpacer.spacer(composer2, SizeModifiers.height(modifierRoot, 2));
                        TextStyleSpec smallStyle = GradientStops.style(11, null, null, composer2, 3078, 6);
                        TextHelper.text(tag, null, Colors.secondary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, smallStyle, composer2, 0, 24960, 110586);
                    }
                    composer2.endReplaceGroup();
                    // Closes the text column, so the trailing box that follows becomes its sibling
                    // inside the row.
                    composer2.endNode();
                    // The trailing box is 98 wide when featured, enough for the 82-wide badge, and
                    // 60 otherwise.
                    Modifier modifier6 = SizeModifiers.width(modifierRoot, featured ? 98 : 60);
                    BoxPolicy trailingPolicy = BoxHelper.measurePolicy(AlignmentValues.trailingAlignment, false);
                    int h4 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier7 = LayoutHelper.materialize(composer2, modifier6);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(c2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerHelper.set(measurePolicySetter, composer2, trailingPolicy);
                    ComposerHelper.set(localMapSetter, composer2, localMap3);
                    StringUtils2.setKeyHash(h4, composer2, keyHashSetter, composer2, nodeCheck);
                    ComposerHelper.set(modifierSetter, composer2, modifier7);
                    // Each branch gets its own replace group key, so switching featured replaces
                    // the trailing content instead of mismatching slots.
                    if (featured) {
                        composer2.startReplaceGroup(1807755809);
                        // The badge is 82 by 36, clipped by a rounded shape of radius 18, half its
                        // height, which gives fully rounded ends.
                        Modifier badgeModifier = NodeUtils.background(BoxContainer.clip(SizeModifiers.size(modifierRoot, 82, 36), new RoundedShape(18)), Colors.primary, Shapes.rectangle);
                        BoxPolicy badgePolicy = BoxHelper.measurePolicy(AlignmentValues.boxAlignment, false);
                        int h5 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap4 = composer2.getCurrentCompositionLocalMap();
                        Modifier modifier9 = LayoutHelper.materialize(composer2, badgeModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(c2);
                        } else {
                            composer2.useNode();
                        }
                        ComposerHelper.set(measurePolicySetter, composer2, badgePolicy);
                        ComposerHelper.set(localMapSetter, composer2, localMap4);
                        StringUtils2.setKeyHash(h5, composer2, keyHashSetter, composer2, nodeCheck);
                        ComposerHelper.set(modifierSetter, composer2, modifier9);
                        long fontSize = UiUtils.sp(13);
                        FontWeight weight = IntWrapper.badgeWeight;
                        // Shows a fixed label at size 13 in the badge weight, centered by the
                        // badge's box alignment.
                        TextHelper.text("\u5f00\u901a\u4f1a\u5458", null, Color2.badgeText, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 1597830, 0, 262058);
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1807763225);
                        ProfileScreenKt.emptyBadge(0, composer2);
                        composer2.endReplaceGroup();
                    }
                    // The node ends close the trailing box first and then the row, in reverse of
                    // the order in which they were started.
                    composer2.endNode();
                    composer2.endNode();
                    // The separator and the entry row are emitted after the row has closed, so
                    // they sit below it in the parent column.
                    ProfileScreenKt.separator(0, composer2);
                    composer2.startReplaceGroup(5004770);
                    boolean changed2 = composer2.changed(viewModel);
                    Object newRequestRunner2 = composer2.rememberedValue();
                    if (changed2 || newRequestRunner2 == empty) {
                        // This handler is variant 3 of SettingsNavigation, while the row click
                        // uses variant 2. The two live in separate remembered slots.
                        newRequestRunner2 = new SettingsNavigation(viewModel, 3);
                        composer2.updateRememberedValue(newRequestRunner2);
                    }
                    Action onPackClick = (Action) newRequestRunner2;
                    composer2.endReplaceGroup();
                    ProfileScreenKt.entryRow("\u8865\u5145\u5305", null, false, false, onPackClick, composer2, 6, 14);
                }
                return unit;
            }
            // Shows one load label for a plan item, chosen by where its span sits in the records.
            case 2: {
                RowScope $this$item = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    SpanKey span = ((PlanItem) this.first).span;
                    String label;
                    // A span that starts at 0 always gets the first label, and the JSON is not
                    // read.
                    if (span.start == 0) {
                        label = "\u52a0\u8f7d\u66f4\u65e9\u8bb0\u5f55";
                    } else {
                        int end = span.end;
                        JSONObject json = (JSONObject) this.second;
                        JSONObject history = json.optJSONObject("history");
                        // The span end is compared with history.total_count, which defaults to -1
                        // when missing. When there is no history object, the size of the
                        // "preparation" list is used instead. For example, end 12 with no history
                        // and 12 preparation entries gives the second label, and end 10 gives the
                        // third.
                        label = end == (history != null ? history.optInt("total_count", -1)
                                : JsonUtils.getList("preparation", json).size()) ? "\u52a0\u8f7d\u540e\u7eed\u8bb0\u5f55"
                                : "\u52a0\u8f7d\u8bb0\u5f55";
                    }
                    TextHelper.text(label, null, Colors.hint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262138);
                }
                return unit;
            }
            // A full-width button with an icon and a label, followed by a spacer below it.
            default: {
                Object $this$ActionList = (Object) obj;
                Composer composer4 = (Composer) obj2;
                int i11 = ((Number) obj3).intValue();
                PracticeViewModel viewModel = (PracticeViewModel) this.second;
                Lambda1 onNewChat = (Lambda1) this.first;
                if ((i11 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    RoundedShape shape = new RoundedShape(22);
                    // The height is 44 and the rounded shape has radius 22, half the height, so
                    // the button is pill-shaped. The border below uses the same shape so it
                    // follows the clip.
                    Modifier modifier10 = NodeUtils.background(ShapeModifiers.applyShape(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierRoot, 1.0f), 44), shape), Colors.buttonBackground, Shapes.rectangle);
                    Modifier modifier11 = BoxContainer.border(modifier10, ColorUtils.borderWidth(composer4), Colors.buttonBorder, shape);
                    composer4.startReplaceGroup(-1633490746);
                    // changedInstance compares the callback by identity, so a new lambda instance
                    // on the caller side rebuilds the click handler.
                    boolean changed = composer4.changedInstance(onNewChat) | composer4.changed(viewModel);
                    Object listItemAction = composer4.rememberedValue();
                    if (changed || listItemAction == empty) {
                        listItemAction = new ListItemAction(onNewChat, viewModel, 3);
                        composer4.updateRememberedValue(listItemAction);
                    }
                    Action onClick = (Action) listItemAction;
                    composer4.endReplaceGroup();
                    Modifier modifier12 = UiUtils.clickable(modifier11, false, null, null, onClick, 15);
                    // The row applies the clickable modifier chain, so the whole bordered area
                    // handles clicks.
                    RowPolicy row = RowHelper.measurePolicy(Arrangements.secondaryRow, AlignmentValues.rowAlignment, composer4, 54);
                    int h6 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                    Modifier modifier13 = LayoutHelper.materialize(composer4, modifier12);
                    NodeConstructor c5 = ComposeNodeFactories.nodeConstructor;
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(c5);
                    } else {
                        composer4.useNode();
                    }
                    ComposerHelper.set(ComposeNodeFactories.measurePolicySetter, composer4, row);
                    ComposerHelper.set(ComposeNodeFactories.localMapSetter, composer4, localMap);
                    ComposerHelper.set(ComposeNodeFactories.keyHashSetter, composer4, Integer.valueOf(h6));
                    ComposerHelper.applyCallback(composer4, ComposeNodeFactories.nodeCheck);
                    ComposerHelper.set(ComposeNodeFactories.modifierSetter, composer4, modifier13);
                    Painter painter = ColorUtils.painterResource(2131165584, composer4, 0);
                    // The value 16 serves both as the icon's square size and as the height of the
                    // spacer after the button.
                    float f = 16;
                    IconDefaults.icon(painter, null, SizeModifiers.squareSize(modifierRoot, f), Colors.primary, composer4, 440);
                    ViewSpacer.spacer(composer4, SizeModifiers.width(modifierRoot, 6));
                    FontFamily family = GradientStops.defaultFamily;
                    TextHelper.text("\u65b0\u5bf9\u8bdd", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            GradientStops.style(15, IntWrapper.buttonWeight, null, composer4, 3126, 4), composer4, 6, 0, 131070);
                    composer4.endNode();
                    // This spacer is emitted after endNode, so it follows the button in the parent
                    // instead of sitting inside the row.
                    ViewSpacer.spacer(composer4, SizeModifiers.height(modifierRoot, f));
                }
                return unit;
            }
        }
    }
}
