/*
 * Composable body that lays out a full-size box and draws a sheet inside it, using the captured
 * colours, shape, state holder and callbacks. invoke follows Compose's slot-table protocol. It
 * first decides whether to run or skip, then remembers a dispatcher once. Next it emits a layout
 * node with its alignment, composition locals, key hash and modifier. Inside that node it calls
 * SheetParts.drawBackground and then SheetParts.drawContent before closing the node. The sheet
 * counts as visible whenever the controller's visibility is anything other than Hidden.
 */
package unnamed;

public final class ContentLayout implements Function2 {
    public final Function2 content;
    public final Function2 trailingContent;
    public final long containerColor;
    public final Action shape;
    public final AnimationOwner stateHolder;
    public final ContentColors colors;
    public final AnimatedOffset animatable;
    public final CoroutineScope scope;
    public final Function1 onValueChange;
    public final Modifier3 modifier;
    public final float strokeWidth;
    public final boolean enabled;
    public final TextStyleFactory border;
    public final long contentColor;
    public final long disabledColor;
    public final float tonalElevation;
    public final ContentPadding insets;

    public ContentLayout(long containerColor, Action shape, AnimationOwner stateHolder, ContentColors colors, AnimatedOffset animatable, CoroutineScope scope, Function1 onValueChange, Modifier3 modifier, float strokeWidth, boolean enabled, TextStyleFactory border, long contentColor, long disabledColor, float tonalElevation, Function2 content, Function2 trailingContent, ContentPadding insets) {
        this.containerColor = containerColor;
        this.shape = shape;
        this.stateHolder = stateHolder;
        this.colors = colors;
        this.animatable = animatable;
        this.scope = scope;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.enabled = enabled;
        this.border = border;
        this.contentColor = contentColor;
        this.disabledColor = disabledColor;
        this.tonalElevation = tonalElevation;
        this.content = content;
        this.trailingContent = trailingContent;
        this.insets = insets;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        // shouldExecute receives bit 0 of the changed mask and whether the low two bits differ
        // from 2; for example, a mask of 2 passes (0, false). When it returns false,
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
            Modifier3 fillModifier = SetOps.withCallback(SizeModifiers.fill(Arrangement2.INSTANCE, 1.0f), SetOps.stateError);
            Object rememberedValue = composer.rememberedValue();
            Empty empty = Empty.INSTANCE;
            // Empty marks an unset slot, so the ActionDispatcher4 is created only on first
            // composition and reused afterwards. The same function instance is therefore attached
            // to the modifier on every recomposition.
            if (rememberedValue == empty) {
                rememberedValue = new ActionDispatcher4(2);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier3 focusable = Attachments.attachToWithFlag(fillModifier, false, (Function1) rememberedValue);
            LayoutPolicy box = BoxHelper.box(Prefs.TOP_START, false);
            int currentCompositeKeyHash = FlowBuilders.currentCompositeKeyHash(composer);
            LocalValueMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier3 materialize = LayoutHelper.materialize(composer, focusable);
            ComposeRuntime.companion.getClass();
            TrySharedFlow trySharedFlow = ComposeNodeFactories.createNode;
            // The node must be started before its properties are set. When inserting, a new node
            // is created from the factory; otherwise the existing node is reused.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(trySharedFlow);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(ComposeNodeFactories.setAlignment, composer, box);
            ComposeSetter.set(ComposeNodeFactories.setLocalMap, composer, currentCompositionLocalMap);
            NodeProperty nodeProperty = ComposeNodeFactories.setHash;
            // The hash is written on insertion or when the remembered value differs from the
            // current composite key hash, which avoids a redundant write on recomposition.
            if (composer.inserting || !ComposeHelpers.safeEquals(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                StringUtils2.setIfChanged(currentCompositeKeyHash, composer, currentCompositeKeyHash, nodeProperty);
            }
            ComposeSetter.set(ComposeNodeFactories.setModifier, composer, materialize);
            AnimationOwner animationOwner = this.stateHolder;
            // z means the sheet is in any position except Hidden, and z2 is the colours' selected
            // flag; both are passed on to the background drawing.
            boolean z = ((SheetPosition) animationOwner.controller.visibility.getValue()) != SheetPosition.Hidden;
            boolean z2 = this.colors.selected;
            long j = this.containerColor;
            Action shape = this.shape;
            SheetParts.drawBackground(j, shape, z, z2, composer, 0);
            // Called after the background so the content is laid over it; it gets the same shape
            // and state holder that the background used.
            SheetParts.drawContent(this.animatable, this.scope, shape, this.onValueChange, this.modifier, animationOwner, this.strokeWidth, this.enabled, this.border, this.contentColor, this.disabledColor, this.tonalElevation, this.content, this.trailingContent, this.insets, composer, 70);
            // Closes the node started above, which keeps the group structure balanced.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
