/*
 * Renders a full-width row with the current error message in the theme error color. When enabled,
 * the row also holds a clickable copy label in the primary color. It runs as a three-argument
 * function that receives the animated visibility scope, the composer and an int it reads and
 * ignores. It emits the row node by hand: it starts a reusable node, creates or reuses it, sets
 * the measure policy, locals, hash, defaults and modifier, then emits the children and ends the
 * node. errorText is read during composition, so a change to it recomposes the message.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PhoneErrorContent implements Function3 {
    /**
     * Passed to the click wrapper to decide whether the copy label reacts to clicks.
     */
    public final boolean copyEnabled;
    public final Action onCopyClick;
    /**
     * When false, the copy label is not emitted at all.
     */
    public final boolean showCopyButton;
    public final MutableState errorText;

    public PhoneErrorContent(boolean showCopyButton, boolean copyEnabled, Action onCopyClick, MutableState mutableState2) {
        this.showCopyButton = showCopyButton;
        this.copyEnabled = copyEnabled;
        this.onCopyClick = onCopyClick;
        this.errorText = mutableState2;
    }

    @Override // unnamed.ComposableContent
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope contentScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Fills the width, adds Medium padding, animates size changes with a fast tween and tags
        // the row for tests.
        Modifier testTag = Matrix2.testTag(AnimationModifierKt.animateContentSize(FlowCollector.padding(ColorModifier.fillWidth(Color3.Companion, 1.0f), 0.0f, Spacing.Medium, 0.0f, 0.0f, 13), AnimationSpecs2.fastTweenSpec(), null), "phone-error-row");
        Arrangement.Horizontal start = Arrangements.start;
        // Spaces the children by Small and aligns them to TOP; the resulting policy is stored on
        // the row node below.
        PolicyRef rememberBox = Rows.rowMeasurePolicy(Arrangements.spacedBy(Spacing.Small), Prefs.TOP, composer, 6);
        // The key hash, current locals and materialized modifier are gathered before the node
        // starts so they can be written onto it.
        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializeModifier = FlowCollector.materialize(composer, testTag);
        UiNode.companion.getClass();
        ComposerEffect composerEffect = ComposeNodeKeys.Applier;
        // Emit the row node: create it when inserting, otherwise reuse the existing one.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composerEffect);
        } else {
            composer.useNode();
        }
        // These setters target the node entered just above, so they must follow createNode or
        // useNode and come before the children and endNode.
        NodeUpdater.set(ComposeNodeKeys.SetMeasurePolicy, composer, rememberBox);
        NodeUpdater.set(ComposeNodeKeys.SetCompositionLocals, composer, currentCompositionLocalMap);
        Integer hash = compositeKeyHash;
        NodeUpdater.set(ComposeNodeKeys.SetHash, composer, hash);
        NodeUpdater.setup(composer, ComposeNodeKeys.SetDefaults);
        NodeUpdater.set(ComposeNodeKeys.SetModifier, composer, materializeModifier);
        String value = (String) this.errorText.getValue();
        Modifier defaultModifier = ModifierDefaults.defaultModifier();
        HorizontalAlignmentLine palette = AlignmentLines.firstBaseline;
        // Aligning by first baseline lines the message up with the copy label, which uses the same
        // line.
        Modifier textTag = Matrix2.testTag(RowScopeInstance.INSTANCE.alignBy(defaultModifier, palette), "phone-error-text");
        // ComposerEmpty.marker means nothing is stored yet, so the semantics lambda is created
        // once and reused on later recompositions.
        composer.startReplaceableGroup(1849434622);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.marker) {
            remembered = new ActionDispatcher4(25);
            composer.updateRememberedValue(remembered);
        }
        Function1 properties = (Function1) remembered;
        composer.endReplaceableGroup();
        Modifier textModifier = SemanticsModifiers.semantics(textTag, false, properties);
        TextStyleSpec errorStyle = TextDefaults.defaultTextStyle(12, null, null, composer, 3078, 6);
        // The message uses the error color with a size 12 style.
        TextHelper.text(value, textModifier, Theme.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 131064);
        // The group is opened and closed whether or not the label is shown.
        composer.startReplaceableGroup(-1530469561);
        if (this.showCopyButton) {
            Modifier testTag2 = Matrix2.testTag(RowScopeInstance.INSTANCE.alignBy(Modifier.Companion, palette), "phone-copy-diagnostic");
            ClickRole clipboardAction = new ClickRole(0);
            Modifier clickModifier = CallUiUtils.wrapAsSimple(testTag2, this.copyEnabled, null, clipboardAction, this.onCopyClick, 10);
            TextStyleSpec copyStyle = TextDefaults.defaultTextStyle(12, IntWrapper.DEFAULT, null, composer, 3126, 4);
            TextHelper.text("\u590d\u5236\u95ee\u9898\u4fe1\u606f", clickModifier, Theme.primary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, copyStyle, composer, 6, 24576, 114680);
        }
        composer.endReplaceableGroup();
        // Closes the row node that every child above was emitted into.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
