/*
 * Provides two constraint-aware composable bodies, chosen by kind, that share five untyped fields
 * whose meaning changes with the kind. Kind 0 lays out a top-up option's title and subtitle in one
 * row and shrinks both fonts together until they fit the available width; the default kind builds
 * a history list whose item width comes from the same constraints. Each body skips when the
 * composer allows it, and caches its computed result with the composer, rebuilding it only when
 * one of its listed inputs changes.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;

import java.util.Set;
import kotlin.Unit;

public final class TopupComposable implements kz0 {
    public final int kind;
    /**
     * Field names describe kind 0; the default kind stores a LazyListState here, a
     * SearchHistoryViewModel in labels, a HistoryCacheEntry in textStyle, a PracticeViewModel in
     * subtitleStyle and a Set in textMeasurer, so the constructor's argument order must match the
     * kind.
     */
    public final Object density;
    public final Object labels;
    public final Object textStyle;
    public final Object subtitleStyle;
    public final Object textMeasurer;

    public TopupComposable(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.density = obj;
        this.labels = obj2;
        this.textStyle = obj3;
        this.subtitleStyle = obj4;
        this.textMeasurer = obj5;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                ConstraintsScope scope = new ConstraintsScope(obj);
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                TextStyle subtitleStyle = (TextStyle) this.subtitleStyle;
                TextStyle textStyle = (TextStyle) this.textStyle;
                SpanAttributes titleSpan = new SpanAttributes(textStyle);
                TopupOption option = (TopupOption) this.labels;
                Density density = (Density) this.density;
                // When the caller left the bits under mask 6 clear, they are filled with 4 if the
                // scope changed and 2 if not; the body is skipped only when the result masked by
                // 19 equals 18 and the composer is skipping, e.g. flags 16 with an unchanged scope
                // become 18.
                if ((((intValue & 6) == 0 ? intValue | (composer.changed(scope) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int maxWidth = TopupText.roundToPx(density, scope.maxWidth());
                    // At least one pixel, so a zero or negative constraint still gives the fit
                    // test a positive bound.
                    if (maxWidth < 1) {
                        maxWidth = 1;
                    }
                    composer.startReplaceGroup(-1224400529);
                    // The scale is recomputed when the option, the width, the density or either
                    // style changes.
                    boolean changed = composer.changed(option) | composer.changed(maxWidth) | composer.changed(density) | composer.changed(textStyle) | composer.changed(subtitleStyle);
                    TextMeasurer purchaseRecords = (TextMeasurer) this.textMeasurer;
                    Object R = composer.rememberedValue();
                    if (changed || R == Empty.VALUE) {
                        // Shrinks the font scale in steps until both labels fit into the available width
                        float f = 1.0f;
                        // Steps go 1.0, 0.975, 0.95 and so on; about nine scales down to roughly
                        // 0.8 are measured, and if none fits, the step below is clamped to 0.78,
                        // which ends the loop and is used without a final measurement.
                        while (f > 0.78f) {
                            String title = option.title;
                            long j = titleSpan.fontSize;
                            CallUiUtils.assertSpecified(j);
                            // Width is taken from the upper 32 bits of the packed size returned by
                            // measure.
                            int titleWidth = (int) (PurchaseRecords.measure(purchaseRecords, title,
                                    HashableValue.copyWith(textStyle, 0L, CallUiUtils.packFloatBits(cp3.c(j) * f, j & 0xff00000000L), null, null, 0L, null,
                                    0L, null, null, 16777213), 0, 0, 0L, null, 1012).size >> 32);
                            String subtitle = option.subtitle;
                            long j2 = new SpanAttributes(subtitleStyle).fontSize;
                            CallUiUtils.assertSpecified(j2);
                            int totalWidth = titleWidth + (int) (PurchaseRecords.measure(purchaseRecords, subtitle,
                                    HashableValue.copyWith(subtitleStyle, 0L, CallUiUtils.packFloatBits(cp3.c(j2) * f, j2 & 0xff00000000L), null, null, 0L, null,
                                    0L, null, null, 16777213), 0, 0, 0L, null, 1012).size >> 32);
                            // The fit test adds a gap of 6 converted to pixels to the summed
                            // widths; e.g. with maxWidth 300 and a 12-pixel gap, title 180 plus
                            // subtitle 100 fits at scale 1.0, while 200 plus 100 forces a smaller
                            // scale.
                            if (TopupText.roundToPx(density, 6) + totalWidth <= maxWidth) {
                                break;
                            }
                            f -= 0.025f;
                            if (f < 0.78f) {
                                f = 0.78f;
                            }
                        }
                        R = f;
                        composer.updateRememberedValue(R);
                    }
                    float floatValue = ((Number) R).floatValue();
                    composer.endReplaceGroup();
                    // Row fills the width at height 36 and spaces its children by il.g(6) with
                    // BIAS_START alignment.
                    Modifier rowModifier = SizeModifiers.height(SizeModifiers.fillWidth(Arrangement2.DEFAULT, 1.0f), 36);
                    RowPolicy rowPolicy = RowPolicies.create(il.g(6), SessionStore.BIAS_START, composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap m = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutHelper.materialize(composer, rowModifier);
                    ComposeRuntime.companion.getClass();
                    ComposeNode composeNode = ComposeNodeFactories.nodeFactory;
                    // Creates the node when inserting, otherwise reuses it, then sets measure
                    // policy, composition locals, key hash and modifier before the two texts are
                    // added as children.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter.update(ComposeNodeFactories.setMeasurePolicy, composer, rowPolicy);
                    ComposeSetter.update(ComposeNodeFactories.setLocalMap, composer, m);
                    ComposeSetter.update(ComposeNodeFactories.setKeyHash, composer, Integer.valueOf(hashCode));
                    ComposeSetter.applyDeferred(composer, ComposeNodeFactories.applyKeyHash);
                    ComposeSetter.update(ComposeNodeFactories.setModifier, composer, materialized);
                    String str3 = option.title;
                    ModifierConfig modifierConfig = ModifierConfigs.DEFAULT;
                    // The test tag embeds the option id, e.g. id 3 gives "topup-number-3".
                    Modifier tagged = Matrix2.testTag(new ConfiguredModifier(modifierConfig), "topup-number-" + option.id);
                    long j3 = Color2.DEFAULT;
                    long j4 = titleSpan.fontSize;
                    CallUiUtils.assertSpecified(j4);
                    // Title and subtitle both use the remembered scale, so they always shrink by
                    // the same factor.
                    TextViews.label(str3, tagged, j3, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                            HashableValue.copyWith(textStyle, 0L, CallUiUtils.packFloatBits(cp3.c(j4) * floatValue, j4 & 0xff00000000L), null, null, 0L, null,
                            0L, null, null, 16777213), composer, 384, 24576, 114680);
                    String str4 = option.subtitle;
                    Modifier padded = UiHelpers2.paddingModifier(0.0f, -2, 1, new ConfiguredModifier(modifierConfig));
                    // The subtitle uses the title's default color at 0.86 alpha.
                    long b = Color2.withAlpha(0.86f, j3);
                    long j5 = new SpanAttributes(subtitleStyle).fontSize;
                    CallUiUtils.assertSpecified(j5);
                    TextViews.label(str4, padded, b, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                            HashableValue.copyWith(subtitleStyle, 0L, CallUiUtils.packFloatBits(cp3.c(j5) * floatValue, j5 & 0xff00000000L), null, null, 0L, null,
                            0L, null, null, 16777213), composer, 384, 24576, 114680);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                HistoryCacheEntry historyCacheEntry = (HistoryCacheEntry) this.textStyle;
                SearchHistoryViewModel searchHistoryViewModel = (SearchHistoryViewModel) this.labels;
                ConstraintsScope scope2 = new ConstraintsScope(obj);
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((((intValue2 & 6) == 0 ? intValue2 | (composer2.changed(scope2) ? 4 : 2) : intValue2) & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Item width is the max width minus 62 and DialogDefaults.emptyPhysics,
                    // floored at 0 so it is never negative.
                    float available = scope2.maxWidth() - 62 - DialogDefaults.emptyPhysics;
                    float itemWidth = ((DpValue) PlanParser.atLeast(new DpValue(available), new DpValue(0))).value;
                    LazyListState layoutPass = (LazyListState) this.density;
                    PaddingValues padding = LayoutHelper.paddingValues(0.0f, 0.0f, 0.0f, 7);
                    composer2.startReplaceGroup(-1224400529);
                    // HistoryListContent is rebuilt when the search view model, cache entry, item
                    // width, practice view model or selection set differs; otherwise the cached
                    // content is passed on.
                    boolean changed2 = composer2.changedInstance(searchHistoryViewModel) | composer2.changedInstance(historyCacheEntry) | composer2.changed(itemWidth)
                            | composer2.changedInstance((PracticeViewModel) this.subtitleStyle) | composer2.changedInstance((Set) this.textMeasurer);
                    PracticeViewModel practiceViewModel = (PracticeViewModel) this.subtitleStyle;
                    Set selection = (Set) this.textMeasurer;
                    Object R2 = composer2.rememberedValue();
                    if (changed2 || R2 == Empty.VALUE) {
                        HistoryListContent content = new HistoryListContent(historyCacheEntry, searchHistoryViewModel, itemWidth, practiceViewModel, selection);
                        composer2.updateRememberedValue(content);
                        R2 = content;
                    }
                    hz0 function1 = (hz0) R2;
                    composer2.endReplaceGroup();
                    // The cached content is handed to CachedLayout together with the list state
                    // and the padding.
                    LayoutHelper.CachedLayout(0, 505, null, null, null, null, function1, composer2, layoutPass, null, padding, false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
