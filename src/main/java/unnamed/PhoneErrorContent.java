package unnamed;

/**
 * Row showing the error text and, when showCopyButton is set, a copy label that runs onCopyClick.
 */
public final class PhoneErrorContent implements ComposableContent {
    public final boolean copyEnabled;
    public final Action onCopyClick;
    public final boolean showCopyButton;
    public final MutableState2 errorText;

    public PhoneErrorContent(boolean showCopyButton, boolean copyEnabled, Action onCopyClick, MutableState2 mutableState2) {
        this.showCopyButton = showCopyButton;
        this.copyEnabled = copyEnabled;
        this.onCopyClick = onCopyClick;
        this.errorText = mutableState2;
    }

    @Override // unnamed.ComposableContent
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        UiComposer composer = (UiComposer) obj2;
        ((Number) obj3).intValue();
        // Size changes animate, so the row resizes smoothly when the text or copy label changes.
        // The test tags locate the row in UI tests.
        Modifier2 testTag = Matrix2.testTag(AnimateHelper.animateContentSize(LayoutSupport.padding(ColorModifier.fillWidth(Color3.Companion, 1.0f), 0.0f, Spacing.Medium, 0.0f, 0.0f, 13), AnimationSpecs2.fastTweenSpec()), "phone-error-row");
        ArrangementSpec start = Arrangements.start;
        BoxMeasurePolicy rememberBox = BoxMeasurePolicies.rememberBox(Arrangements.spacedBy(Spacing.Small), Prefs.BIAS_START, composer, 6);
        int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
        LocalValueMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
        Modifier2 materializeModifier = LayoutSupport.materialize(composer, testTag);
        UiNode.companion.getClass();
        ComposerEffect composerEffect = ComposeNodeKeys.Applier;
        // Emit the row node: create it when inserting, otherwise reuse the existing one.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(composerEffect);
        } else {
            composer.useNode();
        }
        // Node properties are applied after the node is created or reused, so every update reaches
        // the current node.
        NodeUpdater.set(ComposeNodeKeys.SetMeasurePolicy, composer, rememberBox);
        NodeUpdater.set(ComposeNodeKeys.SetCompositionLocals, composer, currentCompositionLocalMap);
        Integer hash = compositeKeyHash;
        NodeUpdater.set(ComposeNodeKeys.SetHash, composer, hash);
        NodeUpdater.setup(composer, ComposeNodeKeys.SetDefaults);
        NodeUpdater.set(ComposeNodeKeys.SetModifier, composer, materializeModifier);
        String value = (String) this.errorText.getValue();
        Modifier2 defaultModifier = ModifierDefaults.defaultModifier();
        ColorPalette palette = ColorSchemes.Default;
        Modifier2 textTag = Matrix2.testTag(defaultModifier.then(new TextColorModifier(palette)), "phone-error-text");
        // Created once for this slot and reused on recomposition, so the semantics block is not
        // reallocated.
        composer.startReplaceableGroup(1849434622);
        Object remembered = composer.rememberedValue();
        if (remembered == SlotMarkers.EMPTY) {
            remembered = new UnaryActions(25);
            composer.updateRememberedValue(remembered);
        }
        UnaryAction properties = (UnaryAction) remembered;
        composer.endGroup(false);
        Modifier2 textModifier = SemanticsModifiers.semantics(textTag, false, properties);
        TextStyleSpec errorStyle = TextDefaults.defaultTextStyle(12, null, null, composer, 3078, 6);
        TextComposable.text(value, textModifier, Theme.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 131064);
        // This group wraps the optional copy label, keeping slot structure stable whether or not
        // it is shown.
        composer.startReplaceableGroup(-1530469561);
        if (this.showCopyButton) {
            Modifier2 testTag2 = Matrix2.testTag(new TextColorModifier(palette), "phone-copy-diagnostic");
            ClipboardAction clipboardAction = new ClipboardAction(0);
            // The label is still shown when copyEnabled is false; only the click is disabled.
            Modifier2 clickModifier = CallUiUtils.wrapAsSimple(testTag2, this.copyEnabled, null, clipboardAction, this.onCopyClick, 10);
            TextStyleSpec copyStyle = TextDefaults.defaultTextStyle(12, IntWrapper.DEFAULT, null, composer, 3126, 4);
            TextComposable.text("\u590d\u5236\u95ee\u9898\u4fe1\u606f", clickModifier, Theme.primary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, copyStyle, composer, 6, 24576, 114680);
        }
        composer.endGroup(false);
        // Closes the row node started above; group start and end calls must stay balanced.
        composer.endGroup(true);
        return UnitValue.INSTANCE;
    }
}
