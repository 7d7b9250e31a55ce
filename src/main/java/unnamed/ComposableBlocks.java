/*
 * One function object draws one of twelve UI blocks into a composer, chosen by kind, and reads its
 * two captured values as whatever type that branch casts them to. Most branches follow the same
 * order. They decide from the changed flags whether to run, and build a modifier and a layout
 * policy. They then open or reuse a node and push the policy, locals, key hash and modifier into
 * it, render the child content, and close the node's group. Values kept across recompositions are
 * read with rememberedValue and stored with updateRememberedValue. The EMPTY sentinel marks a slot
 * that holds nothing yet. The second constructor fixes kind to 10.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * Composable content blocks selected by {@code kind}; {@code first} and {@code second}
 * hold the values each block captures.
 */
public final class ComposableBlocks implements TwoArgFunction {
    /**
     * Cases 0 to 10 each have their own branch. Every other value, negative ones included, falls
     * to the default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind. A value of the wrong type is only caught as a ClassCastException
     * when invoke casts it.
     */
    public final Object first;
    public final Object second;

    /**
     * No check ties kind to the types of first and second. The caller must pass the pair that the
     * matching case casts to.
     */
    public ComposableBlocks(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * composerArg must be a UiComposer and changedArg a Number. Every branch returns the same
     * Unit. When the low two bits of changedArg equal 2 (6 & 3 = 2, for example) and the
     * composer can skip, the group is skipped; otherwise the body runs.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // The sentinel is compared with ==, so only this exact object means "nothing remembered
        // yet". A stored null is not treated as empty.
        EmptyMarker empty = RememberSentinel.EMPTY;
        BaseModifier modifier = BaseModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        // Only case 6 reads or clears this flag. It starts true and turns false when the input is
        // empty or the held flag is set.
        boolean enabled = true;
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                String text = (String) first;
                // The first argument is bit 0 of changed. The second is false only when the low
                // two bits equal 2. For changed = 5, that gives 1 and true.
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // The text block is rebuilt only when the text differs from the last
                    // composition, or on the first pass when the slot is EMPTY. Otherwise the
                    // stored TextLambdas is reused.
                    boolean textChanged = composer.changed(text);
                    Object block = composer.rememberedValue();
                    if (textChanged || block == empty) {
                        block = new TextLambdas(1, text);
                        composer.updateRememberedValue(block);
                    }
                    UiModifier semantics = SemanticsModifiers.withSemantics(modifier, false, (OneArgFunction) block);
                    // The box policy aligns its child top-start, and the false is passed straight
                    // through to boxPolicy.
                    LayoutPolicy policy = BoxLayouts.boxPolicy(UiConstants.topStart, false);
                    int keyHash = ComposeHelpers.compositeKeyHash(composer);
                    LocalMap locals = composer.currentLocalMap();
                    UiModifier materialized = Modifiers.materialize(composer, semantics);
                    NodeFactory.companion.getClass();
                    // startReusableNode opens a node group that must be closed by the
                    // endGroup(true) after the content is rendered. Dropping either call leaves
                    // the composer's groups unbalanced.
                    composer.startReusableNode();
                    // While inserting, a fresh node is built from nodeConstructor. Otherwise the
                    // node already at this position is reused and only updated below.
                    if (composer.inserting) {
                        composer.createNode(NodeSetters.nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setPolicy, composer, policy);
                    NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                    NodeSetter keyHashSetter = NodeSetters.setKeyHash;
                    // The key hash is pushed only on insertion or when the remembered value
                    // differs. If the slot already holds Integer 42 and keyHash is 42, the setter
                    // is not called.
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeSupport.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                    ((ComposableContent) second).render(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // A row sized from ItemDefaults and padded by the PaddingSpec in first. Its children
            // are vertically centred and rendered in the row scope.
            case 1: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    UiModifier padded = Modifiers.paddingValues(SizeModifiers.sized(ItemDefaults.base, ItemDefaults.extent), (PaddingSpec) first);
                    // 54 is passed straight through to rowPolicy as its flags.
                    RowPolicy policy = RowLayouts.rowPolicy(Arrangements.horizontal, UiConstants.centerVertically, composer, 54);
                    int keyHash = ComposeHelpers.compositeKeyHash(composer);
                    LocalMap locals = composer.currentLocalMap();
                    UiModifier materialized = Modifiers.materialize(composer, padded);
                    NodeFactory.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeSetters.nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setPolicy, composer, policy);
                    NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                    NodeSetter keyHashSetter = NodeSetters.setKeyHash;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeSupport.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                    ((ComposableContent) second).renderIn(RowScopeValue.INSTANCE, composer, 6);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // An error view. The title comes from first, and pickText chooses between it and a
            // fixed fallback string. The retry action from second is wrapped as composable content
            // under key 392792682.
            case 2: {
                UiComposer composer = (UiComposer) composerArg;
                // Unlike shouldRun, this test reads the flags directly. The body runs unless the
                // low two bits are 2 and the composer is currently skipping.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    String title = (String) first;
                    NoArgFunction onRetry = (NoArgFunction) second;
                    ErrorViews.errorState(UiConstants.pickText(title, "加载失败"), null, null,
                            LambdaFactory.composableLambda(392792682, new RetryLambdas(onRetry, 0), composer), composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // A clickable card built from two nested nodes. The outer box takes the click handling
            // and content padding. The inner column takes the height, shadow, clip, fills, border,
            // vertical padding and semantics, and the content renders inside the column.
            case 3: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    CompositionOwner owner = composer.owner;
                    // The press source is read inside its own replace group, keyed 1849434622. The
                    // same key is reused for the semantics block's group below.
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    // On the first pass the slot is EMPTY and newPressSource supplies the source.
                    // Later passes cast and reuse the stored object.
                    PressSource pressSource = (PressSource) (remembered == empty ? ComposeSupport.newPressSource(composer) : remembered);
                    composer.endGroup(false);
                    NoArgFunction onClick = (NoArgFunction) first;
                    UiModifier clickable = Modifiers.paddingAll(ClickModifiers.clickable(modifier, pressSource, null, false, null, null, onClick, 28), Dimens.contentPadding);
                    ComposableContent content = (ComposableContent) second;
                    LayoutPolicy policy = BoxLayouts.boxPolicy(UiConstants.topStart, false);
                    // Long.hashCode folds the 64-bit compound key into an int as (v ^ (v >>> 32)).
                    // For v = 0x0000000100000002 that gives 3.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    UiModifier materialized = Modifiers.materialize(composer, clickable);
                    NodeFactory.companion.getClass();
                    NodeConstructor nodeConstructor = NodeSetters.nodeConstructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter policySetter = NodeSetters.setPolicy;
                    NodeUpdater.set(policySetter, composer, policy);
                    NodeSetter localsSetter = NodeSetters.setLocals;
                    NodeUpdater.set(localsSetter, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter keyHashSetter = NodeSetters.setKeyHash;
                    // This outer node sets the key hash on every pass, with no remembered-value
                    // comparison, and then runs the onAttach block on the node.
                    NodeUpdater.set(keyHashSetter, composer, keyHashValue);
                    NodeLambdas attach = NodeSetters.onAttach;
                    NodeUpdater.runOnNode(composer, attach);
                    NodeSetter modifierSetter = NodeSetters.setModifier;
                    NodeUpdater.set(modifierSetter, composer, materialized);
                    float cornerRadius = Radii.card;
                    // The same rounded shape is used for the shadow and the clip, so the shadow
                    // outline matches the clipped corners. The border also gets the same radius.
                    RoundedShape shape = new RoundedShape(cornerRadius);
                    // Modifiers apply from the inside out: fixed height, then a shadow with 0.08
                    // alpha and elevation 4, then the clip to the rounded shape.
                    UiModifier clipped = ClipModifiers.clip(Shadows.shadow(SizeModifiers.height(modifier, Dimens.itemHeight), shape, 0.08F, 4, 0.0F, 0L, 0.0F, 56), shape);
                    long surfaceColor = Palette.surface;
                    ShapeLike rectangle = ShapeValues.rectangle;
                    UiModifier filled = Backgrounds.background(clipped, surfaceColor, rectangle);
                    long baseColor = ColorValues.base;
                    // Over the surface fill, a second fill of the base colour at 0.31 alpha is
                    // laid, and then an outline of the same colour at 0.42 alpha.
                    UiModifier outlined = Borders.outline(Backgrounds.background(filled, ColorValues.withAlpha(0.31F, baseColor), rectangle), cornerRadius, ColorValues.withAlpha(0.42F, baseColor), 0.0F);
                    UiModifier padded = Modifiers.paddingSymmetric(0.0F, Dimens.verticalPadding, 1, outlined);
                    composer.startReplaceGroup(1849434622);
                    Object block = composer.rememberedValue();
                    // The semantics block captures nothing, so it is built once when the slot is
                    // EMPTY and never rebuilt.
                    if (block == empty) {
                        block = new ModifierLambdas(3);
                        composer.updateRememberedValue(block);
                    }
                    OneArgFunction semanticsBlock = (OneArgFunction) block;
                    composer.endGroup(false);
                    UiModifier columnModifier = SemanticsModifiers.withSemantics(padded, false, semanticsBlock);
                    ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, UiConstants.start, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocals = composer.currentLocalMap();
                    UiModifier columnMaterialized = Modifiers.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(policySetter, composer, columnPolicy);
                    NodeUpdater.set(localsSetter, composer, columnLocals);
                    // The inner column sets its key hash and runs onAttach through one combined
                    // helper, reusing the setters taken for the outer node.
                    ComposeSupport.updateKeyHashAndAttach(columnKeyHash, composer, keyHashSetter, composer, attach);
                    NodeUpdater.set(modifierSetter, composer, columnMaterialized);
                    content.renderIn(ColumnScopeValue.INSTANCE, composer, 6);
                    // The first endGroup(true) closes the inner column node and the second closes
                    // the outer box node. The order must mirror the two startReusableNode calls.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows one of two session views depending on the model's mode. Only COMPLETE selects
            // the primary view, and every other mode selects the secondary one.
            case 4: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                PageState page = (PageState) second;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (((SessionModel) first).currentMode() == SessionMode.COMPLETE) {
                        // Each view sits in a replace group with its own key, so the two branches
                        // are recorded under different keys. The single endGroup(false) closes
                        // whichever group was opened.
                        composer.startReplaceGroup(-841290386);
                        SessionViews.primaryView(page, composer, 0);
                    } else {
                        composer.startReplaceGroup(-841289735);
                        SessionViews.secondaryView(page, composer, 0);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // A horizontally scrolling row of four filter chips, padded 12 on the sides and 20 on
            // top and spaced 8 apart.
            case 5: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    UiModifier scrolling = UiUtils.horizontalScroll(SizeModifiers.fillWidth(modifier, 1.0F), UiUtils.rememberScroll(composer), null, 14);
                    float horizontalPadding = 12;
                    UiModifier padded = Modifiers.paddingEach(scrolling, horizontalPadding, 20, horizontalPadding, 0);
                    SpacedArrangement spacing = Arrangements.spacedBy(8);
                    SessionModel session = (SessionModel) first;
                    MutableValue state = (MutableValue) second;
                    RowPolicy policy = RowLayouts.rowPolicy(spacing, UiConstants.top, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    UiModifier materialized = Modifiers.materialize(composer, padded);
                    NodeFactory.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeSetters.nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setPolicy, composer, policy);
                    NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater.runOnNode(composer, NodeSetters.onAttach);
                    NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                    // The chip loop sits inside a replace group closed by the endGroup(false)
                    // after the loop. The endGroup(true) that follows closes the row node.
                    composer.startReplaceGroup(-191355130);
                    // A chip counts as selected when the session's current filter key equals the
                    // option string exactly.
                    for (String option : (List<String>) CollectionHelpers.listOf(new String[]{"默认", "复习", "指定素材", "指定标签"})) {
                        boolean selected = Equality.areEqual(session.currentFilter().key, option);
                        String label;
                        if (selected && !Equality.areEqual(option, "默认")) {
                            // The active filter shows its own label, cut to 5 characters
                            label = StringHelpers.removePrefix(StringHelpers.trim(session.currentFilter().label).toString(), "# ");
                            // A label that starts with the marked prefix has all of its spaces
                            // removed. After the trim, a label such as "  abcdefgh " becomes
                            // "abcdefgh", and the length cut below turns it into "abcde...".
                            if (TextHelpers.startsWith(label, "近 ", false)) {
                                label = TextHelpers.replaceAll(label, " ", "");
                            }
                            if (label.length() > 5) {
                                label = StringHelpers.take(5, label).concat("...");
                            }
                        } else {
                            label = option;
                        }
                        // This uses the same test as the label branch, so the first option is
                        // never highlighted, even when it is the selected one.
                        boolean highlighted = selected && !Equality.areEqual(option, "默认");
                        composer.startReplaceGroup(-1746271574);
                        // The non-short-circuit | runs both change checks on every pass, so the
                        // calls into the composer do not depend on the first result.
                        boolean inputsChanged = composer.changed(option) | composer.changedInstance(session);
                        Object remembered = composer.rememberedValue();
                        // The select handler is rebuilt when the option or the session instance
                        // changes. The state holder is captured but not compared, so swapping it
                        // alone keeps the old handler.
                        if (inputsChanged || remembered == empty) {
                            remembered = new ChoiceLambdas(option, session, state, 11);
                            composer.updateRememberedValue(remembered);
                        }
                        NoArgFunction onSelect = (NoArgFunction) remembered;
                        composer.endGroup(false);
                        // Each chip gets the shortened label, its selection flag, the highlight
                        // flag and the remembered handler, with flags 0 and 12 passed straight
                        // through.
                        ChipViews.chip(label, selected, null, null, highlighted, onSelect, composer, 0, 12);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows a status view whose enabled flag depends on the input text and a held flag.
            case 6: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // enabled stays true only when the text is non-empty and the holder's value is
                    // false. With text "a" and false, it stays true. With empty text, it is false
                    // no matter what the holder holds.
                    if (((InputState) first).text().length() > 0) {
                        ValueHolder holder = (MutableValue) second;
                        float spacing = SessionViews.spacing;
                        // The holder must contain a non-null Boolean, because the cast unboxes it.
                        if ((Boolean) holder.getValue()) {
                            enabled = false;
                        }
                    } else {
                        enabled = false;
                    }
                    SessionViews.statusView(0, composer, enabled);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // A column that scrolls horizontally and snaps with a custom fling. It holds the
            // pager's pages followed by a thin divider.
            case 7: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                PagerModel pager = (PagerModel) first;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    TimedSpec defaultSpec = PagerDefaults.snapSpec;
                    composer.startReplaceGroup(-2062338568);
                    ScrollPosition position = pager.scrollState;
                    // The snap distance is 400 converted through the current density, so it is
                    // read fresh on every pass.
                    float snapDistance = ((ScreenDensity) composer.currentValueOf(Locals.density)).dpToPx(400);
                    DecaySpec decay = DecaySpecs.rememberDecay(composer);
                    composer.startReplaceGroup(-1746271574);
                    // The fling handler is rebuilt whenever the scroll position object, the pixel
                    // distance or the decay spec changes. Otherwise the stored SnapFling is
                    // reused.
                    boolean inputsChanged = composer.changed(position) | composer.changedFloat(snapDistance) | composer.changed(decay);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        SnapProvider provider = new SnapProvider(position, snapDistance);
                        TimedSpec snapSpec = PagerDefaults.snapSpec;
                        float threshold = SnapDefaults.threshold;
                        remembered = new SnapFling(provider, decay, snapSpec);
                        composer.updateRememberedValue(remembered);
                    }
                    FlingHandler fling = (FlingHandler) remembered;
                    // This closes the inner group keyed -1746271574. The next endGroup(false)
                    // closes the outer group keyed -2062338568, and the two must stay in this
                    // nested order.
                    composer.endGroup(false);
                    // Scrolling is horizontal on the pager's own position, the fling handler
                    // decides how a release settles, and 128 is passed straight through.
                    UiModifier scrollable = ScrollModifiers.scrollable(BaseModifier.INSTANCE, position, ScrollAxis.Horizontal, null, true, true, fling, 128);
                    composer.endGroup(false);
                    UiModifier laidOut = LayoutModifiers.applyLayout(scrollable, LayoutModifiers.fill);
                    PageState page = (PageState) second;
                    ColumnPolicy policy = ColumnLayouts.columnPolicy(Arrangements.top, UiConstants.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    UiModifier materialized = Modifiers.materialize(composer, laidOut);
                    NodeFactory.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeSetters.nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setPolicy, composer, policy);
                    NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater.runOnNode(composer, NodeSetters.onAttach);
                    NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                    PagerViews.pages(page, pager, composer, 0);
                    ClickModifiers.divider(null, 0L, LineStyles.thin, composer, 384, 3);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Wraps the content from second in a theme that uses the colours held in the
            // ThemeSettings in first.
            case 8: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    ThemeViews.theme(((ThemeSettings) first).colors, (ComposableContent) second, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // A box padded 20 on each side that holds a panel. The callback from second is
            // attached to the panel's modifier.
            case 9: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    UiModifier padded = Modifiers.paddingSymmetric(20, 0.0F, 2, modifier);
                    PanelState panelState = (PanelState) first;
                    OneArgFunction callback = (OneArgFunction) second;
                    LayoutPolicy policy = BoxLayouts.boxPolicy(UiConstants.topStart, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    UiModifier materialized = Modifiers.materialize(composer, padded);
                    NodeFactory.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeSetters.nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setPolicy, composer, policy);
                    NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater.runOnNode(composer, NodeSetters.onAttach);
                    NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                    PanelViews.panel(panelState, true, ComposeHelpers.withCallback(modifier, new CallbackLambdas(1, callback)), composer, 56, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // A top-start box that renders the content from second with the scope from first as
            // its receiver. This is the branch the two-argument constructor sets up.
            case 10: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    ComposableContent content = (ComposableContent) second;
                    ContentScope scope = (ContentScope) first;
                    LayoutPolicy policy = BoxLayouts.boxPolicy(UiConstants.topStart, false);
                    int keyHash = ComposeHelpers.compositeKeyHash(composer);
                    LocalMap locals = composer.currentLocalMap();
                    UiModifier materialized = Modifiers.materialize(composer, modifier);
                    NodeFactory.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeSetters.nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setPolicy, composer, policy);
                    NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                    NodeSetter keyHashSetter = NodeSetters.setKeyHash;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeSupport.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                    content.renderIn(scope, composer, 6);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for kind 11 and any other value. It builds a box whose modifier carries a
            // callback over the state in first, and then renders the content from second.
            default: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    MutableValue state = (MutableValue) first;
                    Object block = composer.rememberedValue();
                    // The callback block is built only when the slot is EMPTY. A different
                    // MutableValue passed in later keeps the block that captured the first one.
                    if (block == empty) {
                        block = new StateLambdas(state, 0);
                        composer.updateRememberedValue(block);
                    }
                    UiModifier withCallback = ComposeHelpers.withCallback(modifier, (OneArgFunction) block);
                    LayoutPolicy policy = BoxLayouts.boxPolicy(UiConstants.topStart, false);
                    int keyHash = ComposeHelpers.compositeKeyHash(composer);
                    LocalMap locals = composer.currentLocalMap();
                    UiModifier materialized = Modifiers.materialize(composer, withCallback);
                    NodeFactory.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeSetters.nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setPolicy, composer, policy);
                    NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                    NodeSetter keyHashSetter = NodeSetters.setKeyHash;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeSupport.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                    ((ComposableContent) second).render(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * This constructor sets kind to 10 and stores the content and scope in the fields that case 10
     * casts. For example, first is read as the ContentScope.
     */
    public ComposableBlocks(ComposableContent content, ContentScope scope) {
        kind = 10;
        this.second = content;
        this.first = scope;
    }
}
