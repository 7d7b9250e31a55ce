/*
 * Implements a two-argument Compose content lambda (Composer, change flags) whose branch is fixed
 * by caseId. The FocusRequester constructor sets 0, the three-string constructor sets 1, and the
 * first constructor sets 2, which invoke reaches through its default branch. Case 0 emits a text
 * field whose height bounds are measured from sample text. Case 2 emits an insets-padded column;
 * when its content lambda is non-null, it nests a case-1 instance built from its own fields. Case
 * 1 emits a box whose modifier carries remembered actions and runs the slot lambda inside it.
 * Fields hold different types per case, so each branch casts them to what its constructor stored.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PremiumScreenLambda implements Function2 {
    public final int caseId;
    public final Object source;
    public final Object handler;
    public final Object target;
    public final boolean enabled;
    public final Object content;
    public final Object label;
    public final Object detail;
    public final Object slot;

    /**
     * Sets caseId 2. The scope is stored in slot, the Padding in label and the action in detail.
     */
    public PremiumScreenLambda(Function2 function2, Animatable animatable, AnimationOwner animationOwner, Function2 function22, Padding padding, Action action, CoroutineScope coroutineScope, boolean enabled) {
        this.caseId = 2;
        this.source = function2;
        this.handler = animatable;
        this.target = animationOwner;
        this.content = function22;
        this.label = padding;
        this.detail = action;
        this.slot = coroutineScope;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0: {
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                Function1 function1 = (Function1) this.handler;
                // Skips the body when the low two flag bits equal 2 and the composer reports
                // skipping.
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextStyle textStyleA = TopupText.withColor(TopupText.bodyLarge(), Colors.TEXT);
                    composer.startReplaceGroup(-1157342800);
                    Density density = (Density) composer.consume(CompositionLocals.localDensity);
                    boolean z = true;
                    // Measures the sample string with the body style, keeps the low 32 bits of the
                    // measured size, and converts that pixel value to dp with the current density.
                    // The result is the minimum height.
                    float f1 = TopupText.toDp(density, (int) (PurchaseRecords.measure(TextMeasurerHelperKt.rememberTextMeasurer(0, composer, 0, 1), "国Ag", textStyleA, 0, 0, 0L, null, 1020).size & 4294967295L));
                    composer.endReplaceGroup();
                    // The field is enabled only when enabled is true and AudioRepository.isSet
                    // returns false for the detail state.
                    if (!this.enabled || AudioRepository.isSet((MutableState) this.detail)) {
                        z = false;
                    }
                    Modifier modifierD = SizeModifiers.fillMaxWidth(Arrangement2.INSTANCE, 1.0f);
                    float padding = 20;
                    // Height runs from f1 to 5.5 times f1; for example, a 20 dp line gives 20 to
                    // 110 dp. Three of the four padding values are 20 and the fourth is 0. source
                    // supplies the FocusRequester.
                    Modifier modifierS = ComposerHelper.focusRequester(SizeModifiers.heightIn(ModifierUtils.padding(modifierD, padding, padding, padding, 0.0f, 8), f1, 5.5f * f1), (FocusRequester) this.source);
                    composer.startReplaceGroup(-1633490746);
                    boolean zG = composer.changed(function1);
                    MutableState mutableState2 = (MutableState) this.slot;
                    Object objR = composer.rememberedValue();
                    // The value-change callback is keyed only on the onEvent function. The slot
                    // state is captured when the callback is created.
                    if (zG || objR == ComposerValues.EMPTY) {
                        objR = new ValueChangeLambda(function1, mutableState2, 0);
                        composer.updateRememberedValue(objR);
                    }
                    Function1 callback = (Function1) objR;
                    composer.endReplaceGroup();
                    Modifier modifierF = SummaryRow.withCallback(modifierS, callback);
                    Brush ra = TopupText.solidBrush(Colors.CURSOR);
                    String str = (String) this.content;
                    // target holds the onValueChange function. The trailing composable is built
                    // from content, label and the shared text style.
                    TextFieldCompose.textField(str, (Function1) this.target, modifierF, z, textStyleA, null, null, false, 6, 0, null, null, ra, ComposableLambda.T(1417228359, new ScreenRenderer(str, (String) this.label, textStyleA, 1), composer), composer, 805306368, 196608, 15824);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                // In this case target holds the scope, handler the action and source the animation
                // owner.
                CoroutineScope coroutineScope2 = (CoroutineScope) this.target;
                Action action = (Action) this.handler;
                AnimationOwner animationOwner = (AnimationOwner) this.source;
                // shouldExecute decides from the flag bits whether the body runs; otherwise the
                // group is skipped at the else branch.
                if (composer.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    boolean zG = composer.changed(animationOwner) | composer.changed(action) | composer.changedInstance(coroutineScope2);
                    Object objR2 = composer.rememberedValue();
                    Object empty = ComposerValues.EMPTY;
                    // PremiumContent is rebuilt when the owner, the action or the scope instance
                    // changes.
                    if (zG || objR2 == empty) {
                        objR2 = new PremiumContent(animationOwner, action, coroutineScope2);
                        composer.updateRememberedValue(objR2);
                    }
                    Action action1 = (Action) objR2;
                    // The remembered action is wrapped in Action2 and then in a ModifierElement,
                    // which is passed to BoxHelper.build.
                    Action2 wx1 = new Action2(1, action1);
                    ModifierElement element = new ModifierElement(wx1);
                    // Keyed on all seven captured inputs, including the three strings, so changing
                    // any displayed text rebuilds PremiumSheet.
                    boolean zH = composer.changed(this.enabled) | composer.changed(animationOwner) | composer.changed((String) this.content) | composer.changed(action) | composer.changed((String) this.label) | composer.changedInstance(coroutineScope2) | composer.changed((String) this.detail);
                    String str2 = (String) this.content;
                    String str3 = (String) this.label;
                    String str4 = (String) this.detail;
                    Action action2 = (Action) this.handler;
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.target;
                    Object objR3 = composer.rememberedValue();
                    if (zH || objR3 == empty) {
                        PremiumSheet as = new PremiumSheet(this.enabled, animationOwner, str2, str3, str4, action2, coroutineScope3);
                        composer.updateRememberedValue(as);
                        objR3 = as;
                    }
                    Modifier modifierB = BoxHelper.build(element, true, (Function1) objR3);
                    Function2 function2 = (Function2) this.slot;
                    // Top-start box policy; the slot content is laid out inside this box.
                    MeasurePolicy alignment2Jt = BoxPolicies.measurePolicy(SessionStore.TOP_START, false);
                    int iA = FlowBuilders.currentHash(composer);
                    CompositionLocalMap compositionLocalMapM = composer.getCurrentCompositionLocalMap();
                    Modifier modifierCollapseDotDotItems = ModifierUtils.materialize(composer, modifierB);
                    ComposeNode.g.getClass();
                    NodeFactoryRef composeNode = ComposeNodeFactories.FACTORY;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNode);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelper.set(ComposeNodeFactories.SET_MEASURE_POLICY, composer, alignment2Jt);
                    ComposerHelper.set(ComposeNodeFactories.SET_LOCALS, composer, compositionLocalMapM);
                    NodeProperty nodeProperty = ComposeNodeFactories.SET_HASH;
                    // The hash is written only while inserting or when the remembered value
                    // differs from the current hash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iA))) {
                        FloatHashing.updateCompositeHash(iA, composer, iA, nodeProperty);
                    }
                    ComposerHelper.set(ComposeNodeFactories.SET_MODIFIER, composer, modifierCollapseDotDotItems);
                    // slot is invoked with flags 0 inside the open node, so whatever it emits
                    // becomes the box's children.
                    function2.invoke(composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // In this case target holds the animation owner, handler the Animatable, and
                // source a composable lambda returning WindowInsets.
                AnimationOwner animationOwner2 = (AnimationOwner) this.target;
                Composer composer = (Composer) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Animatable animatable = (Animatable) this.handler;
                if (composer.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    // The insets come from invoking source with flags 0 on every execution, and
                    // the full-width modifier is padded by them.
                    Modifier wvK0 = InsetsModifiers.insetsPadding(SizeModifiers.fillMaxWidth(Arrangement2.INSTANCE, 1.0f), (WindowInsets) ((Function2) this.source).invoke(composer, 0));
                    boolean zI2 = composer.changedInstance(animatable);
                    Object objR4 = composer.rememberedValue();
                    // The Animatable-driven modifier is recreated only when the Animatable
                    // instance changes.
                    if (zI2 || objR4 == ComposerValues.EMPTY) {
                        objR4 = new AnimatableLambda(animatable, 2);
                        composer.updateRememberedValue(objR4);
                    }
                    // Chain order is insets padding, then the Animatable modifier, then the
                    // modifier built from the animation owner.
                    Modifier wvH = InsetsModifiers.chain(InsetsModifiers.chain(wvK0, (Function1) objR4), new ScreenRenderer2(animationOwner2, 0));
                    Function2 function22 = (Function2) this.content;
                    Padding padding = (Padding) this.label;
                    Action action3 = (Action) this.detail;
                    CoroutineScope coroutineScope5 = (CoroutineScope) this.slot;
                    MeasurePolicy composeDefaults2A = ComposeDefaults.columnPolicy(Arrangements.TOP, SessionStore.BIAS_TOP, composer, 0);
                    int iA2 = FlowBuilders.currentHash(composer);
                    CompositionLocalMap compositionLocalMapM2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierCollapseDotDotItems2 = ModifierUtils.materialize(composer, wvH);
                    ComposeNode.g.getClass();
                    NodeFactoryRef composeNode2 = ComposeNodeFactories.FACTORY;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNode2);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelper.set(ComposeNodeFactories.SET_MEASURE_POLICY, composer, composeDefaults2A);
                    ComposerHelper.set(ComposeNodeFactories.SET_LOCALS, composer, compositionLocalMapM2);
                    NodeProperty nodeProperty2 = ComposeNodeFactories.SET_HASH;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iA2))) {
                        FloatHashing.updateCompositeHash(iA2, composer, iA2, nodeProperty2);
                    }
                    ComposerHelper.set(ComposeNodeFactories.SET_MODIFIER, composer, modifierCollapseDotDotItems2);
                    if (function22 != null) {
                        composer.startReplaceGroup(1352934765);
                        String s = StringUtils2.getString(R.string.premium_screen_continue_button, composer);
                        String s1 = StringUtils2.getString(R.string.premium_screen_footer_line_1, composer);
                        String s2 = StringUtils2.getString(R.string.premium_screen_right, composer);
                        SectionTitle.content(ComposableLambda.T(2000500644, new PremiumScreenLambda(animationOwner2, action3, coroutineScope5, this.enabled, s1, s2, s, function22), composer), composer, 54);
                        composer.endReplaceGroup();
                    } else {
                        // An empty replace group with its own key keeps the null case as a
                        // distinct group from the non-null one.
                        composer.startReplaceGroup(1356009965);
                        composer.endReplaceGroup();
                    }
                    Integer integer = 6;
                    // label holds a Padding that is invoked as column content with
                    // ColumnScopeInstance; it runs in both the null and non-null cases.
                    padding.invoke(ColumnScopeInstance.INSTANCE, composer, integer);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets caseId 1, where source, handler and target hold the owner, the action and the scope.
     */
    public PremiumScreenLambda(AnimationOwner animationOwner, Action action, CoroutineScope coroutineScope, boolean enabled, String content, String label, String detail, Function2 slot) {
        this.caseId = 1;
        this.source = animationOwner;
        this.handler = action;
        this.target = coroutineScope;
        this.enabled = enabled;
        this.content = content;
        this.label = label;
        this.detail = detail;
        this.slot = slot;
    }

    /**
     * Sets caseId 0. target holds onValueChange and handler holds onEvent.
     */
    public PremiumScreenLambda(boolean enabled, FocusRequester shape, Function1 onEvent, String content, Function1 onValueChange, MutableState detail, MutableState slot, String label) {
        this.caseId = 0;
        this.enabled = enabled;
        this.source = shape;
        this.handler = onEvent;
        this.content = content;
        this.target = onValueChange;
        this.detail = detail;
        this.slot = slot;
        this.label = label;
    }
}
