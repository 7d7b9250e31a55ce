/*
 * Holds one of two three-argument composable bodies, chosen through kind by the constructor. Kind
 * 0 lays out a column inside scaffold padding and derives a string key for the current
 * PlaybackStatus. It remembers and launches a ScreenEntryEffect built from that key, then provides
 * the screen body to a ScreenSection under the same key. Kind 1 lays out a scrollable column of
 * three section cards followed by a centred footer of two text lines. Both bodies emit layout
 * nodes by hand, so every startNode and startReplaceGroup must stay paired with its end call.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class ScreenContentLambda implements Func3 {
    /**
     * 0 selects the screen-content body; any other value selects the card column.
     */
    public final int kind;
    public final Object primaryArg;
    public final PracticeViewModel viewModel;
    public final Object tabId;
    public final Object repository;
    public final Object context;
    public final Object callback;
    public final Object navigator;

    /**
     * Kind 0 stores screenKey in tabId, the ScreenSection in repository, the success function in
     * context, the second string in callback and the last function in navigator. invoke reads them
     * back from these same slots.
     */
    public ScreenContentLambda(PlaybackStatus playbackStatus, PracticeViewModel practiceViewModel, String str, ScreenSection screenSection, Func1 function1, String str2, Func1 function12) {
        this.kind = 0;
        this.primaryArg = playbackStatus;
        this.viewModel = practiceViewModel;
        this.tabId = str;
        this.repository = screenSection;
        this.context = function1;
        this.callback = str2;
        this.navigator = function12;
    }

    /**
     * Kind 1 reuses the slots differently: taskScope goes in tabId, the StateCounter in callback,
     * the Context in context and the second state in navigator. viewModel is the only field that
     * holds a PracticeViewModel for both kinds.
     */
    public ScreenContentLambda(UpdateManager updateManager, CoroutineScope taskScope, StateCounter stateCounter, MutableState mutableState2, Context context, PracticeViewModel practiceViewModel, MutableState mutableState22) {
        this.kind = 1;
        this.primaryArg = updateManager;
        this.tabId = taskScope;
        this.callback = stateCounter;
        this.repository = mutableState2;
        this.context = context;
        this.viewModel = practiceViewModel;
        this.navigator = mutableState22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = UnitResult.INSTANCE;
        Object navigator = this.navigator;
        PracticeViewModel practiceViewModel = this.viewModel;
        Object context = this.context;
        Object repository = this.repository;
        Object callback = this.callback;
        Object tabId = this.tabId;
        Object primaryArg = this.primaryArg;
        ModifierRoot root = ModifierRoot.INSTANCE;
        switch (kind) {
            case 0: {
                PaddingValues scope = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // The two bits masked by 6 carry the scope's change state; when the caller left
                // them at 0, composer.changed fills in 4 on a change or 2 otherwise. The body is
                // skipped only when the result masked by 0x13 is exactly 18 and the composer is
                // skipping. For example, incoming 16 with an unchanged scope gives 18 and skips.
                if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The column takes its padding and modifier from the scope, fills the full
                    // height, and applies the ScreenInsets read from LocalValues.SCREEN_INSETS.
                    Modifier modifier = ModifierExtras.decorate(ModifierExtras.insetsPadding(SizeModifiers.fillHeight(ModifierExtras.scopePadding(LayoutHelper.scopeModifier(root, scope), scope), 1.0F), (ScreenInsets) composer.consume(LocalValues.SCREEN_INSETS)));
                    PlaybackStatus status = (PlaybackStatus) primaryArg;
                    String screenKey = (String) tabId;
                    ScreenSection screenSection = (ScreenSection) repository;
                    Func1 success = (Func1) context;
                    String mediumStage = (String) callback;
                    Func1 function1 = (Func1) navigator;
                    ColumnPolicy columnPolicy = ComposeDefaults.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutHelper.materialize(composer, modifier);
                    NodeConstructor constructor = ComposeNodeFactories.CONSTRUCTOR;
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node is reused. Policy, locals, key hash, measure updater and
                    // modifier are then written to it before any child is emitted.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelper.set(ComposeNodeFactories.LAYOUT, composer, columnPolicy);
                    ComposerHelper.set(ComposeNodeFactories.COMPOSITION_LOCALS, composer, locals);
                    Integer hash = keyHash;
                    ComposerHelper.set(ComposeNodeFactories.HASH, composer, hash);
                    ComposerHelper.setMeasure(composer, ComposeNodeFactories.MEASURE);
                    ComposerHelper.set(ComposeNodeFactories.MODIFIER, composer, materialized);
                    // Only the speaking branch opens a nested group inside this one, so only that
                    // branch stores a remembered slot here.
                    composer.startReplaceGroup(97013307);
                    boolean isReview = status instanceof PlaybackStatusReview;
                    Object empty = RememberSlot.EMPTY;
                    // Key identifying the current screen's saved state
                    String entryKey;
                    // Branches are tested in order and the first match wins. For example, a
                    // PlaybackStatusProfile with id 7 yields profile:7, and a status matching no
                    // branch falls back to the view model's current tab.
                    if (isReview) {
                        entryKey = "review";
                    } else if (Checks.areEqual(status, PlaybackStatusSpeaking.INSTANCE)) {
                        composer.startReplaceGroup(1849434622);
                        Object remembered = composer.rememberedValue();
                        // The speaking key is computed once, when the slot is empty, and reused
                        // after that. A later change to speakingState.entryId therefore does not
                        // change the key while this group stays in composition.
                        if (remembered == empty) {
                            remembered = "speaking-entry-" + practiceViewModel.speakingState.entryId;
                            composer.updateRememberedValue(remembered);
                        }
                        entryKey = (String) remembered;
                        composer.endReplaceGroup();
                    } else if (status instanceof PlaybackStatusProfile) {
                        entryKey = "profile:" + ((PlaybackStatusProfile) status).id;
                    } else if (status instanceof PlaybackStatusProject) {
                        // The user id is read from the session on each recomposition, so a
                        // different user yields a different key.
                        entryKey = "project:" + practiceViewModel.session.currentUserId() + ":" + CommonHelpers.optString("id", "", ((PlaybackStatusProject) status).data);
                    } else if (status instanceof PlaybackStatusOpening) {
                        entryKey = "opening:" + practiceViewModel.session.currentUserId() + ":" + ((PlaybackStatusOpening) status).id;
                    } else if (status instanceof PlaybackStatusPractice) {
                        JSONObject data = ((PlaybackStatusPractice) status).data;
                        int userId = practiceViewModel.session.currentUserId();
                        String scopeName = CommonHelpers.optString("scope", "daily", data);
                        String practiceId = CommonHelpers.optString("id", "", data);
                        String taskType = CommonHelpers.optString("task_type", "", data);
                        JSONObject sentence = data.optJSONObject("sentence");
                        // Example: user 5, with optString returning daily, a1 and read and no
                        // sentence object, gives practice:5:daily:a1:read:null, because a null
                        // sentence id is concatenated as the text null.
                        entryKey = "practice:" + userId + ":" + scopeName + ":" + practiceId + ":" + taskType + ":"
                                + (sentence != null ? CommonHelpers.optString("id", "", sentence) : null);
                    } else {
                        entryKey = "tab-" + practiceViewModel.currentTab();
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1224400529);
                    // The effect is rebuilt on first composition or when any of the six inputs
                    // changes, with screenSection checked by instance identity and the rest
                    // through changed. Otherwise the remembered instance is reused.
                    boolean invalid = composer.changed(entryKey) | composer.changed(screenKey) | composer.changedInstance(screenSection) | composer.changed(success) | composer.changed(mediumStage) | composer.changed(function1);
                    Object effect = composer.rememberedValue();
                    if (invalid || effect == empty) {
                        effect = new ScreenEntryEffect(entryKey, screenKey, screenSection, success, mediumStage, function1);
                        composer.updateRememberedValue(effect);
                    }
                    Func0 onEffect = (Func0) effect;
                    composer.endReplaceGroup();
                    CommonHelpers.launchEffect(onEffect, composer);
                    // provide receives the same entryKey the effect was built with, so the key and
                    // the effect stay in step.
                    screenSection.provide(entryKey, ComposeUtils.composable(1405440401, new ScreenBodyLambda(status, practiceViewModel, 1), composer), composer, 48);
                    // Closes the column node; both replace groups were already closed by this
                    // point.
                    composer.endNode();
                }
                return unit;
            }
            default: {
                // The raw first argument is wrapped in a LayoutSize, and that wrapper is what the
                // change check and maxExtent use.
                LayoutSize layoutSize = new LayoutSize(obj);
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // Same skip rule as the first body, applied here to the wrapped size.
                if ((((changed & 6) == 0 ? changed | (composer.changed(layoutSize) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The column fills the width, scrolls with a remembered scroll state, and
                    // passes the incoming maxExtent to sizeIn.
                    Modifier scrolled = SizeModifiers.sizeIn(layoutSize.maxExtent(), 0.0F, 2, ScrollHelpers.scrollable(SizeModifiers.fillWidth(root, 1.0F), ScrollHelpers.rememberScroll(composer), false, 14));
                    float f = 16;
                    // f is reused for the spacer below the cards, so changing it moves both this
                    // padding and that gap.
                    Modifier padded = LayoutHelper.padding(LayoutHelper.paddingSymmetric(f, 0.0F, 2, scrolled), 0.0F, 32, 0.0F, f, 5);
                    Arrangement.HorizontalOrVertical verticalRows = Arrangements.spacedBy(12);
                    UpdateManager updateManager = (UpdateManager) primaryArg;
                    CoroutineScope taskScope = (CoroutineScope) tabId;
                    StateCounter stateCounter = (StateCounter) callback;
                    MutableState mutableState2 = (MutableState) repository;
                    Context appContext = (Context) context;
                    MutableState mutableState22 = (MutableState) navigator;
                    // The outer column spaces its children 12 apart and aligns them to the start.
                    ColumnPolicy columnPolicy = ComposeDefaults.columnMeasurePolicy(verticalRows, Alignments.START, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutHelper.materialize(composer, padded);
                    NodeConstructor constructor = ComposeNodeFactories.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter layoutSetter = ComposeNodeFactories.LAYOUT;
                    ComposerHelper.set(layoutSetter, composer, columnPolicy);
                    NodeSetter localsSetter = ComposeNodeFactories.COMPOSITION_LOCALS;
                    ComposerHelper.set(localsSetter, composer, locals);
                    Integer hash = keyHash;
                    NodeSetter hashSetter = ComposeNodeFactories.HASH;
                    ComposerHelper.set(hashSetter, composer, hash);
                    NodeUpdater measureUpdater = ComposeNodeFactories.MEASURE;
                    ComposerHelper.setMeasure(composer, measureUpdater);
                    NodeSetter modifierSetter = ComposeNodeFactories.MODIFIER;
                    ComposerHelper.set(modifierSetter, composer, materialized);
                    // The three cards share the outer column. stateCounter reaches both the update
                    // and settings cards, the view model reaches only the settings card, and the
                    // second MutableState reaches only the last card.
                    SectionCards.card(null, ComposeUtils.composable(-186641281, new UpdateSectionLambda(updateManager, taskScope, stateCounter, mutableState2), composer), composer, 48, 1);
                    SectionCards.card(null, ComposeUtils.composable(-1197269642, new SettingsSectionLambda(stateCounter, appContext, practiceViewModel), composer), composer, 48, 1);
                    SectionCards.card(null, ComposeUtils.composable(949296823, new ExtraSectionLambda(mutableState22, 1), composer), composer, 48, 1);
                    // The spacer is sized by f and given ColumnScopeHelper.fill, and sits between
                    // the cards and the footer.
                    LayoutModifiers.spacer(composer, SizeModifiers.sizeIn(f, 0.0F, 2, ColumnScopeHelper.fill(root)));
                    Modifier fullWidth = SizeModifiers.fillWidth(root, 1.0F);
                    Alignment.Horizontal centered = Alignments.CENTER_HORIZONTALLY;
                    // The footer column is full width, with children centred horizontally and
                    // spaced 6 apart. It is opened as a nested node inside the outer column.
                    ColumnPolicy footerPolicy = ComposeDefaults.columnMeasurePolicy(Arrangements.spacedBy(6), centered, composer, 54);
                    int footerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier footerModifier = LayoutHelper.materialize(composer, fullWidth);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelper.set(layoutSetter, composer, footerPolicy);
                    ComposerHelper.set(localsSetter, composer, footerLocals);
                    NodeHashHelper.applyHash(footerHash, composer, hashSetter, composer, measureUpdater);
                    ComposerHelper.set(modifierSetter, composer, footerModifier);
                    FontFamily defaultFamily = TextStyles.DEFAULT_FAMILY;
                    TextWeight weight = TextWeight.regular;
                    // Both footer lines use size 13 and the muted colour; the second line builds
                    // its own TextStyleSpec inline.
                    TextStyleSpec style = TextStyles.style(13, weight, null, composer, 3126, 4);
                    long textColor = Colors.MUTED_TEXT;
                    TextViews.text("v1.2.2", null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                            131066);
                    TextViews.text("\u6d59ICP\u59072025185984\u53f7-2A", null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, TextStyles.style(13, weight, null, composer, 3126, 4), composer, 6, 0, 131066);
                    // The first endNode closes the footer column and the second closes the outer
                    // column, matching the two startNode calls.
                    composer.endNode();
                    composer.endNode();
                }
                return unit;
            }
        }
    }
}
