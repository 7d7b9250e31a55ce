/*
 * Maps one input object to a result by the fixed actionType chosen at construction, so one class
 * serves many unrelated callbacks. The single invoke casts its argument to whatever type the
 * chosen case expects, so a mismatched argument throws ClassCastException. Some cases have side
 * effects only, such as setting semantics text or drawing on a DrawScope, and return Unit. Others
 * compute a value: a string, Boolean.TRUE, a ContentTransform, an overscroll effect, or something
 * from a Throwable. Any actionType outside 0 to 28 falls to the default case, which treats the
 * argument as a Throwable.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.SizeTransform;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;

import java.util.List;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher4 implements Function1 {
    /**
     * Picks the switch case; it is final, so one instance always behaves the same way.
     */
    public final int actionType;

    public ActionDispatcher4(int actionType) {
        this.actionType = actionType;
    }

    /**
     * Handles the given value according to the action type.
     *
     * @param value the input value to be processed
     * @return the result of the action; {@link Unit#INSTANCE} for actions without a result
     */
    @Override
    public final Object invoke(Object value) {
        int actionType = this.actionType;

        // Every case that only has side effects returns this shared Unit instance.
        Unit unit = Unit.INSTANCE;

        switch (actionType) {
            case 0:
                // optInt yields 0 when "id" is missing or not numeric, so the result is "0" rather
                // than null; {"id":42} gives "42".
                return String.valueOf(((JSONObject) value).optInt("id"));
            case 1:
                PredicateInput input = (PredicateInput) value;
                float defaultValue = FloatDefaults.value;
                // The result is always true, but the argument must still be a PredicateInput or
                // the cast above throws.
                return Boolean.TRUE;
            case 2:
                DialogTexts.clear((SemanticsPropertyReceiver) value);
                return unit;
            case 3:
                SemanticsPropertyReceiver dialog = (SemanticsPropertyReceiver) value;
                TextSpec[] actionTextResId = DialogTexts.texts;
                // Unit itself is passed as the value paired with DialogActions.flag.
                DialogTexts.addAction(dialog, DialogActions.flag, unit);
                return unit;
            case 4:
                Bracketed bracketed = (Bracketed) value;
                StringBuilder result = new StringBuilder();
                result.append("[");
                result.append(bracketed.label);
                result.append(", ");

                // The buffer now holds "[" + label + ", " and is handed to StringUtils2.wrap with
                // the value and ')'; whatever wrap returns becomes the result.
                return StringUtils2.wrap(result, bracketed.value, ')');

            case 5:
                Runnable dispatcher = ((ActionHolder) value).dispatcher;
                // A holder without a dispatcher is a no-op, not an error.
                if (dispatcher != null) {
                    dispatcher.run();
                }
                return unit;

            case 6:
                // Case 8 does exactly the same thing; both pass "# " and the string to
                // StringUtils2.prefix.
                return StringUtils2.prefix("# ", (String) value);

            case 7:
                // Cases 7, 10, 13, 14, 15, 23 and 24 differ only in the fixed label they write.
                DialogTexts.setText((SemanticsPropertyReceiver) value, "句子加载中");
                return unit;
            case 8:
                return StringUtils2.prefix("# ", (String) value);
            case 9:
                // Sets the label first, then adds the DialogActions.color action carrying
                // ContentColor.preset on the same receiver.
                DialogTexts.setText((SemanticsPropertyReceiver) value, "整理笔记中");
                dialog = (SemanticsPropertyReceiver) value;
                ContentColor color = ContentColor.preset;
                DialogAction action = DialogActions.color;
                actionTextResId = DialogTexts.texts;
                TextSpec name = actionTextResId[1];
                DialogTexts.addAction(dialog, action, color);
                return unit;
            case 10:
                DialogTexts.setText((SemanticsPropertyReceiver) value, "接听朋友来电");
                return unit;
            case 11:
                // Enter side is a fade-in driven by a tween built from 300, 2 and fast-out-slow-in
                // easing; the exit side is none, so outgoing content is not animated.
                ContentTransform enter = AnimatedContentKt.togetherWith(TransitionSpecs.fadeIn(AppUtils.tween(
                                300,
                                2,
                                EasingKt.getFastOutSlowInEasing()
                        ),
                        2), ExitTransition.Companion.getNone());

                // clip is false, and size changes animate with a spring of damping ratio 1.0 and
                // stiffness 400 regardless of the from and to sizes.
                SizeTransform bounds = AnimatedContentKt.SizeTransform(false, (from, to) -> AnimationSpecKt.spring(1.0F, 400.0F, null));

                // using attaches the size transform to the content transform; the combined
                // transform is the result.
                enter = ((AnimatedContentTransitionScope) value).using(enter, bounds);

                return enter;
            case 12:
                dialog = (SemanticsPropertyReceiver) value;
                SharedValue sharedValue = SharedDefaults.value;
                return unit;
            case 13:
                DialogTexts.setText((SemanticsPropertyReceiver) value, "跳过");

                return unit;
            case 14:
                DialogTexts.setText((SemanticsPropertyReceiver) value, "罗斯：There is no way I am letting you drive this car.。我绝不会让你开这辆车。。"
                        + "轻点重播");

                return unit;
            case 15:
                // 播放原声
                String value3 = "播放原声";
                DialogTexts.setText((SemanticsPropertyReceiver) value, value3);

                return unit;
            case 16:
                DrawScope drawScope = (DrawScope) value;

                // Converts 32 through DrawFacade.toPx so the threshold scales with the scope's
                // density.
                float thresholdPx = DrawFacade.toPx(drawScope, 32);
                // the lower 32 bits of the packed size hold the height
                float sizeHeight = Float.intBitsToFloat((int) (DrawFacade.size(drawScope.getDrawContext()) & 0xffffffffL));

                float fraction = 0.001f;
                float max = 1.0f;

                // The ratio is clamped into [0.001, 1]: a threshold of 64 px over a height of 640
                // gives 0.1, and over 32 px it is capped at 1.
                DrawFacade.drawRect(drawScope,
                        ColorUtils.withAlpha(PlanParser.clamp(thresholdPx / sizeHeight, fraction, max), 0.0F, 0.0F, 13, 0L),
                        0L,
                        0L,
                        0.0F,
                        null,
                        0,
                        126
                );

                return unit;
            case 17:
                drawScope = (DrawScope) value;

                float lengthPx = DrawFacade.toPx(drawScope, 210);
                // Draws lengthPx-based content through DrawLambda with the canvas transformed
                // below.
                DrawLambda drawLambda = new DrawLambda(2, lengthPx);
                sharedValue = SharedDefaults.value;
                long pivot = DrawFacade.center(drawScope);
                DrawContext canvas = drawScope.getDrawContext();

                // The size is captured before save() and given to StringUtils2.restore in the
                // finally block, so restoring runs even if the drawing throws.
                long savedState = DrawFacade.size(canvas);
                canvas.getCanvas().save();
                try {
                    // Scales by 1.8 and 0.85 about the scope's centre before drawing, and leaves
                    // that centre point fixed.
                    DrawFacade.scale(canvas.getTransform(), 1.8F, 0.85F, pivot);
                    drawLambda.invoke(drawScope);
                } finally {
                    StringUtils2.restore(canvas, savedState);
                }

                return unit;
            case 18:
                dialog = (SemanticsPropertyReceiver) value;
                List items = SharedLists.items;
                return unit;
            case 19:
                ContentDrawScope drawContext = (ContentDrawScope) value;
                // Content is drawn first so the gradient rectangle lands on top of it.
                drawContext.drawContent();

                // Edge colour at 0 and 1, centre colour held from 0.13 to 0.9, so only the two
                // margins fade.
                Pair[] stops = new Pair[4];
                long edge = Color2.EDGE;
                stops[0] = new Pair(0.0F, new Color2(edge));
                long center = Color2.CENTER;
                stops[1] = new Pair(0.13F, new Color2(center));
                stops[2] = new Pair(0.9F, new Color2(center));
                stops[3] = new Pair(1.0F, new Color2(edge));

                DrawFacade.drawRect(
                        drawContext,

                        Gradients.vertical(stops, 0.0F, 0.0F, 14),

                        0L,

                        0L,

                        0.0F,

                        null,
                        6,

                        62
                );

                return unit;
            case 20:
                CompositionLocalConsumerModifierNode option = (CompositionLocalConsumerModifierNode) value;

                int overscrollFlag = OverscrollFlags.value;
                ProvidableCompositionLocal contextKey = CompositionLocals.localContext;
                Context context = (Context) ComposeIntUtils.lookup(option, contextKey);

                ProvidableCompositionLocal densityKey = CompositionLocals.localDensity;
                Density density = (Density) ComposeIntUtils.lookup(option, densityKey);

                ProvidableCompositionLocal overscrollKey = OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration();
                OverscrollConfiguration config = (OverscrollConfiguration) ComposeIntUtils.lookup(option, overscrollKey);

                // Context and density are looked up too, but only a non-null overscroll
                // configuration decides the result; without one the case returns null.
                return config != null
                        ? OverscrollEffects.fromNode(option)
                        : null;
            case 21:
                // getCause may itself be null; cases 26, 27 and default behave identically.
                return ((Throwable) value).getCause();
            case 22:
                DialogTexts.setText((SemanticsPropertyReceiver) value, "六位短信验证码");
                DialogTexts.setButton((SemanticsPropertyReceiver) value, ContentType.Companion.getSmsOtpCode());

                return unit;
            case 23:
                // 手机号
                String locale = "手机号";
                DialogTexts.setText((SemanticsPropertyReceiver) value, locale);
                return unit;
            case 24:
                // 清空手机号
                locale = "清空手机号";
                DialogTexts.setText((SemanticsPropertyReceiver) value, locale);
                return unit;
            case 25:
                // Sets state 0 on the receiver and adds no text.
                DialogTexts.setState((SemanticsPropertyReceiver) value, 0);
                return unit;
            case 26:
                return ((Throwable) value).getCause();
            case 27:
                return ((Throwable) value).getCause();
            case 28:
                // An empty stack trace yields null instead of a description.
                StackTraceElement element = (StackTraceElement) CollectionUtils.firstOrNull(((Throwable) value).getStackTrace());
                return element != null ? StackFrames.describe(element) : null;
            default:
                // Any unlisted actionType lands here and needs a Throwable argument.
                return ((Throwable) value).getCause();
        }
    }
}
