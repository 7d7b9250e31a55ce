/*
 * Composable content lambda that lays out a track-and-thumb widget inside the incoming
 * constraints. It builds an outer box whose graphics layer and behind-drawn track depend on the
 * start and end values, and a middle box placed by a layout and offset layer. The middle box holds
 * a canvas and a thumb box and, when reverse is set or the interaction state is true, a centered
 * indicator box. Every lambda built here is kept in the composer's remembered slots and rebuilt
 * only when one of its captured inputs reports a change. Group and node calls must stay balanced
 * and in the same order on every composition.
 */
package unnamed;

public final class RangeSliderContent implements Function3 {
    public final DensityScope density;
    public final boolean enabled;
    public final StateValue startValue;
    public final StateValue endValue;
    public final boolean reverse;
    public final StateValue offsetState;
    public final float thumbSize;
    public final StateValue activeState;
    public final StateValue inactiveState;
    public final ShapeSpec shape;
    public final float elevation;
    public final MutableState2 interactionState;

    public RangeSliderContent(DensityScope density, boolean enabled, StateValue startValue, StateValue endValue, boolean reverse, StateValue offsetState, float thumbSize, StateValue activeState, StateValue inactiveState, ShapeSpec shape, float elevation, MutableState2 interactionState) {
        this.density = density;
        this.enabled = enabled;
        this.startValue = startValue;
        this.endValue = endValue;
        this.reverse = reverse;
        this.offsetState = offsetState;
        this.thumbSize = thumbSize;
        this.activeState = activeState;
        this.inactiveState = inactiveState;
        this.shape = shape;
        this.elevation = elevation;
        this.interactionState = interactionState;
    }

