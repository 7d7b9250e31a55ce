/*
 * Renders one of four composable bodies, chosen by kind, from four untyped slots. Kind 0 shows a
 * text card. Kind 1 shows a spacer and an indicator for one key. Kind 2 provides a flag array
 * around a remembered practice lambda. Other kinds render a chat controller's text, either as an
 * editable field or as read-only scrolling text. Each branch skips when the flags report no change
 * and the composer allows skipping. The editable field keeps a remembered TextFieldValue that is
 * bypassed whenever its text no longer matches the controller's text.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class VoiceInputContent implements Function2 {
    public final int kind;
    /**
     * The four slots are cast per branch in invoke, so their runtime types must match what that
     * kind expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The last argument is stored as kind and selects the branch; the first four fill the slots in
     * order.
     */
    public VoiceInputContent(Object p1, Object p2, Object p3, Object p4, int content) {
        this.kind = content;
        this.first = p1;
        this.second = p2;
        this.third = p3;
        this.fourth = p4;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // (flags & 3) == 2 means no change was reported; e.g. 2 skips, while 0 or 3
                // recomposes.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ContentCardsKt.TextCard((String) this.first, (JSONObject) second, (CoverStyle) this.third, (Action) this.fourth, composer, 0);
                }
                return result;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                Map results = (Map) this.third;
                String key = (String) this.first;
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (((Set) ((MutableState) second).getValue()).contains(key) && (results.get(key) != null || ((Set) ((MutableState) this.fourth).getValue()).contains(key))) {
                    float spacing = 16;
                    ViewSpacer.spacer(composer, SizeModifiers.height(Color3.EMPTY, spacing));
                    Indicator.indicator(0, composer, results.get(key) != null);
                }
                return result;
            }
            case 2: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeHelper.provideFlags((boolean[]) this.first, 1, ComposableLambda.remember(313723586, new PracticeLambda((PracticeViewModel) second, (MutableState) this.third, (Notifier) this.fourth, 5), composer), composer, 432);
                }
                return result;
            }
            default: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                ChatController controller = (ChatController) this.first;
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextStyle baseStyle = (TextStyle) composer.consume(MaterialButton2.LOCAL_STYLE);
                    long fontSize = ComposeHelpers2.sp(16);
                    long lineHeight = ComposeHelpers2.sp(24);
                    long textColor = Colors.primary;
                    // Copies the ambient style with the primary color, 16 font size, label weight
                    // and 24 line height; both the field and the read-only text use it.
                    TextStyle style = TextStyles.copy(baseStyle, textColor, fontSize, IntWrapper.LABEL_WEIGHT, null, 0L, null, lineHeight, null, null, 16646136);
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    Object emptySlot = EmptyValue.EMPTY;
                    // The state is created once, with a collapsed range at the text length; e.g.
                    // text "abc" gives a range of 3 to 3, putting it at the end.
                    if (remembered == emptySlot) {
                        int length;
                        remembered = ResultUtils.mutableStateOf(TextFields.value(controller.getText(), Matrix2.range(length = controller.getText().length(), length), 4));
                        composer.updateRememberedValue(remembered);
                    }
                    MutableState fieldState = (MutableState) remembered;
                    composer.endReplaceGroup();
                    int length;
                    // If the controller's text differs from the stored value, for instance after a
                    // change outside the field, a fresh value with a collapsed end range is used
                    // for this render; otherwise the stored value and its selection are kept.
                    TextFieldValue value = ComposeHelpers.areEqual(((TextFieldValue) fieldState.getValue()).getText(), controller.getText()) ? (TextFieldValue) fieldState.getValue() : TextFields.value(controller.getText(), Matrix2.range(length = controller.getText().length(), length), 4);
                    boolean editing = controller.isEditing();
                    Color3 base = Color3.EMPTY;
                    if (editing) {
                        composer.startReplaceGroup(312852159);
                        KeyboardOptions keyboard = TextFields.keyboard(0, 125);
                        Brush cursorBrush = TopupText.solidBrush(Colors.CURSOR);
                        // The field fills the width with 20 of padding, keeps its height between
                        // 24 and 174, and takes focus requests through the requester in the second
                        // slot.
                        Modifier fieldModifier = ComposeHelper.withFocusRequester(SizeModifiers.heightRange(BoxContainer.padAll(SizeModifiers.fillWidth(base, 1.0F), 20), 24, 174), (FocusRequester) second);
                        composer.startReplaceGroup(-1633490746);
                        boolean changed = composer.changedInstance(controller);
                        Object changeValue = composer.rememberedValue();
                        // The change handler captures the controller and the field state, and it
                        // is rebuilt only when the controller instance changes.
                        if (changed || changeValue == emptySlot) {
                            changeValue = new ActionLambda2(22, controller, fieldState);
                            composer.updateRememberedValue(changeValue);
                        }
                        Function1 onValueChange = (Function1) changeValue;
                        composer.endReplaceGroup();
                        TextFieldCompose.field(value, onValueChange, fieldModifier, false, style, keyboard, null, false, 7, 0, null, null, cursorBrush, ComposableLambda.remember(-1127455588, new ComposeLambda(11, controller), composer), composer, 806879232, 196608, 15768);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(313523154);
                        String text = controller.getText();
                        Counter dots = (Counter) this.fourth;
                        // Blank text becomes a single space while idle; otherwise it becomes a
                        // prefix followed by dots.get() periods, e.g. a count of 3 appends three
                        // dots.
                        if (StringUtils.isBlank(text)) {
                            if ((ChatState) controller.status.getValue() == ChatState.IDLE) {
                                text = " ";
                            } else {
                                text = StringUtils2.concat("正在听", NumberParser.repeat(dots.get(), "."));
                            }
                        }
                        // Uses the hint color whenever the controller's own text is blank,
                        // including when the substituted label is shown; the scroll state comes
                        // from the third slot.
                        MaterialButton2.text(text, ScrollHelpers.verticalScroll(SizeModifiers.heightRange(BoxContainer.padAll(SizeModifiers.fillWidth(base, 1.0F), 20), 24, 174), (ScrollState) this.third, false, 14), StringUtils.isBlank(controller.getText()) ? Colors.hint : textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064);
                        composer.endReplaceGroup();
                    }
                }
                return result;
            }
        }
    }
}
