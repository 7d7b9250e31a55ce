/*
 * Draws the membership card body inside a scrollable, padded column and picks its content from the
 * animated target state. State 0 shows only the introduction. Any other state shows a title row
 * with an animated renewal slot, the summary and optional renewal lines, and a column of quota
 * items, each a text row above a thin rounded bar. Every layout node here is emitted by hand in
 * one order: start a reusable node, create or reuse it, then set its measure policy, composition
 * locals, key hash and modifier, and finally end it.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Easing;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Animated content of the membership card: the introduction for target state 0,
 * otherwise the remaining quota list.
 */
public final class MembershipCardContent implements Function4 {
    /**
     * Holds the summary, optional renewal text and quota list that the usage branch renders; the
     * introduction branch passes it whole to MembershipViews.introduction.
     */
    public final MembershipInfo membershipInfo;
    /**
     * Drives the AnimatedVisibility in the title row, so flipping it fades that slot in or out
     * without recomposing the rest of the card.
     */
    public final boolean showRenewal;

    public MembershipCardContent(MembershipInfo membershipInfo, boolean showRenewal) {
        this.membershipInfo = membershipInfo;
        this.showRenewal = showRenewal;
    }

    /**
     * Called by AnimatedContent with the scope, the target state as a boxed Number, the Composer
     * and the changed mask. Only the target state is read from the scope and state arguments, and
     * it selects the branch.
     */
    @Override
    public final Object invoke(Object scope, Object targetState, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
        int state = ((Number) targetState).intValue();
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Alignment.Vertical centerVertically = AlignmentValues.centerVertically;
        Alignment.Horizontal start = AlignmentValues.start;
        ModifierCompanion modifier = ModifierCompanion.instance;
        // fillMaxSize with fraction 1 plus a remembered scroll state keeps the scroll position
        // across recompositions while letting the column grow past the viewport.
        UiModifier scrollModifier = ComposeFunctions.verticalScroll(SizeModifiers.fillMaxSize(modifier, 1.0F),
                ComposeFunctions.rememberScrollState(composer), false, 14);
        // The test tag follows the branch, so UI tests can tell the introduction (state 0) from
        // the usage view (any other state) without reading text.
        UiModifier cardModifier = SemanticsModifiers.testTag(
                ModifierFunctions.symmetricPadding(CardDimens.horizontalPadding, 0.0F, 2, scrollModifier),
                state == 0 ? "membership-introduction" : "membership-usage");
        // Top arrangement with start alignment stacks the children of the root column from the
        // top-left.
        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, start, composer, 0);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        UiModifier materialized = ModifierFunctions.materialize(composer, cardModifier);
        UiNode.companion.getClass();
        NodeConstructor constructor = UiNodeCompanion.constructor;
        // On the first composition getInserting is true and a new node is created; on
        // recomposition the existing node at this slot is reused, which keeps the node tree
        // stable.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
        NodeSetter setLocalMap = UiNodeCompanion.setLocalMap;
        NodeUpdater.set(setLocalMap, composer, localMap);
        Integer keyHashValue = keyHash;
        NodeSetter setKeyHash = UiNodeCompanion.setKeyHash;
        NodeUpdater.set(setKeyHash, composer, keyHashValue);
        NodeUpdateBlock applyKeyHash = UiNodeCompanion.applyKeyHash;
        NodeUpdater.apply(composer, applyKeyHash);
        NodeSetter setModifier = UiNodeCompanion.setModifier;
        NodeUpdater.set(setModifier, composer, materialized);
        MembershipInfo info = this.membershipInfo;
        // Each branch sits in its own replace group with a distinct key, so switching between
        // introduction and usage replaces the slot contents instead of matching one branch's slots
        // against the other's.
        if (state == 0) {
            composer.startReplaceGroup(-1058475704);
            MembershipViews.introduction(info, composer, 8);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1547117158);
            float spacing = 8;
            // The title row spaces its children 8 apart and centres them vertically; the same
            // spacing value later becomes the top padding of each quota bar.
            RowPolicy titleRowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(spacing), centerVertically, composer, 54);
            int titleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier titleModifier = ModifierFunctions.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, titleRowPolicy);
            NodeUpdater.set(setLocalMap, composer, titleLocalMap);
            KeyHashUpdater.update(titleKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, titleModifier);
            // Section title for the usage view, drawn in the first slot of the title row.
            MembershipViews.sectionTitle("\u4f1a\u5458\u5269\u4f59\u989d\u5ea6", composer, 6);
            Easing easing = Easings.standard;
            // Fade in and fade out use the same tween settings and the standard easing, so showing
            // and hiding the renewal slot animate symmetrically.
            EnterTransition enter = FadeTransitions.fadeIn(ComposeFunctions.tween(300, 2, easing), 2);
            ExitTransition exit = FadeTransitions.fadeOut(ComposeFunctions.tween(300, 2, easing), 2);
            Function3 content = MembershipSingletons.remainingContent;
            // The slot content comes from a shared singleton lambda, so only showRenewal decides
            // whether it is shown.
            AnimationFunctions.animatedVisibility(this.showRenewal, null, enter, exit, null, content, composer, 196608, 18);
            // Closes the title row node, so the texts below become siblings of the row inside the
            // root column.
            composer.endNode();
            String summary = info.summary;
            String renewalText = info.renewalText;
            FontFamily defaultFamily = TextStyles.defaultFamily;
            TextWeight regular = TextWeight.regular;
            // 13-size regular text drawn in white at 80% alpha; the renewal line below repeats
            // this style and colour.
            TextStyleSpec summaryStyle = TextStyles.style(13, regular, null, composer, 3126, 4);
            long white = ColorValues.white;
            long summaryColor = ColorValues.withAlpha(0.8F, white);
            float smallGap = 6;
            // Summary line: 6 of top padding and a fixed height of 20, with fittedText given a max
            // of one line and a 0.9 factor.
            UiModifier summaryPadding = ModifierFunctions.padding(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13);
            float lineHeight = 20;
            MembershipViews.fittedText(summary, summaryStyle, summaryColor, SizeModifiers.height(summaryPadding, lineHeight),
                    1, 0.9F, composer, 224640);
            // The optional renewal line gets its own replace group, so its presence or absence
            // does not shift the slots of the quota list after it.
            composer.startReplaceGroup(-1058447428);
            if (renewalText != null) {
                MembershipViews.fittedText(renewalText, TextStyles.style(13, regular, null, composer, 3126, 4),
                        ColorValues.withAlpha(0.8F, white),
                        SemanticsModifiers.testTag(SizeModifiers.height(
                                ModifierFunctions.padding(modifier, 0.0F, 2, 0.0F, 0.0F, 13), lineHeight), "membership-renewal"),
                        1, 0.9F, composer, 224640);
            }
            composer.endReplaceGroup();
            // Example: with renewal text the line adds 2 padding + 20 height = 22, and the list
            // padding drops from 64 to 42, also 22, so the quota list starts at the same height
            // either way.
            UiModifier quotaListModifier = ModifierFunctions.padding(modifier, 0.0F, renewalText != null ? 42 : 64, 0.0F, 0.0F, 13);
            // Quota items are spaced 40 apart vertically inside their own column.
            ColumnPolicy quotaListPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(40), start, composer, 6);
            int listKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier listModifier = ModifierFunctions.materialize(composer, quotaListModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, quotaListPolicy);
            NodeUpdater.set(setLocalMap, composer, listLocalMap);
            KeyHashUpdater.update(listKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, listModifier);
            // Replace group around the loop, so changing the number of quotas only affects the
            // slots inside this group.
            composer.startReplaceGroup(1245407632);
            // Each quota becomes one column node holding a text row and a progress-style bar; an
            // empty list leaves the column with no children.
            for (QuotaItem quota : (List<QuotaItem>) info.quotas) {
                ColumnPolicy itemPolicy = ColumnLayout.measurePolicy(Arrangements.top, start, composer, 0);
                int itemKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap itemLocalMap = composer.getCurrentCompositionLocalMap();
                UiModifier itemModifier = ModifierFunctions.materialize(composer, modifier);
                UiNode.companion.getClass();
                NodeConstructor itemConstructor = UiNodeCompanion.constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(itemConstructor);
                } else {
                    composer.useNode();
                }
                NodeSetter itemSetMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
                NodeUpdater.set(itemSetMeasurePolicy, composer, itemPolicy);
                NodeSetter itemSetLocalMap = UiNodeCompanion.setLocalMap;
                NodeUpdater.set(itemSetLocalMap, composer, itemLocalMap);
                Integer itemKeyHashValue = itemKeyHash;
                NodeSetter itemSetKeyHash = UiNodeCompanion.setKeyHash;
                NodeUpdater.set(itemSetKeyHash, composer, itemKeyHashValue);
                NodeUpdateBlock itemApplyKeyHash = UiNodeCompanion.applyKeyHash;
                NodeUpdater.apply(composer, itemApplyKeyHash);
                NodeSetter itemSetModifier = UiNodeCompanion.setModifier;
                NodeUpdater.set(itemSetModifier, composer, itemModifier);
                // Full width with a fixed height of 24 keeps every title row the same size
                // whatever its text.
                Modifier rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 24);
                // Row children are packed from the start and centred vertically.
                RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                UiModifier rowMaterialized = ModifierFunctions.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(itemConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(itemSetMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(itemSetLocalMap, composer, rowLocalMap);
                KeyHashUpdater.update(rowKeyHash, composer, itemSetKeyHash, composer, itemApplyKeyHash);
                NodeUpdater.set(itemSetModifier, composer, rowMaterialized);
                String title = quota.title;
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill true gives the title all the width the amount and note texts
                // leave over, pushing those two to the row's end.
                WeightModifier weight = new WeightModifier(1.0F, true);
                FontFamily itemDefaultFamily = TextStyles.defaultFamily;
                TextWeight bold = TextWeight.bold;
                TextStyleSpec titleStyle = TextStyles.style(16, bold, null, composer, 3126, 4);
                long itemWhite = ColorValues.white;
                TextViews.text(title, weight, itemWhite, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 384, 0, 131064);
                // The amount uses a larger bold style in the number font family, so it stands out
                // from the title next to it.
                TextViews.text(quota.amount, null, itemWhite, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyles.style(20, bold, TextStyles.numberFamily, composer, 3126, 0), composer, 384, 0, 131066);
                String note = quota.note;
                // Start padding of 6 separates the note from the amount; the note uses the same
                // 80% white as the summary.
                UiModifier notePadding = ModifierFunctions.padding(modifier, smallGap, 0.0F, 0.0F, 0.0F, 14);
                TextStyleSpec noteStyle = TextStyles.style(13, TextWeight.regular, null, composer, 3126, 4);
                TextViews.text(note, notePadding, ColorValues.withAlpha(0.8F, itemWhite), 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, noteStyle, composer, 432, 0, 131064);
                // Ends the row node, so the bar below is placed under the row in the item column.
                composer.endNode();
                // Bar: 8 of top padding, full width, height 2, clipped to the rounded shape and
                // filled with 10% white; its content is remembered under a fixed key and built
                // from the quota, so it can draw on top of that track.
                Containers.box(BackgroundModifiers.background(AnimationFunctions.clip(SizeModifiers.height(
                                SizeModifiers.fillMaxWidth(ModifierFunctions.padding(modifier, 0.0F, spacing, 0.0F, 0.0F, 13), 1.0F), 2),
                                ShapeValues.roundedShape), ColorValues.withAlpha(0.1F, itemWhite), BasicShapes.rectangle),
                        null, LambdaFactories.rememberComposable(-541022383, new ItemContentLambda(1, quota), composer),
                        composer, 3072, 6);
                // Ends the item column started for this quota.
                composer.endNode();
            }
            ComposerGroups.endGroups(composer, false, true, false);
        }
        // Ends the root column node opened before the branch choice.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
