/*
 * Renders several Jetpack Compose UI pieces from one three-argument callback, d, whose switch on
 * selector picks the body. The bodies are a chart sized from its constraints, a box with a label
 * shown while some text is empty, two lines with a fitted font size, a text that collapses to one
 * line when it fits, a pressable button with a state-backed title, a settings sheet with a switch
 * and a timer list, and a cover-and-title column. Construction stores selector and up to three
 * inputs in final fields, and each case casts them to the types it needs, so constructor arguments
 * must match the chosen case. Cases 0 to 3 and the default merge change bits for the receiver and
 * skip when nothing changed. Every case then caches derived objects in remember groups keyed on
 * their inputs and emits layout nodes through the composer.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;

// Several composable lambda bodies sharing one class; selector picks the body.
public final class ScreenRenderer implements kz0 {
    /**
     * Chooses the body run by d: 0 to 5 select their own cases, and every other value falls to the
     * default cover layout; the three-argument constructor fixes it at 4.
     */
    public final int selector;
    /**
     * Input for the chosen body, with a type that varies by selector: an xd0 for 0, a String for 1
     * to 3, an fz0 click action for 4, an ss3 for 5 and a qa2 for the default.
     */
    public final Object first;
    /**
     * Read as a Density in cases 0 and 4, a TextStyle in 1, 3 and the default, a TextMeasurer in 2
     * and an hz0 in 5.
     */
    public final Object third;
    /**
     * Read as an se0 in case 0, a String in 1, 2 and the default, a TextMeasurer in 3, a
     * MutableState in 4 and an hz0 in 5.
     */
    public final Object second;

    /**
     * Builds the button body for selector 4; density goes into third and titleState into second,
     * which is where that case reads them back, so the assignments do not follow the parameter
     * order.
     */
    public ScreenRenderer(fz0 onClick, Density density, MutableState titleState) {
        this.selector = 4;
        this.first = onClick;
        this.third = density;
        this.second = titleState;
    }

    /**
     * Runs the body picked by selector with the receiver scope, the Composer and the change
     * bitmask from the caller, and always returns Unit. The receiver type depends on the case: ns
     * for 0, 2, 3 and the default, a composable content lambda for 1, BoxScope for 4 and l20 for
     * 5.
     */
    @Override
    public final Object d(Object receiver, Object composerObj, Object changedObj) {
        int selector = this.selector;
        // Sentinel that rememberedValue returns when a slot has nothing stored yet; each remember
        // step compares against it to decide whether to build its value for the first time.
        Object emptyValue = Composer.Companion.getEmpty();
        Modifier baseModifier = tv1.a;
        Unit unitValue = Unit.INSTANCE;
        // Fields are copied to locals once here and cast inside each case to the type that case
        // expects.
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        switch (selector) {
            case 0: {
                ns constraintsScope = (ns) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Density density = (Density) third;
                // Bits 2 and 4 hold the receiver's change state; when neither is set, the receiver
                // is compared here and 4 (changed) or 2 (same) is merged in.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(constraintsScope) ? 4 : 2;
                }
                // Skips only when the masked bits equal 18: receiver unchanged (2), bit 16 set and
                // the low bit clear. For example, changed 18 skips, while 20 (receiver changed)
                // masks to 16 and 19 masks to 19, and both recompose.
                if ((changed & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The chart is built from the two inputs and the constraint value scaled by
                    // the density factor; with density 2 and b() at 180 the call receives 360.
                    qe0 subChartVisuals = ScreenParts.chart(g44.K(new je0((xd0) first, (se0) second, 0)), density.getDensity() * constraintsScope.b(), composer);
                    // Full width, with the chart's b value divided back by the density factor for
                    // the other dimension; a b of 300 at density 2 gives 150.
                    Modifier chartModifier = k83.f(k83.d(baseModifier, 1.0F), subChartVisuals.b / density.getDensity());
                    composer.startReplaceGroup(-1633490746);
                    // The drawer is rebuilt when the chart instance or the density changes, so a
                    // new chart always gets a fresh ChartDrawer rather than one holding the
                    // previous visuals.
                    boolean inputsChanged = composer.changedInstance(subChartVisuals) | composer.changed(density);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == emptyValue) {
                        remembered = new ChartDrawer(subChartVisuals, density);
                        composer.updateRememberedValue(remembered);
                    }
                    hz0 callback = (hz0) remembered;
                    composer.endReplaceGroup();
                    y7.c(chartModifier, callback, composer, 0);
                }
                return unitValue;
            }
            case 1: {
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    // Uses changedInstance because the receiver is a lambda object, so any new
                    // lambda instance counts as a change.
                    changed |= composer.changedInstance(content) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Here first is the text tested for emptiness, second the label shown while it
                    // is empty, and third the label's style.
                    String text = (String) first;
                    String label = (String) second;
                    TextStyle labelStyle = (TextStyle) third;
                    // Box layout node: its measure policy, local map, composite key and
                    // materialized modifier are gathered before the node opens, then applied right
                    // after createNode or useNode in that order.
                    MeasurePolicy boxPolicy = hs.d(z54.p, false);
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierCompanion = tv1.a;
                    Modifier materialized = bt1.O(composer, modifierCompanion);
                    d70.g.getClass();
                    a80 nodeFactory = c70.b;
                    composer.startReusableNode();
                    // Inserting means this spot is composed for the first time, so a new node is
                    // created; otherwise the existing node is reused and only the updaters below
                    // run on it.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    a64.p0(c70.e, composer, boxPolicy);
                    a64.p0(c70.d, composer, localMap);
                    Integer keyValue = compositeKey;
                    a64.p0(c70.f, composer, keyValue);
                    a64.m0(composer, c70.g);
                    a64.p0(c70.c, composer, materialized);
                    composer.startReplaceGroup(-448422173);
                    // The label appears only while text is empty, inside its own replace group so
                    // that adding or removing it does not shift the slots of the content that
                    // follows.
                    if (text.length() == 0) {
                        eo3.b(label, bt1.a0(modifierCompanion, 1, 0.0F, 0.0F, 0.0F, 14), rk.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 131064);
                    }
                    composer.endReplaceGroup();
                    // Passes on only the receiver's change bits (changed & 14) so content can do
                    // its own skipping; it runs inside the box, after the optional label.
                    content.invoke(composer, changed & 14);
                    // Closes the box opened by startReusableNode; each such start needs exactly
                    // one endNode.
                    composer.endNode();
                }
                return unitValue;
            }
            case 2: {
                ns constraintsScope = (ns) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                String secondLine = (String) second;
                String firstLine = (String) first;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(constraintsScope) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The limit that every measured line width is compared against below.
                    int maxWidth = p90.h(constraintsScope.b);
                    composer.startReplaceGroup(-1224400529);
                    // The fitted size depends on both lines, the limit and the measurer, so a
                    // change to any of them reruns the fitting loop; otherwise the cached size is
                    // reused.
                    boolean inputsChanged = composer.changed(firstLine) | composer.changed(secondLine) | composer.changed(maxWidth) | composer.changed((TextMeasurer) third);
                    TextMeasurer textMeasurer = (TextMeasurer) third;
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == emptyValue) {
                        // Starting size when nothing is cached; the loop only ever lowers it.
                        float fontSize = 12.0F;
                        // Shrink the font in 0.25 steps (not below 9) until every line fits the width
                        shrink:
                        while (true) {
                            // Rebuilt on every pass so that, after a shrink, all lines are
                            // measured again from the first one at the new size.
                            List lines = m10.d0(new String[]{firstLine, secondLine});
                            // With no lines there is nothing to fit, and the starting size of 12
                            // is kept.
                            if (lines.isEmpty()) {
                                break;
                            }
                            for (String line : (List<String>) lines) {
                                // The measured width is the high 32 bits of the packed layout
                                // size; a line at or under maxWidth needs no change.
                                if ((int) (no3.b(textMeasurer, new ye(line), i44.v(fontSize), 0, false, 0, 0L, null, null, null, 2036).c
                                        >> 32) <= maxWidth) {
                                    continue;
                                }
                                // Too wide: shrink and restart the whole check. From 12, a line
                                // that fits only at 11.5 takes two shrinks (12, 11.75, 11.5); a
                                // line that never fits stops after twelve steps at 9, since 9 is
                                // not above 9.
                                if (fontSize > 9.0F) {
                                    fontSize -= 0.25F;
                                    continue shrink;
                                }
                                // At the floor of 9 the remaining lines are not measured, and 9 is
                                // used even if a line overflows.
                                break;
                            }
                            // Reached once every line fits at the current size.
                            break;
                        }
                        remembered = fontSize;
                        composer.updateRememberedValue(remembered);
                    }
                    // Both lines use this one size, so they stay matched even when only one of
                    // them forced the shrink.
                    float labelSize = ((Number) remembered).floatValue();
                    composer.endReplaceGroup();
                    MeasurePolicy columnPolicy = j20.a(il.g(1), z54.B, composer, 6);
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = bt1.O(composer, baseModifier);
                    d70.g.getClass();
                    a80 nodeFactory = c70.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    a64.p0(c70.e, composer, columnPolicy);
                    a64.p0(c70.d, composer, localMap);
                    Integer keyValue = compositeKey;
                    a64.p0(c70.f, composer, keyValue);
                    a64.m0(composer, c70.g);
                    a64.p0(c70.c, composer, materialized);
                    composer.startReplaceGroup(301537753);
                    // Each line is drawn only when non-empty, and each sits in its own replace
                    // group so one line appearing or vanishing does not disturb the other's slots.
                    if (firstLine.length() > 0) {
                        i44.c(firstLine, labelSize, composer, 0, 0);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(301539739);
                    if (secondLine.length() > 0) {
                        i44.c(secondLine, labelSize, composer, 0, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return unitValue;
            }
            case 3: {
                String text = (String) first;
                ns constraintsScope = (ns) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(constraintsScope) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A one-line form of the text built by yh3.y0 from "\n" and the empty string,
                    // measured with the same style to choose between it and the full text.
                    String singleLine = yh3.y0(text, "\n", "");
                    // The width is the high 32 bits of the packed size; if it is at most the
                    // constraint limit, the one-line form is used.
                    boolean fitsOneLine = (int) (no3.a((TextMeasurer) second, singleLine, (TextStyle) third, 0, 0, 0L, null, 1020).c >> 32)
                            <= p90.h(constraintsScope.b);
                    // When the one-line form fits it is shown with maxLines 1; otherwise the
                    // original text is shown with Integer.MAX_VALUE lines.
                    String shownText = fitsOneLine ? singleLine : text;
                    TextStyle baseStyle = (TextStyle) third;
                    TextStyle style = ScreenParts.withLineHeightPlus(baseStyle, 6,
                            null, 16646143);
                    long textColor = rk.i;
                    int maxLines = fitsOneLine ? 1 : Integer.MAX_VALUE;
                    eo3.b(shownText, null, textColor, 0L, null, null, 0L, new dl3(3), 0L, 0, false, maxLines, 0, null, style, composer, 0, 0,
                            113658);
                }
                return unitValue;
            }
            case 4: {
                // This case has no skip check, so its body runs whenever d is called with selector
                // 4.
                BoxScope boxScope = (BoxScope) receiver;
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                Applier applier = composer.getApplier();
                composer.startReplaceGroup(1849434622);
                Object rememberedSource = composer.rememberedValue();
                // Remembered with no keys, so the same interaction source lives for this spot's
                // lifetime and is shared by the press tracking and the clickable surface below.
                MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == emptyValue ? sa3.d(composer) : rememberedSource);
                composer.endReplaceGroup();
                // While pressed, the scale animates toward 0.8, otherwise toward 1.0, using the
                // spec from jc1.T with 150, under the label "action-press".
                State pressScale = ed.b(((Boolean) u64.u(interactionSource, composer).getValue()).booleanValue() ? 0.8F : 1.0F,
                        jc1.T(150, 2, yg.a), "action-press", composer, 3072, 20);
                Modifier fullWidth = k83.d(baseModifier, 1.0F);
                composer.startReplaceGroup(1849434622);
                Object rememberedLayer = composer.rememberedValue();
                // Created once and never replaced, since it is keyed on nothing.
                if (rememberedLayer == emptyValue) {
                    rememberedLayer = new ws1(16);
                    composer.updateRememberedValue(rememberedLayer);
                }
                hz0 layerBlock = (hz0) rememberedLayer;
                composer.endReplaceGroup();
                // Outer padding chain built from the full-width modifier and the remembered layer
                // block.
                Modifier buttonPadding = bt1.a0(bt1.Y(20, 0.0F, 2, y53.S(y53.v(fullWidth, layerBlock), y53.h)), 0.0F, 24, 0.0F, 22, 5);
                fz0 onClick = (fz0) first;
                Density density = (Density) third;
                State titleState = (MutableState) second;
                MeasurePolicy outerPolicy = hs.d(z54.p, false);
                int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier outerMaterialized = bt1.O(composer, buttonPadding);
                d70.g.getClass();
                a80 nodeFactory = c70.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                vc setMeasurePolicy = c70.e;
                a64.p0(setMeasurePolicy, composer, outerPolicy);
                vc setLocalMap = c70.d;
                a64.p0(setLocalMap, composer, localMap);
                Integer keyValue = compositeKey;
                vc setCompositeKey = c70.f;
                a64.p0(setCompositeKey, composer, keyValue);
                d7 applyKeyHash = c70.g;
                a64.m0(composer, applyKeyHash);
                vc setModifier = c70.c;
                a64.p0(setModifier, composer, outerMaterialized);
                // Inner button surface: full width, with its other size taken from rl2.a.
                Modifier buttonBase = k83.f(k83.d(baseModifier, 1.0F), rl2.a);
                composer.startReplaceGroup(5004770);
                boolean scaleChanged = composer.changed(pressScale);
                Object rememberedScale = composer.rememberedValue();
                // Keyed on the pressScale State object itself, not on its current value.
                if (scaleChanged || rememberedScale == emptyValue) {
                    rememberedScale = new aw(12, pressScale);
                    composer.updateRememberedValue(rememberedScale);
                }
                hz0 scaleBlock = (hz0) rememberedScale;
                composer.endReplaceGroup();
                // The same interaction source is passed here and to the press tracking above, and
                // the action from first is what runs on click.
                Modifier buttonModifier = i64.E(g44.o(u64.H(buttonBase, scaleBlock), rk.g, zv2.a), interactionSource, null, false, null, new wu2(0), onClick, 12);
                Alignment center = z54.t;
                MeasurePolicy innerPolicy = hs.d(center, false);
                int innerKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier innerMaterialized = bt1.O(composer, buttonModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                a64.p0(setMeasurePolicy, composer, innerPolicy);
                a64.p0(setLocalMap, composer, innerLocalMap);
                // Receives the inner key together with the key updater and key-hash step that the
                // outer node applied one by one.
                sa3.v(innerKey, composer, setCompositeKey, composer, applyKeyHash);
                a64.p0(setModifier, composer, innerMaterialized);
                // Reading the state value during composition makes this body recompose when the
                // title changes.
                String title = (String) titleState.getValue();
                composer.startReplaceGroup(5004770);
                boolean densityChanged = composer.changed(density);
                Object rememberedLayout = composer.rememberedValue();
                // The text layout block is rebuilt only when the density changes.
                if (densityChanged || rememberedLayout == emptyValue) {
                    rememberedLayout = new y20(density, 6);
                    composer.updateRememberedValue(rememberedLayout);
                }
                hz0 textLayoutBlock = (hz0) rememberedLayout;
                composer.endReplaceGroup();
                ld.b(title, null, textLayoutBlock, center, "action-title", null, a60.d, composer, 1600512, 34);
                // The two endNode calls close the inner button box first, then the outer padded
                // box.
                composer.endNode();
                composer.endNode();
                return unitValue;
            }
            case 5: {
                l20 columnScope = (l20) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Alignment.Vertical centerVertically = z54.z;
                // No receiver check here: skips when bit 16 is set, the low bit is clear and
                // skipping is allowed; for example, 16 skips and 17 recomposes.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ProvidableCompositionLocal localView = a8.f;
                    Applier applier = composer.getApplier();
                    // The current View from the composition; the effect below is rebuilt whenever
                    // a different View instance arrives.
                    View view = (View) composer.consume(localView);
                    composer.startReplaceGroup(5004770);
                    boolean viewChanged = composer.changedInstance(view);
                    Object rememberedEffect = composer.rememberedValue();
                    if (viewChanged || rememberedEffect == emptyValue) {
                        rememberedEffect = new ga3(9, view);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    fz0 effect = (fz0) rememberedEffect;
                    composer.endReplaceGroup();
                    // Hands the remembered effect to e44.s on each run of this body.
                    e44.s(effect, composer);
                    Modifier fullWidth = k83.d(baseModifier, 1.0F);
                    float horizontalPadding = 20;
                    Modifier padded = bt1.Y(horizontalPadding, 0.0F, 2, fullWidth);
                    float sectionGap = 24;
                    // Full-width sheet with 20 horizontal padding and a 24 top gap, the same 24
                    // later used as the spacer below the header.
                    Modifier sheetModifier = bt1.a0(padded, 0.0F, sectionGap, 0.0F, 0.0F, 13);
                    ss3 settings = (ss3) first;
                    hz0 onLoopChange = (hz0) second;
                    hz0 onTimerSelect = (hz0) third;
                    Arrangement.Vertical topArrangement = il.c;
                    Alignment.Horizontal startAlignment = z54.B;
                    MeasurePolicy columnPolicy = j20.a(topArrangement, startAlignment, composer, 0);
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = bt1.O(composer, sheetModifier);
                    d70.g.getClass();
                    a80 nodeFactory = c70.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    vc setMeasurePolicy = c70.e;
                    a64.p0(setMeasurePolicy, composer, columnPolicy);
                    vc setLocalMap = c70.d;
                    a64.p0(setLocalMap, composer, localMap);
                    Integer keyValue = compositeKey;
                    vc setCompositeKey = c70.f;
                    a64.p0(setCompositeKey, composer, keyValue);
                    d7 applyKeyHash = c70.g;
                    a64.m0(composer, applyKeyHash);
                    vc setModifier = c70.c;
                    a64.p0(setModifier, composer, columnMaterialized);
                    // Header box on a full-width modifier, sized with 28 through k83.f, holding
                    // the sheet title.
                    Modifier headerModifier = k83.f(k83.d(baseModifier, 1.0F), 28);
                    MeasurePolicy headerPolicy = hs.d(z54.s, false);
                    int headerKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier headerMaterialized = bt1.O(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    a64.p0(setMeasurePolicy, composer, headerPolicy);
                    a64.p0(setLocalMap, composer, headerLocalMap);
                    sa3.v(headerKey, composer, setCompositeKey, composer, applyKeyHash);
                    a64.p0(setModifier, composer, headerMaterialized);
                    FontFamily fontFamily = ik.a;
                    TextStyle headerStyle = ik.b(18, iy0.l, null, composer, 3126, 4);
                    long textColor = rk.g;
                    eo3.b("播放设置", null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            headerStyle, composer, 6, 0, 131066);
                    composer.endNode();
                    // Spacer built from the 24 section gap, between the header and the loop row.
                    wr.d(composer, k83.f(baseModifier, sectionGap));
                    Modifier loopRowBase = k83.f(k83.d(baseModifier, 1.0F), 56);
                    long lightColor = s10.c;
                    float cornerRadius;
                    // The loop row is filled with lightColor in a db0 shape from tk.f; the same
                    // radius is reused for the timer list panel so both panels match.
                    Modifier loopRowModifier = bt1.Y(horizontalPadding, 0.0F, 2, g44.o(loopRowBase, lightColor, new db0(cornerRadius = tk.f)));
                    MeasurePolicy rowPolicy = tw2.a(il.a, centerVertically, composer, 48);
                    int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = bt1.O(composer, loopRowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    a64.p0(setMeasurePolicy, composer, rowPolicy);
                    a64.p0(setLocalMap, composer, rowLocalMap);
                    sa3.v(rowKey, composer, setCompositeKey, composer, applyKeyHash);
                    a64.p0(setModifier, composer, rowMaterialized);
                    // The weight is the constant 1.0, so weightSign is 1 and no y91.a branch runs;
                    // the sign is computed once here and checked again for each timer row.
                    double weight = 1.0F;
                    int weightSign = weight > 0.0 ? 1 : weight == 0.0 ? 0 : -1;
                    if (weightSign <= 0) {
                        y91.a("invalid weight; must be greater than zero");
                    }
                    eo3.b("循环播放", new uf1(1.0F, true), textColor, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, ik.b(15, null, null, composer, 3078, 6), composer, 6, 0, 131064);
                    // The switch state comes from settings.d, and a toggle goes to onLoopChange
                    // from second; this body does not write the setting itself.
                    boolean loopEnabled = (Boolean) settings.d.getValue();
                    long uncheckedTrack = rk.d;
                    long transparent = s10.f;
                    // Enabled icon colors come straight from c20.c, while each disabled color
                    // takes a theme color, applies an alpha from uj3 with s10.b, then passes
                    // through h44.w with c20.p(composer).
                    long checkedIcon = c20.c(uj3.p, composer);
                    long uncheckedIcon = c20.c(uj3.w, composer);
                    long disabledCheckedThumbBase = c20.c(uj3.a, composer);
                    long disabledCheckedThumbFaded = s10.b(uj3.b, disabledCheckedThumbBase);
                    ProvidableCompositionLocal localColorScheme = c20.a;
                    long disabledCheckedThumb = h44.w(disabledCheckedThumbFaded, c20.p(composer));
                    long disabledCheckedTrackBase = c20.c(uj3.e, composer);
                    float disabledTrackAlpha = uj3.f;
                    long disabledCheckedTrack = h44.w(s10.b(disabledTrackAlpha, disabledCheckedTrackBase), c20.p(composer));
                    long disabledCheckedIconBase = c20.c(uj3.c, composer);
                    long disabledCheckedIcon = h44.w(s10.b(uj3.d, disabledCheckedIconBase), c20.p(composer));
                    long disabledUncheckedThumbBase = c20.c(uj3.g, composer);
                    long disabledUncheckedThumb = h44.w(s10.b(uj3.h, disabledUncheckedThumbBase), c20.p(composer));
                    long disabledUncheckedTrack = h44.w(s10.b(disabledTrackAlpha, c20.c(uj3.k, composer)), c20.p(composer));
                    long disabledUncheckedBorder = h44.w(s10.b(disabledTrackAlpha, c20.c(uj3.l, composer)), c20.p(composer));
                    long disabledUncheckedIconBase = c20.c(uj3.i, composer);
                    long disabledUncheckedIcon = h44.w(s10.b(uj3.j, disabledUncheckedIconBase), c20.p(composer));
                    // Sixteen colors are passed to rj3 by position, so reordering these arguments
                    // changes which part of the switch gets which color.
                    tj3.a(loopEnabled, onLoopChange, null, false,
                            new rj3(lightColor, textColor, transparent, checkedIcon, lightColor, uncheckedTrack, transparent, uncheckedIcon,
                                    disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon, disabledUncheckedThumb,
                                    disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon), composer, 0);
                    composer.endNode();
                    // Spacer built from 20, between the loop row and the timer label.
                    wr.d(composer, k83.f(baseModifier, horizontalPadding));
                    Modifier timerLabelModifier = bt1.Y(2, 0.0F, 2, baseModifier);
                    TextStyle timerLabelStyle = ik.b(13, null, null, composer, 3078, 6);
                    eo3.b("定时关闭", timerLabelModifier, rk.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, timerLabelStyle, composer, 54, 0, 131064);
                    float itemGap = 8;
                    wr.d(composer, k83.f(baseModifier, itemGap));
                    // Timer list panel with the same lightColor and corner shape as the loop row,
                    // padded with 20 and 8.
                    Modifier timerListModifier = bt1.X(g44.o(k83.d(baseModifier, 1.0F), lightColor, new db0(cornerRadius)), horizontalPadding, itemGap);
                    MeasurePolicy timerListPolicy = j20.a(topArrangement, startAlignment, composer, 0);
                    int timerListKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap timerListLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier timerListMaterialized = bt1.O(composer, timerListModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    a64.p0(setMeasurePolicy, composer, timerListPolicy);
                    a64.p0(setLocalMap, composer, timerListLocalMap);
                    sa3.v(timerListKey, composer, setCompositeKey, composer, applyKeyHash);
                    a64.p0(setModifier, composer, timerListMaterialized);
                    composer.startReplaceGroup(238513724);
                    // One row per fixed choice of 15, 30, 45 and 60; each row's remembered blocks
                    // are keyed on its own minutes, so each choice keeps its own handlers.
                    Iterator iterator = m10.d0(new Integer[]{15, 30, 45, 60}).iterator();
                    while (iterator.hasNext()) {
                        int minutes = ((Number) iterator.next()).intValue();
                        Modifier itemBase = k83.f(k83.d(baseModifier, 1.0F), 48);
                        composer.startReplaceGroup(-1633490746);
                        // The selection block depends on settings and this row's minutes and is
                        // rebuilt if either changes.
                        boolean selectChanged = composer.changed(settings) | composer.changed(minutes);
                        Object rememberedSelect = composer.rememberedValue();
                        if (selectChanged || rememberedSelect == emptyValue) {
                            rememberedSelect = new mf(settings, minutes, 6);
                            composer.updateRememberedValue(rememberedSelect);
                        }
                        hz0 selectBlock = (hz0) rememberedSelect;
                        composer.endReplaceGroup();
                        Modifier itemSelectable = i43.b(itemBase, false, selectBlock);
                        composer.startReplaceGroup(-1633490746);
                        boolean clickChanged = composer.changed(onTimerSelect) | composer.changed(minutes);
                        Object rememberedClick = composer.rememberedValue();
                        if (clickChanged || rememberedClick == emptyValue) {
                            // Click handler built from onTimerSelect and the row's minutes; for
                            // the 30 row it is keyed on 30.
                            rememberedClick = new sm2(onTimerSelect, minutes, 1);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        fz0 onItemClick = (fz0) rememberedClick;
                        composer.endReplaceGroup();
                        Modifier itemModifier = i64.F(itemSelectable, false, null, null, onItemClick, 15);
                        MeasurePolicy itemPolicy = tw2.a(il.a, centerVertically, composer, 48);
                        int itemKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap itemLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier itemMaterialized = bt1.O(composer, itemModifier);
                        d70.g.getClass();
                        a80 itemNodeFactory = c70.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(itemNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        vc itemSetMeasurePolicy = c70.e;
                        a64.p0(itemSetMeasurePolicy, composer, itemPolicy);
                        vc itemSetLocalMap = c70.d;
                        a64.p0(itemSetLocalMap, composer, itemLocalMap);
                        Integer itemKeyValue = itemKey;
                        vc itemSetCompositeKey = c70.f;
                        a64.p0(itemSetCompositeKey, composer, itemKeyValue);
                        d7 itemApplyKeyHash = c70.g;
                        a64.m0(composer, itemApplyKeyHash);
                        vc itemSetModifier = c70.c;
                        a64.p0(itemSetModifier, composer, itemMaterialized);
                        // Row text is the number followed by the 分钟 suffix, for example "45 分钟".
                        String itemLabel = minutes + " 分钟";
                        if (weightSign <= 0) {
                            y91.a("invalid weight; must be greater than zero");
                        }
                        uf1 itemWeight = new uf1(1.0F, true);
                        TextStyle itemStyle = ik.b(15, null, null, composer, 3078, 6);
                        eo3.b(itemLabel, itemWeight, rk.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, itemStyle, composer, 0, 0,
                                131064);
                        // Box sized with 20 through k83.k, with centered content, that holds the
                        // selection mark.
                        Modifier checkModifier = k83.k(baseModifier, horizontalPadding);
                        MeasurePolicy checkPolicy = hs.d(z54.t, false);
                        int checkKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap checkLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier checkMaterialized = bt1.O(composer, checkModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(itemNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        a64.p0(itemSetMeasurePolicy, composer, checkPolicy);
                        a64.p0(itemSetLocalMap, composer, checkLocalMap);
                        sa3.v(checkKey, composer, itemSetCompositeKey, composer, itemApplyKeyHash);
                        a64.p0(itemSetModifier, composer, checkMaterialized);
                        composer.startReplaceGroup(623166769);
                        // The mark is drawn only when settings.a() is non-null and equals this
                        // row's minutes; a null selection marks no row, and at most one row can
                        // match because the four values differ.
                        Integer selectedMinutes = settings.a();
                        if (selectedMinutes != null && selectedMinutes.intValue() == minutes) {
                            jc1.r(0, composer);
                        }
                        // Called once per row after the optional mark; it is the only call that
                        // follows the replace group opened for the mark.
                        ge1.r(composer, false, true, true);
                    }
                    // Called once after the loop, following the list's replace group, the timer
                    // list column and the outer sheet column.
                    ge1.r(composer, false, true, true);
                }
                return unitValue;
            }
            default: {
                // Cover-and-title column, used for any selector outside 0 to 5.
                ns constraintsScope = (ns) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(constraintsScope) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Limit taken as constraintsScope.b() minus 40; with b() at 360 it is 320.
                    float widthLimit = constraintsScope.b() - 40;
                    tk0 widthLimitDp = new tk0(widthLimit);
                    float maxHeight = constraintsScope.a();
                    float titleHeight = 68;
                    float spacing = 32;
                    // The other candidate is a() less the 68 title and two 32 spacings; with a()
                    // at 640 that is 508, and t64.U chooses between 320 and 508.
                    float coverSize = ((tk0) t64.U(widthLimitDp, new tk0(maxHeight - titleHeight - spacing - spacing))).a;
                    float freeSpace = 0;
                    // A negative result is raised to 0, so a very small container gets a zero
                    // cover size instead of a negative one.
                    if (coverSize < freeSpace) {
                        coverSize = freeSpace;
                    }
                    // Space left after the cover, one spacing and the title; with a() at 640 and a
                    // 320 cover it is 220, and a negative value leaves freeSpace at 0.
                    float leftover = constraintsScope.a() - coverSize - spacing - titleHeight;
                    if (!(leftover < freeSpace)) {
                        freeSpace = leftover;
                    }
                    Modifier fillHeight = k83.b(baseModifier, 1.0F);
                    Alignment.Horizontal centerHorizontally = z54.C;
                    qa2 contentProp = (qa2) first;
                    String title = (String) second;
                    TextStyle titleStyle = (TextStyle) third;
                    MeasurePolicy columnPolicy = j20.a(il.c, centerHorizontally, composer, 48);
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = bt1.O(composer, fillHeight);
                    d70.g.getClass();
                    a80 nodeFactory = c70.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    a64.p0(c70.e, composer, columnPolicy);
                    a64.p0(c70.d, composer, localMap);
                    Integer keyValue = compositeKey;
                    a64.p0(c70.f, composer, keyValue);
                    a64.m0(composer, c70.g);
                    a64.p0(c70.c, composer, materialized);
                    // Top spacer from t64.U of 32 and half the free space; with 220 free, that
                    // compares 32 with 110.
                    wr.d(composer, k83.f(baseModifier, ((tk0) t64.U(new tk0(spacing), new tk0(freeSpace / 2))).a));
                    // Cover is sized by coverSize and given a db0 shape from tk.f.
                    pr3.a(contentProp, i44.S(k83.k(baseModifier, coverSize), new db0(tk.f)), false, composer, 8, 4);
                    wr.d(composer, k83.f(baseModifier, spacing));
                    String trimmed = rh3.h1(title).toString();
                    // Falls back to the literal "Audio" when rh3.O0 holds for the trimmed title.
                    String displayTitle = rh3.O0(trimmed) ? "Audio" : trimmed;
                    long titleColor = s10.c;
                    // The title box uses the same 68 as the space calculation above, so changing
                    // one without the other throws off the fit.
                    eo3.b(displayTitle, bt1.Y(24, 0.0F, 2, k83.f(k83.d(baseModifier, 1.0F), titleHeight)), titleColor, 0L, null, null, 0L, null, 0L, 2,
                            false, 2, 0, null, titleStyle, composer, 432, 24960, 110584);
                    composer.endNode();
                }
                return unitValue;
            }
        }
    }

    /**
     * General constructor used for every selector; the argument order is first, second, third,
     * then selector.
     */
    public ScreenRenderer(Object first, Object second, Object third, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
