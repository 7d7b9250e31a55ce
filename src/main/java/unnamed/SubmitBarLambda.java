/*
 * Composable body for a chat input area sized from the incoming LayoutSize. It derives an inset
 * from the controller's readiness, the fixedWidth flag and the width held in widthState, then
 * opens a padded column. Inside it places a white rounded surface holding VoiceInputContent, with
 * the surface offset coming from a remembered DpLambda. While the controller is ready, it also
 * adds a centred row with a cancel button and a send button. Node and replace-group calls must
 * stay paired, including inside the conditional row.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

public final class SubmitBarLambda implements Func3 {
    public final ChatController chatController;
    /**
     * Only when this is true and the controller is ready is the inset derived from the measured
     * width; otherwise the inset is fixed at 320.
     */
    public final boolean fixedWidth;
    /**
     * Read as a DpValue whose value is subtracted from the available width.
     */
    public final MutableState widthState;
    public final float offset;
    public final FocusRequester onChange;
    public final ScrollState onSend;
    public final Counter counter;

    public SubmitBarLambda(ChatController chatController, boolean z, MutableState mutableState2, float f, FocusRequester onChange, ScrollState onSend, Counter counter) {
        this.chatController = chatController;
        this.fixedWidth = z;
        this.widthState = mutableState2;
        this.offset = f;
        this.onChange = onChange;
        this.onSend = onSend;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutSize size = (LayoutSize) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Same skip rule as the other three-argument bodies. For example, incoming 0 with an
        // unchanged size gives 2, not 18, so the body runs.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(size) ? 4 : 2) : intValue) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ChatController controller = this.chatController;
            boolean ready = controller.isReady();
            MutableState widthState = this.widthState;
            float inset;
            if (ready && this.fixedWidth) {
                // Keep the bar within the width left beside the side panel, at most 320
                DpValue maxWidth = new DpValue(320);
                // Example: maxExtent 600 with a stored width of 200 gives 332, lowered to 320.
                // maxExtent 300 gives 32. A stored width of 280 with maxExtent 300 gives -48,
                // raised to 0.
                float available = size.maxExtent() - ((DpValue) widthState.getValue()).value - 68;
                inset = CommonUtils.coerceAtMost(PlanParser.atLeast(new DpValue(available), new DpValue(0)), maxWidth).value;
            } else {
                inset = 320;
            }
            float sidePadding = 20;
            ModifierRoot root = ModifierRoot.INSTANCE;
            // sidePadding is reused in the button row's padding below.
            Modifier modifier = LayoutHelper.padding(root, sidePadding, inset, sidePadding, 0.0F, 8);
            ColumnPolicy layout = ComposeDefaults.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int hashcode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifierFactory = LayoutHelper.materialize(composer, modifier);
            NodeConstructor constructor = ComposeNodeFactories.CONSTRUCTOR;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter layoutSetter = ComposeNodeFactories.LAYOUT;
            ComposerHelper.set(layoutSetter, composer, layout);
            NodeSetter localsSetter = ComposeNodeFactories.COMPOSITION_LOCALS;
            ComposerHelper.set(localsSetter, composer, locals);
            Integer hash = hashcode;
            NodeSetter hashSetter = ComposeNodeFactories.HASH;
            ComposerHelper.set(hashSetter, composer, hash);
            NodeUpdater measureUpdater = ComposeNodeFactories.MEASURE;
            ComposerHelper.setMeasure(composer, measureUpdater);
            NodeSetter modifierSetter = ComposeNodeFactories.MODIFIER;
            ComposerHelper.set(modifierSetter, composer, modifierFactory);
            long white = ColorOps.WHITE;
            RoundedShape shape = new RoundedShape(CornerSizes.DEFAULT);
            Modifier fullWidth = SizeModifiers.fillWidth(root, 1.0F);
            composer.startReplaceGroup(-1746271574);
            boolean controllerChanged = composer.changedInstance(controller);
            float offset = this.offset;
            boolean changed = controllerChanged | composer.changed(offset);
            Object rememberedValue = composer.rememberedValue();
            // The offset lambda is rebuilt only when the controller instance or offset changes.
            // widthState is captured but is not a key, so swapping in a different state object
            // alone keeps the old lambda.
            if (changed || rememberedValue == RememberSlot.EMPTY) {
                rememberedValue = new DpLambda(controller, offset, widthState, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Func1 offsetBlock = (Func1) rememberedValue;
            composer.endReplaceGroup();
            // The surface fills the width, is shifted by offsetBlock, and hosts the voice input
            // built from the controller, onChange, onSend and the counter.
            SurfaceComposables.surface(LayoutModifiers.offsetBy(fullWidth, offsetBlock), shape, white, 0L, 0.0F, 0.0F, null, ComposeUtils.composable(516138932, new VoiceInputContent(controller, this.onChange, this.onSend, this.counter, 3), composer),
                    composer, 12583296, 120);
            // The conditional row sits in its own replace group, so its presence can toggle
            // without disturbing the slots after it.
            composer.startReplaceGroup(-527555288);
            if (controller.isReady()) {
                Modifier rowBase = SizeModifiers.fillWidth(root, 1.0F);
                float spacing = 16;
                Modifier rowModifier = LayoutHelper.padding(rowBase, 0.0F, spacing, 0.0F, sidePadding, 5);
                RowPolicy buttonLayout = RowPolicies.rowMeasurePolicy(Arrangements.spacedByAligned(spacing, Alignments.CENTER_HORIZONTALLY), Alignments.CENTER_VERTICALLY, composer, 6);
                int buttonHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
                Modifier buttonModifier = LayoutHelper.materialize(composer, rowModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerHelper.set(layoutSetter, composer, buttonLayout);
                ComposerHelper.set(localsSetter, composer, buttonLocals);
                NodeHashHelper.applyHash(buttonHash, composer, hashSetter, composer, measureUpdater);
                ComposerHelper.set(modifierSetter, composer, buttonModifier);
                // The cancel button is always enabled and invokes controller.cancelCallback.
                SetOps.actionButton(2131165405, 432, controller.cancelCallback, composer, "取消发送", true);
                // Send is enabled only when no send is in progress and the controller's text is
                // not blank.
                boolean canSend = !((Boolean) controller.sendingState.getValue()) && !StringUtils.isBlank(controller.getText());
                SetOps.actionButton(2131165406, 48, controller.onSend, composer, "发送", canSend);
                // Closes the row node; the outer column is closed by the endNode after the group
                // ends.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        return UnitResult.INSTANCE;
    }
}