    /**
     * Interpolates four bounds values linearly by a fraction f. When reverse is set, f is 0 if
     * active and 1 otherwise; without reverse, f is the float held in elevationValue. With f = 0
     * the result is (activeLeft, activeRight, startOffset - activeLeft, inactiveLeft +
     * activeRight). With f = 1 it is (-1, -1, startOffset + 1, inactiveRight + 1).
     */
    public static final Bounds interpolateBounds(float activeLeft, float activeRight, boolean reverse, boolean active, StateValue elevationValue, float startOffset, float inactiveLeft, float inactiveRight) {
        float f = reverse ? active ? 0.0f : 1.0f : ((Number) elevationValue.getValue()).floatValue();
        float f3 = 1 - f;
        float inactiveCenterHorizontal = (activeLeft * f3) - f;
        float inactiveCenterVertical = (activeRight * f3) - f;
        return new Bounds(inactiveCenterHorizontal, inactiveCenterVertical, ((startOffset + 2) * f) + (((startOffset - (activeLeft * 2)) * f3) + inactiveCenterHorizontal), ((inactiveRight + 2) * f) + ((inactiveLeft * f3) + inactiveCenterVertical));
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        ConstraintsScope scope = (ConstraintsScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        // If the caller left the scope bits (mask 6) unset, they are filled from
        // composer.changed(scope), using 4 for changed and 2 for unchanged. The body is skipped
        // only when the bits masked with 19 equal 18 and the composer allows skipping.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(scope) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Width and height come from the constraints in dp. The following values are converted
            // to pixels with the current density, and all of them feed the remembered lambdas
            // below.
            float width = ConstraintsMath.widthDp(scope.constraints);
            float height = ConstraintsMath.heightDp(scope.constraints);
            DensityScope density = this.density;
            float paddingPx = density.toPx(8);
            float trackHeight = SliderTokens.TRACK_HEIGHT;
            float trackHeightPx = density.toPx(trackHeight);
            float thumbPx = density.toPx(this.thumbSize);
            float offsetPx = density.toPx(24);
            float rangePx = density.toPx(150);
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier fillModifier = SizeModifiers.fillMaxSize(root, 1.0f);
            NodeApplier applier = composer.applier;
            // Each remembered lambda follows the same pattern: open a replace group, test every
            // captured input, and create and store a new lambda only if something changed or the
            // slot still holds EMPTY on the first composition. Inputs are joined with | rather
            // than || so every changed call runs; each call consumes a slot, and skipping one
            // would shift all later slots.
            composer.startReplaceGroup(-1746271574);
            boolean z = this.enabled;
            boolean changedEnabled = composer.changedBoolean(z);
            StateValue startValue = this.startValue;
            boolean startInvalid = changedEnabled | composer.changed(startValue) | composer.changedFloat(rangePx);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (startInvalid || remembered == empty) {
                remembered = new StartLayerBlock(z, startValue, rangePx);
                composer.updateRememberedValue(remembered);
            }
            Function1 startLayer = (Function1) remembered;
            composer.end(false);
            // The start-value layer wraps a fill-max-size modifier, and the track is drawn behind
            // the box content, so the outer box fills its constraints.
            UiModifier layered = LayerModifiers.graphicsLayer(fillModifier, startLayer);
            composer.startReplaceGroup(-1224400529);
            boolean changedEnd = composer.changed(this.endValue);
            // Tests all ten values TrackDrawBlock captures, so a change in any of them rebuilds
            // the draw lambda.
            boolean trackInvalid = composer.changedBoolean(z) | changedEnd | composer.changedBoolean(this.reverse) | composer.changed(this.offsetState) | composer.changedFloat(paddingPx) | composer.changedFloat(thumbPx) | composer.changedFloat(width) | composer.changedFloat(trackHeightPx) | composer.changedFloat(height) | composer.changedFloat(offsetPx);
            Object rememberedTrack = composer.rememberedValue();
            if (trackInvalid || rememberedTrack == empty) {
                TrackDrawBlock trackDraw = new TrackDrawBlock(this.endValue, offsetPx, this.enabled, this.offsetState, this.reverse, paddingPx, thumbPx, width, trackHeightPx, height);
                composer.updateRememberedValue(trackDraw);
                rememberedTrack = trackDraw;
            }
            Function1 trackBlock = (Function1) rememberedTrack;
            composer.end(false);
            UiModifier trackModifier = DrawModifiers.drawBehind(layered, trackBlock);
            BoxAlignment topStart = Alignments.topStart;
            BoxMeasurePolicy policy = BoxLayouts.measurePolicyFor(topStart, false);
            // Each box node records the composer's current compound key hash and local map, along
            // with its measure policy and materialized modifier.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, trackModifier);
            UiNodes.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            // A new node is created while the composer is inserting. Otherwise the existing node
            // at this position is reused, and the setters that follow update it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeLambda setMeasurePolicy = NodeSetters.setMeasurePolicy;
            // The same setter sequence (measure policy, locals, key hash, modifier) is repeated
            // for every box this method emits.
            NodeUpdates.set(setMeasurePolicy, composer, policy);
            NodeLambda setLocalMap = NodeSetters.setLocalMap;
            NodeUpdates.set(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeLambda setKeyHash = NodeSetters.setKeyHash;
            NodeUpdates.set(setKeyHash, composer, keyHash);
            NodeUpdateLambda updateNode = NodeSetters.updateNode;
            NodeUpdates.apply(composer, updateNode);
            NodeLambda setModifier = NodeSetters.setModifier;
            NodeUpdates.set(setModifier, composer, materialized);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            composer.startReplaceGroup(-1224400529);
            boolean enabled = this.enabled;
            boolean changedEnabled2 = composer.changedBoolean(enabled);
            boolean reverse = this.reverse;
            boolean changedFlags = changedEnabled2 | composer.changedBoolean(reverse);
            StateValue offsetState = this.offsetState;
            // Tests all eight values this ThumbLayoutBlock captures for the middle box layout.
            boolean layoutInvalid = changedFlags | composer.changed(offsetState) | composer.changedFloat(paddingPx) | composer.changedFloat(thumbPx) | composer.changedFloat(width) | composer.changedFloat(trackHeightPx) | composer.changedFloat(height);
            Object rememberedLayout = composer.rememberedValue();
            if (layoutInvalid || rememberedLayout == empty) {
                rememberedLayout = new ThumbLayoutBlock(enabled, reverse, offsetState, paddingPx, thumbPx, width, trackHeightPx, height);
                composer.updateRememberedValue(rememberedLayout);
            }
            Function3 layoutBlock = (Function3) rememberedLayout;
            composer.end(false);
            // The middle box starts a fresh modifier chain from root rather than the outer fill
            // modifier. It is positioned by its own layout lambda and then shifted by the
            // ThumbOffsetBlock layer.
            UiModifier laidOut = LayoutModifiers.layout(root, layoutBlock);
            composer.startReplaceGroup(-1746271574);
            boolean offsetInvalid = composer.changedBoolean(enabled) | composer.changedBoolean(reverse) | composer.changed(offsetState);
            Object rememberedOffset = composer.rememberedValue();
            if (offsetInvalid || rememberedOffset == empty) {
                rememberedOffset = new ThumbOffsetBlock(enabled, reverse, offsetState);
                composer.updateRememberedValue(rememberedOffset);
            }
            Function1 offsetBlock = (Function1) rememberedOffset;
            composer.end(false);
            UiModifier offsetModifier = LayerModifiers.graphicsLayer(laidOut, offsetBlock);
            BoxMeasurePolicy policy2 = BoxLayouts.measurePolicyFor(topStart, false);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap2 = composer.currentLocalMap();
            UiModifier materialized2 = ModifierMaterializer.materialize(composer, offsetModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, policy2);
            NodeUpdates.set(setLocalMap, composer, localMap2);
            KeyHashUpdates.setKeyHash(hashCode2, composer, setKeyHash, composer, updateNode);
            NodeUpdates.set(setModifier, composer, materialized2);
            UiModifier canvasModifier = SizeModifiers.fillMaxSize(root, 1.0f);
            composer.startReplaceGroup(5004770);
            StateValue activeState = this.activeState;
            boolean changedActive = composer.changed(activeState);
            Object rememberedActive = composer.rememberedValue();
            if (changedActive || rememberedActive == empty) {
                // StateLambda kind 6 captures only activeState, so the canvas drawing lambda is
                // rebuilt only when that state object changes.
                rememberedActive = new StateLambda(6, activeState);
                composer.updateRememberedValue(rememberedActive);
            }
            Function1 activeBlock = (Function1) rememberedActive;
            composer.end(false);
            // The canvas fills the middle box and is its first child, so it is drawn beneath the
            // thumb box that follows.
            CanvasComposable.canvas(canvasModifier, activeBlock, composer, 6);
            composer.startReplaceGroup(-1224400529);
            boolean thumbInvalid = composer.changedBoolean(enabled) | composer.changedBoolean(reverse) | composer.changed(offsetState) | composer.changedFloat(paddingPx) | composer.changedFloat(thumbPx) | composer.changedFloat(width) | composer.changedFloat(trackHeightPx) | composer.changedFloat(height);
            Object rememberedThumb = composer.rememberedValue();
            if (thumbInvalid || rememberedThumb == empty) {
                // Uses the ThumbLayoutBlock constructor that takes width and height first. The
                // inputs tested above are the same eight values.
                rememberedThumb = new ThumbLayoutBlock(width, height, enabled, reverse, offsetState, paddingPx, thumbPx, trackHeightPx);
                composer.updateRememberedValue(rememberedThumb);
            }
            Function3 thumbLayout = (Function3) rememberedThumb;
            composer.end(false);
            UiModifier thumbModifier = LayoutModifiers.layout(root, thumbLayout);
            composer.startReplaceGroup(5004770);
            StateValue inactiveState = this.inactiveState;
            boolean changedInactive = composer.changed(inactiveState);
            Object rememberedInactive = composer.rememberedValue();
            if (changedInactive || rememberedInactive == empty) {
                // The thumb box gets a graphics layer from StateLambda kind 7, captured over
                // inactiveState.
                rememberedInactive = new StateLambda(7, inactiveState);
                composer.updateRememberedValue(rememberedInactive);
            }
            Function1 inactiveBlock = (Function1) rememberedInactive;
            composer.end(false);
            UiModifier thumbLayered = LayerModifiers.graphicsLayer(thumbModifier, inactiveBlock);
            BoxMeasurePolicy policy3 = BoxLayouts.measurePolicyFor(topStart, false);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap3 = composer.currentLocalMap();
            UiModifier materialized3 = ModifierMaterializer.materialize(composer, thumbLayered);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, policy3);
            NodeUpdates.set(setLocalMap, composer, localMap3);
            KeyHashUpdates.setKeyHash(hashCode3, composer, setKeyHash, composer, updateNode);
            NodeUpdates.set(setModifier, composer, materialized3);
            ShapeSpec shape = this.shape;
            // The thumb is drawn with the shape, size and elevation given at construction, and its
            // boolean argument is the inverse of reverse.
            ThumbDrawing.thumb(shape, this.thumbSize, this.elevation, !reverse, composer, 8);
            // end(true) closes the thumb box node, leaving the middle and outer boxes open.
            composer.end(true);
            // A replace group around the conditional content keeps the slots that follow aligned,
            // whether or not the indicator is emitted.
            composer.startReplaceGroup(1639963242);
            MutableState2 interaction = this.interactionState;
            // The indicator box is centered, given the track height and padded left and right by
            // the same inset.
            if (reverse || (Boolean) interaction.getValue()) {
                UiModifier aligned = boxScope.align(root, Alignments.center);
                // Inset is width minus twice paddingPx, converted with toDp; for example, width
                // 200 and paddingPx 16 give toDp(168).
                float inset = density.toDp(width - 2 * paddingPx);
                UiModifier sized = SizeModifiers.height(aligned.then(new PaddingModifier(inset, 0.0f, inset, 0.0f, false, 10)), trackHeight);
                composer.startReplaceGroup(-1633490746);
                boolean changedReverse = composer.changedBoolean(reverse);
                Object rememberedInteraction = composer.rememberedValue();
                // Only reverse is tested for change; the interaction state object is captured
                // without a changed check.
                if (changedReverse || rememberedInteraction == empty) {
                    rememberedInteraction = new InteractionLayerBlock(reverse, interaction, 0);
                    composer.updateRememberedValue(rememberedInteraction);
                }
                Function1 interactionBlock = (Function1) rememberedInteraction;
                composer.end(false);
                UiModifier interactionModifier = LayerModifiers.graphicsLayer(sized, interactionBlock);
                BoxMeasurePolicy policy4 = BoxLayouts.measurePolicyFor(topStart, false);
                int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localMap4 = composer.currentLocalMap();
                UiModifier materialized4 = ModifierMaterializer.materialize(composer, interactionModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setMeasurePolicy, composer, policy4);
                NodeUpdates.set(setLocalMap, composer, localMap4);
                KeyHashUpdates.setKeyHash(hashCode4, composer, setKeyHash, composer, updateNode);
                NodeUpdates.set(setModifier, composer, materialized4);
                // The indicator is drawn inside its own box, which end(true) closes right after.
                ThumbDrawing.indicator(shape, composer, 8);
                composer.end(true);
            }
            // The conditional replace group and the middle and outer box nodes are still open
            // here, and this call must balance them.
            GroupEnds.endGroups(composer, false, true, true);
        }
        return unit;
    }
}
