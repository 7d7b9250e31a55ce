/*
 * Renders fixed pieces of UI through the Compose runtime: progress indicators, icon-and-label
 * rows, plain labels, vertical spacers, centered boxes, and a pass-through that calls back into
 * caller-supplied content. One shared instance exists per variant number, and d switches on that
 * number on each draw, reading the receiver only where a variant needs it. Most variants test the
 * change flags against the composer's skipping state and call skipToGroupEnd when nothing needs
 * redrawing; variants 0 to 3 and 12 draw on every call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.Unit;

// Each variant draws one small composable slot; the variant picks which one.
public final class ContentLambda3 implements kz0 {
    /**
     * Each instance is built once with the variant number beside it; d reads no state but the
     * final variant, so one instance serves every call site.
     */
    public static final ContentLambda3 LoadingIndicator = new ContentLambda3(0);
    public static final ContentLambda3 ModelContent = new ContentLambda3(1);
    public static final ContentLambda3 ModelContentSecondary = new ContentLambda3(2);
    public static final ContentLambda3 SmallIndicator = new ContentLambda3(3);
    public static final ContentLambda3 LabelText = new ContentLambda3(4);
    public static final ContentLambda3 RetryLabel = new ContentLambda3(5);
    public static final ContentLambda3 CopyButton = new ContentLambda3(6);
    public static final ContentLambda3 MenuIndicatorItem = new ContentLambda3(7);
    public static final ContentLambda3 MenuSpacer = new ContentLambda3(8);
    public static final ContentLambda3 RemoveNoteButton = new ContentLambda3(9);
    public static final ContentLambda3 ContentPassThrough = new ContentLambda3(10);
    public static final ContentLambda3 ContentPassThroughSecondary = new ContentLambda3(11);
    public static final ContentLambda3 MemberTrialBadge = new ContentLambda3(12);
    public static final ContentLambda3 ViewConversationLabel = new ContentLambda3(13);
    public static final ContentLambda3 TakePhotoButton = new ContentLambda3(14);
    public static final ContentLambda3 PhotoButton = new ContentLambda3(15);
    public static final ContentLambda3 NoteEditor = new ContentLambda3(16);
    public static final ContentLambda3 PrimaryStyle = new ContentLambda3(17);
    public static final ContentLambda3 MenuSpacerMedium = new ContentLambda3(18);
    public static final ContentLambda3 MenuSpacerLarge = new ContentLambda3(19);
    /** Contents of TransitionSpecs2.spatialSpec / effectsSpec, which nothing reads; their drawing is not in the folder (out-of-range variants take the default branch). */
    public static final ContentLambda3 SearchBar = new ContentLambda3(20);
    public static final ContentLambda3 DeleteAction = new ContentLambda3(21);

    /**
     * Fixed in the constructor; d has explicit cases only for 0 to 18.
     */
    public final int variant;

    public ContentLambda3(int i) {
        this.variant = i;
    }

    /**
     * Arguments arrive as Object; only variants 4, 10 and 11 cast the receiver, every branch
     * returns Unit.INSTANCE, and an argument of the wrong type fails with ClassCastException at
     * its cast.
     */
    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // Variants 0 to 3 read the flags only for the Number cast and never skip; 0 and 3 draw
            // an indicator with different sizes and second arguments, while 1 and 2 make the
            // identical ModelUpdater.render call.
            case 0:
                ((Number) changedArg).intValue();
                Indicator.render(SizeModifiers.size(Arrangement2.BASE, IndicatorDimens.DEFAULT_SIZE), Color2.INDICATOR, (Composer) composerArg, 54);
                return unit;
            case 1:
                ((Number) changedArg).intValue();
                ModelUpdater.render(6, (Composer) composerArg);
                return unit;
            case 2:
                ((Number) changedArg).intValue();
                ModelUpdater.render(6, (Composer) composerArg);
                return unit;
            case 3:
                ((Number) changedArg).intValue();
                Indicator.render(SizeModifiers.size(Arrangement2.BASE, 14), rk.j, (Composer) composerArg, 6);
                return unit;
            case 4: {
                // Variant 4 takes its text as the receiver and tracks that text in bits 1 to 3 of
                // the flags.
                String str = (String) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // When the caller left that slot open (flags & 6 is 0), the composer is asked
                // whether the string changed, and the slot becomes 4 for changed or 2 for
                // unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(str) ? 4 : 2;
                }
                // Skipping needs flags & 19 to equal 18, meaning unchanged text plus bit 16 from
                // the caller, and also a skipping composer; flags 16 with the same string become
                // 18 and can skip, while flags 0 become 2 and always redraw.
                if ((intValue & 19) != 18 || !composer.getSkipping()) {
                    // Only the text's own slot, flags & 14, is forwarded, merged into a fixed
                    // constant for this call.
                    TextLabel.render(str, LayoutHelper.paddingSymmetric(Arrangement2.BASE, 16, 12), rk.g, CallUiUtils.packIntToLong(15), IntWrapper.MEDIUM, null, 0L, null, CallUiUtils.packIntToLong(25), 0, false, 0, 0, null, null, composer, (intValue & 14) | 1597488, 48, 260008);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                // Variants 5 to 9, 13 to 18 and the default share this test: the body is skipped
                // only when flags & 17 is 16 and the composer is skipping, so flags 16 may skip
                // while 0 or 17 always redraw.
                if ((((Number) changedArg).intValue() & 17) != 16 || !composer.getSkipping()) {
                    TextLabel.render("重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 17) != 16 || !composer.getSkipping()) {
                    // The icon comes from h44.L with a fixed integer id and is drawn before the
                    // label.
                    Painter icon = h44.L(2131165346, composer, 0);
                    Modifier modifier = SizeModifiers.size(Arrangement2.BASE, IconSizes.STANDARD);
                    // Icon and label both take this one value, so changing it here recolors both
                    // together.
                    long color = rk.g;
                    IconImage.render(icon, null, modifier, color, composer, 56);
                    TextLabel.render("复制", null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.create(16, null, null, composer, 3078, 6), composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 17) != 16 || !composer.getSkipping()) {
                    // Variant 7 builds a full-width box, padded through paddingWithMask with
                    // Spacing.ITEM_VERTICAL and aligned by BoxHelper.policy with
                    // SessionStore.CENTER, that holds one indicator of size 16.
                    Modifier modifier = SizeModifiers.fillWidth(Arrangement2.BASE, 1.0f);
                    Modifier padded = LayoutHelper.paddingWithMask(0.0f, Spacing.ITEM_VERTICAL, 1, modifier);
                    Alignment2 alignment = BoxHelper.policy(SessionStore.CENTER, false);
                    // The composite key hash is a long; Long.hashCode folds it to an int by XOR of
                    // its high and low halves, so 0x100000002 becomes 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap bridge = composer.getCurrentCompositionLocalMap();
                    // The policy, local map, key hash and modifier are all computed before the
                    // node opens and are written into it by the setters below.
                    Modifier materialized = LayoutHelper.materialize(composer, padded);
                    ComposeRuntime.INSTANCE.getClass();
                    ComposeNode node = ComposeNodeFactories.CREATE;
                    // startReusableNode must be matched by the endNode below; while inserting, a
                    // node is created from the factory, otherwise the existing node is reused and
                    // the setters refresh its values.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(node);
                    } else {
                        composer.useNode();
                    }
                    // The setters run after the node exists and before any child is drawn, so the
                    // indicator rendered next becomes this node's child.
                    ComposeSetter.set(ComposeNodeFactories.SET_POLICY, composer, alignment);
                    ComposeSetter.set(ComposeNodeFactories.SET_BRIDGE, composer, bridge);
                    Integer num = hashCode;
                    ComposeSetter.set(ComposeNodeFactories.SET_KEY_HASH, composer, num);
                    ComposeSetter.apply(composer, ComposeNodeFactories.APPLY_KEY);
                    ComposeSetter.set(ComposeNodeFactories.SET_MODIFIER, composer, materialized);
                    Indicator.render(SizeModifiers.size(Arrangement2.BASE, 16), rk.l, composer, 6);
                    // Closing here balances startReusableNode; a return between the two would
                    // leave the node open.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 17) != 16 || !composer.getSkipping()) {
                    // Variant 8 emits a spacer 16 high; variant 18 and the default branch make the
                    // same call with 30 and 260.
                    FlowBuilders.spacer(composer, SizeModifiers.height(Arrangement2.BASE, 16));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 17) != 16 || !composer.getSkipping()) {
                    // Same icon-then-label layout as variant 6, but with icon size 24, a different
                    // shared value and flag 440 for the icon.
                    Painter icon = h44.L(2131165386, composer, 0);
                    Modifier modifier = SizeModifiers.size(Arrangement2.BASE, 24);
                    long red = rk.q;
                    IconImage.render(icon, null, modifier, red, composer, 440);
                    TextLabel.render("移除笔记", null, red, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.create(16, null, null, composer, 3078, 6), composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                // Variants 10 and 11 share one body: the receiver is content invoked through f and
                // tracked in flag bits 1 to 3 like the text of variant 4, but checked with
                // changedInstance, which compares by instance.
                jz0 content = (jz0) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changedInstance(content) ? 4 : 2;
                }
                // Skipping again needs 18 and a skipping composer; otherwise f gets only the
                // content's slot, e.g. flags 20 are not recomputed, 20 & 19 is 16, so f runs with
                // 20 & 14 = 4.
                if ((intValue & 19) != 18 || !composer.getSkipping()) {
                    content.f(composer, intValue & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                jz0 content = (jz0) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changedInstance(content) ? 4 : 2;
                }
                if ((intValue & 19) != 18 || !composer.getSkipping()) {
                    content.f(composer, intValue & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                // Variant 12 never tests the flags and has no skip branch, so it redraws on every
                // call; its box uses the same node sequence as variant 7.
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                float f = Spacing.BADGE_END;
                // The chain nests inside out from Arrangement2.BASE: paddingEdgesWithMask with
                // Spacing.BADGE_END as its third edge, height 24, DeferredCalls.clip with
                // Circles.SHAPE, GradientStops.background with rk.R, then paddingWithMask with 10;
                // reordering changes which step wraps which.
                Modifier padded = LayoutHelper.paddingWithMask(10, 0.0f, 2, GradientStops.background(DeferredCalls.clip(SizeModifiers.height(LayoutHelper.paddingEdgesWithMask(Arrangement2.BASE, 0.0f, 0.0f, f, 0.0f, 11), 24), Circles.SHAPE), rk.R, CommonUtils.SHAPE));
                Alignment2 alignment = BoxHelper.policy(SessionStore.CENTER, false);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap bridge = composer.getCurrentCompositionLocalMap();
                Modifier materialized = LayoutHelper.materialize(composer, padded);
                ComposeRuntime.INSTANCE.getClass();
                ComposeNode node = ComposeNodeFactories.CREATE;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(node);
                } else {
                    composer.useNode();
                }
                ComposeSetter.set(ComposeNodeFactories.SET_POLICY, composer, alignment);
                ComposeSetter.set(ComposeNodeFactories.SET_BRIDGE, composer, bridge);
                Integer num = hashCode;
                ComposeSetter.set(ComposeNodeFactories.SET_KEY_HASH, composer, num);
                ComposeSetter.apply(composer, ComposeNodeFactories.APPLY_KEY);
                ComposeSetter.set(ComposeNodeFactories.SET_MODIFIER, composer, materialized);
                FontFamily fonts = TextStyles.DEFAULT_FONTS;
                // The label is drawn inside the open node with a bold style of size 10, before
                // endNode closes it.
                TextStyle style = TextStyles.create(10, IntWrapper.BOLD, null, composer, 3126, 4);
                TextLabel.render("会员体验中", null, rk.g, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, style, composer, 6, 24576, 114682);
                composer.endNode();
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 17) != 16 || !composer.getSkipping()) {
                    // Variant 13 draws a fixed label with rk.g at text size 15.
                    TextStyle style = TextStyles.create(15, null, null, composer, 3078, 6);
                    TextLabel.render("查看整理好的对话", null, rk.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 17) != 16 || !composer.getSkipping()) {
                    // Variants 14 and 15 repeat the icon-then-label layout of variant 6 with their
                    // own ids and texts; 15 reads rk.g twice instead of holding it in a local.
                    Painter icon = h44.L(2131165395, composer, 0);
                    Modifier modifier = SizeModifiers.size(Arrangement2.BASE, IconSizes.STANDARD);
                    long color = rk.g;
                    IconImage.render(icon, null, modifier, color, composer, 56);
                    TextLabel.render("拍照", null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.create(16, null, null, composer, 3078, 6), composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 17) != 16 || !composer.getSkipping()) {
                    IconImage.render(h44.L(2131165394, composer, 0), null, SizeModifiers.size(Arrangement2.BASE, IconSizes.STANDARD), rk.g, composer, 56);
                    TextLabel.render("照片", null, rk.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.create(16, null, null, composer, 3078, 6), composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 17) != 16 || !composer.getSkipping()) {
                    // Variant 16 is a full-width box 40 high built with the same node sequence as
                    // variant 7, holding one indicator of size 16 with rk.h as its second
                    // argument.
                    Modifier modifier = SizeModifiers.height(SizeModifiers.fillWidth(Arrangement2.BASE, 1.0f), 40);
                    Alignment2 alignment = BoxHelper.policy(SessionStore.CENTER, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap bridge = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutHelper.materialize(composer, modifier);
                    ComposeRuntime.INSTANCE.getClass();
                    ComposeNode node = ComposeNodeFactories.CREATE;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(node);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter.set(ComposeNodeFactories.SET_POLICY, composer, alignment);
                    ComposeSetter.set(ComposeNodeFactories.SET_BRIDGE, composer, bridge);
                    Integer num = hashCode;
                    ComposeSetter.set(ComposeNodeFactories.SET_KEY_HASH, composer, num);
                    ComposeSetter.apply(composer, ComposeNodeFactories.APPLY_KEY);
                    ComposeSetter.set(ComposeNodeFactories.SET_MODIFIER, composer, materialized);
                    Indicator.render(SizeModifiers.size(Arrangement2.BASE, 16), rk.h, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 17) != 16 || !composer.getSkipping()) {
                    // Variant 17 draws a fixed label with text size 13 and rk.h.
                    TextStyle style = TextStyles.create(13, null, null, composer, 3078, 6);
                    TextLabel.render("加载失败，请稍后重试", null, rk.h, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 17) != 16 || !composer.getSkipping()) {
                    FlowBuilders.spacer(composer, SizeModifiers.height(Arrangement2.BASE, 30));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Reached by 19 and by every other value outside 0 to 18, including 20 and 21;
                // draws a spacer 260 high under the shared skip test.
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 17) != 16 || !composer.getSkipping()) {
                    FlowBuilders.spacer(composer, SizeModifiers.height(Arrangement2.BASE, 260));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
