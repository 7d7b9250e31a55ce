/*
 * Five composable bodies share one Function2, picked by the kind fixed at construction, and the
 * payload is cast to whatever type that kind expects. invoke takes the Composer and the
 * changed-flags integer. Every branch first checks whether it may skip, and otherwise emits its
 * content. Kinds 0 and 1 build a column layout node by hand: they create or reuse the node, then
 * set its measure policy, composition locals, key hash and modifier. Only after that do they emit
 * children, closing with end(true). Kinds 2 to 4 each delegate to one call: a playback panel, a
 * draft body or a playback bar.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The kind decides both which branch runs and how payload is cast, so a kind paired with the wrong
 * payload type fails with ClassCastException when invoke runs.
 */
public final class ComposableSwitch implements Function2 {
    public final Object payload;
    public final int kind;

    public ComposableSwitch(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        // emptyModifier is the base that every height, width and padding modifier in the branches
        // is built on.
        Arrangement2 emptyModifier = Arrangement2.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        // Kinds 0 to 3 are explicit, so any other kind value, not just 4, takes the default
        // playback-bar branch.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    // The low two bits of the changed flags equal 2 when no argument changed. The
                    // group is skipped only then and only if the composer reports it is skipping,
                    // so a forced recomposition still re-emits the content.
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        HorizontalAlignment alignment = Prefs.CENTER_HORIZONTALLY;
                        // The kind 0 payload is a DialogState, whose summary and three actions
                        // fill the column.
                        DialogState state = (DialogState) payload;
                        Arrangement columnPolicy = ComposeDefaults.columnMeasurePolicy(ColorScheme.TOP, alignment, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ReadOnlyField.materialize(composer, emptyModifier);
                        NodeConstructor constructor = ComposeNodeKeys.constructor;
                        // startReusableNode is paired with the final end(true) of this branch.
                        // inserting chooses between creating a fresh node with the shared
                        // constructor and reusing the node already in the slot table.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeProperty setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                        // The four property sets come after the node is created or reused and
                        // before any child is emitted, because they configure that node.
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeProperty setLocals = ComposeNodeKeys.setLocals;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer hash = keyHash;
                        NodeProperty setKeyHash = ComposeNodeKeys.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer, hash);
                        KeyHashUpdater keyHashUpdate = ComposeNodeKeys.keyHashUpdate;
                        // applyUpdate runs the key-hash updater only after the new key hash has
                        // been stored, so the updater sees the new value.
                        NodeUpdater.applyUpdate(composer, keyHashUpdate);
                        NodeProperty setModifier = ComposeNodeKeys.setModifier;
                        NodeUpdater.set(setModifier, composer, columnModifier);
                        // The children come in this order: large spacer, summary section, medium
                        // spacer, a small-height box holding the label, extra-large spacer, then
                        // the action row.
                        Spacers.spacer(composer, ColorModifier.height(emptyModifier, Dimens.largeSpacing));
                        CompletionSections.summarySection(state.summary, composer, 0);
                        Spacers.spacer(composer, ColorModifier.height(emptyModifier, Dimens.mediumSpacing));
                        // The inner box is a second hand-built node nested inside the column, with
                        // a top-centre box policy and its own key hash, locals and modifier.
                        Modifier boxModifier = ColorModifier.height(emptyModifier, Dimens.smallSpacing);
                        MeasurePolicy boxPolicy = BoxDefaults.boxMeasurePolicy(Prefs.TOP_CENTER, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier materializedBox = ReadOnlyField.materialize(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.set(setLocals, composer, boxLocals);
                        // updateKeyHash bundles the set-key-hash and updater steps that the outer
                        // column performs one by one.
                        SharedUtils.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        NodeUpdater.set(setModifier, composer, materializedBox);
                        StyleDefaults styleDefaults = GradientStops.DEFAULT;
                        TextStyle textStyle = GradientStops.textStyle(18, FontWeights.bold, null, composer, 3126, 4);
                        // The label is a fixed string drawn bold at size 18 in the primary text
                        // colour. The trailing integers are flag arguments passed straight through
                        // to Text2.text.
                        Text2.text("\u5168\u90e8\u7ec3\u5b8c\u4e86", null, Theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, textStyle, composer, 6, 0, 131066);
                        // This closes the box node, and the next end(true) closes the column, so
                        // the two ends must stay in this nesting order.
                        composer.end(true);
                        Spacers.spacer(composer, ColorModifier.height(emptyModifier, Dimens.extraLargeSpacing));
                        CompletionSections.actionRow(state.primaryAction, state.secondaryAction, state.dismissAction, composer, 0);
                        composer.end(true);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 1 uses a full-width column padded by 20 and by gap (24), and gap is
                        // reused for the spacers around the divider.
                        Modifier fullWidth = ColorModifier.fillMaxWidth(emptyModifier, 1.0F);
                        float gap = 24;
                        Modifier padded = ReadOnlyField.padding(fullWidth, 20, gap);
                        // The payload is an ItemHolder whose JSON supplies an optional "title" and
                        // a "markdown" body, each defaulting to an empty string when missing.
                        JSONObject data = ((ItemHolder) payload).data;
                        Arrangement columnPolicy = ComposeDefaults.columnMeasurePolicy(ColorScheme.TOP, Prefs.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ReadOnlyField.materialize(composer, padded);
                        NodeConstructor constructor = ComposeNodeKeys.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.set(ComposeNodeKeys.setLocals, composer, locals);
                        Integer hash = keyHash;
                        NodeUpdater.set(ComposeNodeKeys.setKeyHash, composer, hash);
                        NodeUpdater.applyUpdate(composer, ComposeNodeKeys.keyHashUpdate);
                        NodeUpdater.set(ComposeNodeKeys.setModifier, composer, modifier);
                        // The title is trimmed first, so a title made only of whitespace counts as
                        // blank and hides the whole header.
                        String title = StringUtils.trim(JsonUtils.optString("title", "", data)).toString();
                        // The replace group keeps the conditional header in its own slot group, so
                        // the slot table stays consistent whether or not the header is emitted.
                        // end(false) closes that group without ending a node.
                        composer.startReplaceGroup(-855796735);
                        if (!StringUtils.isBlank(title)) {
                            StyleDefaults styleDefaults = GradientStops.DEFAULT;
                            TextStyle textStyle = GradientStops.textStyle(16, FontWeights.bold, null, composer, 3126, 4);
                            Text2.text(title, null, Theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle,
                                    composer, 0, 0, 131066);
                            // The header reads title, 24 gap, divider, 24 gap, and the markdown
                            // follows directly below it.
                            Spacers.spacer(composer, ColorModifier.height(emptyModifier, gap));
                            CallUiUtils.divider(null, 0L, null, composer, 0, 7);
                            Spacers.spacer(composer, ColorModifier.height(emptyModifier, gap));
                        }
                        composer.end(false);
                        // The markdown is always rendered, even when empty, in the secondary text
                        // colour at size 15.
                        Intrinsics.markdown(JsonUtils.optString("markdown", "", data), null, false, 15, Theme.textSecondary, 0L, null,
                                false, null, composer, 24576, 974);
                        composer.end(true);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 2 hands a PlaybackViewModel to the playback panel, which emits its
                        // own content, so this branch creates no node.
                        ChatPromptsKt.playbackPanel((PlaybackViewModel) payload, false, null, composer, 56, 4);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 3 places a 32-high spacer above the draft's content.
                        Spacers.spacer(composer, ColorModifier.height(emptyModifier, 32));
                        DraftViews.draftBody(((Draft) payload).content, composer, 0);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) arg1;
                    // The default branch casts payload before the skip check, so a payload that is
                    // not a MediaPlaybackController throws even on a pass that would be skipped.
                    int changed = ((Number) arg2).intValue();
                    MediaPlaybackController mediaPlaybackController = (MediaPlaybackController) payload;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The bar gets the controller's state and position as read during this
                        // composition.
                        EnglishPracticeComponents.playbackBar(mediaPlaybackController.currentState(),
                                mediaPlaybackController.currentPosition(), composer, 0);
                    }
                    return unit;
                }
        }
    }
}
