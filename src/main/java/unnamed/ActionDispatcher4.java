package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 covering many separate actions chosen by actionType. value must have the type that
 * the selected case casts to, or the case throws ClassCastException. Any unlisted type falls to
 * default, which treats value as a Throwable.
 */
public final class ActionDispatcher4 implements Function1 {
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

        Unit unit = Unit.INSTANCE;

        switch (actionType) {
            case 0:
                // optInt returns 0 when "id" is missing or not numeric, so this yields "0" instead
                // of throwing.
                return String.valueOf(((JSONObject) value).optInt("id"));
            case 1:
                PredicateInput input = (PredicateInput) value;
                float defaultValue = FloatDefaults.value;
                // Always returns true, whatever the input.
                return Boolean.TRUE;
            case 2:
                DialogTexts.clear((DialogHost) value);
                return unit;
            case 3:
                DialogHost dialog = (DialogHost) value;
                TextSpec[] actionTextResId = DialogTexts.texts;
                dialog.addAction(DialogActions.flag, unit);
                return unit;
            case 4:
                Bracketed bracketed = (Bracketed) value;
                StringBuilder result = new StringBuilder();
                result.append("[");
                result.append(bracketed.label);
                result.append(", ");

                return StringUtils2.wrap(result, bracketed.value, ')');

            case 5:
                ActionDispatcher dispatcher = ((ActionHolder) value).dispatcher;
                // The holder may carry no dispatcher; in that case nothing runs.
                if (dispatcher != null) {
                    dispatcher.run();
                }
                return unit;

            case 6:
                return StringUtils2.prefix("# ", (String) value);

            case 7:
                DialogTexts.setText((DialogHost) value, "句子加载中");
                return unit;
            case 8:
                return StringUtils2.prefix("# ", (String) value);
            case 9:
                DialogTexts.setText((DialogHost) value, "整理笔记中");
                dialog = (DialogHost) value;
                ContentColor color = ContentColor.preset;
                DialogAction action = DialogActions.color;
                actionTextResId = DialogTexts.texts;
                TextSpec name = actionTextResId[1];
                dialog.addAction(action, color);
                return unit;
            case 10:
                DialogTexts.setText((DialogHost) value, "接听朋友来电");
                return unit;
            case 11:
                LayoutScope3 enter = ComposeLayout.create(TransitionSpecs.fadeIn(AppUtils.sized(
                                300,
                                2,
                                AnimationDefaults.spec
                        ),
                        2), TransitionDefaults.DEFAULT);

                StateHolder bounds = new StateHolder(15, (byte) 0);

                enter.renderer = new Renderer(false, bounds);

                return enter;
            case 12:
                dialog = (DialogHost) value;
                SharedValue sharedValue = SharedDefaults.value;
                return unit;
            case 13:
                DialogTexts.setText((DialogHost) value, "跳过");

                return unit;
            case 14:
                DialogTexts.setText((DialogHost) value, "罗斯：There is no way I am letting you drive this car.。我绝不会让你开这辆车。。"
                        + "轻点重播");

                return unit;
            case 15:
                // 播放原声
                String value3 = "播放原声";
                DialogTexts.setText((DialogHost) value, value3);

                return unit;
            case 16:
                DrawScope drawScope = (DrawScope) value;

                // The alpha is the converted 32 over the height, kept within [0.001, 1]. For
                // example, 32 px on a 640 px height gives 0.05.
                float thresholdPx = drawScope.toPx(32);
                // the lower 32 bits of the packed size hold the height
                float sizeHeight = Float.intBitsToFloat((int) (drawScope.packedSize() & 0xffffffffL));

                float fraction = 0.001f;
                float max = 1.0f;

                DrawScope.draw(drawScope,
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

                float lengthPx = drawScope.toPx(210);
                DrawLambda drawLambda = new DrawLambda(2, lengthPx);
                sharedValue = SharedDefaults.value;
                long pivot = drawScope.nowNanos();
                LayoutScope2 canvas = drawScope.canvasState();

                // The canvas state and the underlying canvas are both saved before scaling. The
                // finally block restores them even if the lambda throws, so the 1.8 x 0.85 scale
                // does not carry into later drawing.
                long savedState = canvas.save();
                canvas.getCanvas().save();
                try {
                    ((DrawTransform) canvas.transform).scale(1.8F, 0.85F, pivot);
                    drawLambda.invoke(drawScope);
                } finally {
                    StringUtils2.restore(canvas, savedState);
                }

                return unit;
            case 18:
                dialog = (DialogHost) value;
                List items = SharedLists.items;
                return unit;
            case 19:
                DrawContext drawContext = (DrawContext) value;
                // The content is drawn first, so the gradient below is painted on top of it.
                drawContext.drawContent();

                // The edge colour is at 0 and 1 and the centre colour spans 0.13 to 0.9, so the
                // fade covers the top 13% and the bottom 10% of the height.
                JsonPair[] stops = new JsonPair[4];
                long edge = Color.EDGE;
                stops[0] = new JsonPair(0.0F, new Color(edge));
                long center = Color.CENTER;
                stops[1] = new JsonPair(0.13F, new Color(center));
                stops[2] = new JsonPair(0.9F, new Color(center));
                stops[3] = new JsonPair(1.0F, new Color(edge));

                DrawScope.draw(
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
                NodeFactory1 option = (NodeFactory1) value;

                int overscrollFlag = OverscrollFlags.value;
                NodeFactory2 contextKey = CompositionLocals.localContext;
                Context context = (Context) ComposeIntUtils.lookup(option, contextKey);

                NodeFactory2 densityKey = DensityLocals.key;
                Density density = (Density) ComposeIntUtils.lookup(option, densityKey);

                NodeFactory2 overscrollKey = OverscrollLocals.key;
                OverscrollConfig config = (OverscrollConfig) ComposeIntUtils.lookup(option, overscrollKey);

                // The effect is created only when an OverscrollConfig is provided; without one
                // this returns null.
                return config != null
                        ? new AndroidEdgeEffectOverscrollEffect(context, density, config.glowColor, config.drawPadding)
                        : null;
            case 21:
                // Cases 21, 26, 27 and default all return the cause, which is null when none was
                // set.
                return ((Throwable) value).getCause();
            case 22:
                DialogTexts.setText((DialogHost) value, "六位短信验证码");
                DialogTexts.setButton((DialogHost) value, AutofillHints.smsOtpCode);

                return unit;
            case 23:
                // 手机号
                String locale = "手机号";
                DialogTexts.setText((DialogHost) value, locale);
                return unit;
            case 24:
                // 清空手机号
                locale = "清空手机号";
                DialogTexts.setText((DialogHost) value, locale);
                return unit;
            case 25:
                DialogTexts.setState((DialogHost) value, 0);
                return unit;
            case 26:
                return ((Throwable) value).getCause();
            case 27:
                return ((Throwable) value).getCause();
            case 28:
                // A throwable with an empty stack trace yields null.
                StackTraceElement element = (StackTraceElement) CollectionUtils.firstOrNull(((Throwable) value).getStackTrace());
                return element != null ? StackFrames.describe(element) : null;
            default:
                return ((Throwable) value).getCause();
        }
    }
}
