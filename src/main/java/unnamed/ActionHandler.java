/*
 * A Function1 whose behaviour is chosen by the integer kind fixed at construction. invoke switches
 * on kind and casts the argument to the type that branch expects. Depending on the branch, it
 * returns Unit, a Boolean, an Integer, a newly built object or a value read from the argument.
 * Some branches change their argument in place (JSON objects, semantics receivers), one passes the
 * argument to every registered listener, and one paints onto a drawing scope. Any throwable,
 * including checked JSON exceptions, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.content.res.Resources;

import java.util.List;

import org.json.JSONObject;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.font.FontFamily;

import kotlin.Pair;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionHandler implements Function1 {
    /**
     * Selects the invoke branch: values 0 to 28 have their own cases, and any other value falls to
     * the default branch.
     */
    public final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        // An argument of the wrong type for the current kind fails its cast with
        // ClassCastException, which the catch passes on as is.
        try {
            switch (this.kind) {
                case 0:
                    // The cast only checks the argument's type; this branch returns true whatever
                    // the event holds.
                    SheetEvent sheetButtonClick = (SheetEvent) object;
                    return true;
                case 1:
                    DialogHostHelper.setState((SemanticsPropertyReceiver) object, "正在加载");
                    return Unit.INSTANCE;
                case 2:
                    Resources resources = (Resources) object;
                    return Boolean.FALSE;
                case 3:
                    DialogHostHelper.setState((SemanticsPropertyReceiver) object, "操作菜单");
                    return Unit.INSTANCE;
                case 4:
                    // The loop runs entirely under ListenerRegistry.lock, and each listener is
                    // called with the same argument in list order; the list is read directly, not
                    // copied.
                    synchronized (ListenerRegistry.lock) {
                        List<Function1> snapshot = ListenerRegistry.listeners;
                        int size = snapshot.size();
                        for (int i = 0; i < size; i++) {
                            snapshot.get(i).invoke(object);
                        }
                    }
                    return Unit.INSTANCE;
                case 5:
                    LayerOps.setCompositingStrategy((GraphicsLayer) object, 1);
                    return Unit.INSTANCE;
                case 6: {
                    // Draws a gradient band spanning y from -extent to inset across the full
                    // width, then a solid rectangle from y = inset to the bottom. At density 1
                    // with a height of 100, the band covers -12..8 and the fill covers 8..100, a
                    // fill height of 92.
                    PaintScope scope = PaintScope.of(object);
                    float extent = scope.toPx(12);
                    float inset = scope.toPx(8);
                    long color = ColorConstants.DEFAULT_COLOR;
                    float top = -extent;
                    // Offsets and sizes are packed as two floats: x in the high 32 bits, y in the low 32 bits
                    PaintScope.drawBrushRect(scope, ColorUtils.createGradient(0.0F, top, inset, 2, color),
                            (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32))) << 32
                                    | Float.floatToRawIntBits(extent + inset) & 0xffffffffL, 0.0F, null, 0, 120);
                    long fillOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL;
                    float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                    float remaining = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - inset;
                    // Clamps at zero so a scope shorter than the inset gets an empty fill rather
                    // than a negative height; for example, height 5 with inset 8 gives 0.
                    float fillHeight = !(remaining < 0.0F) ? remaining : 0.0F;
                    PaintScope.drawColorRect(scope, color, fillOffset,
                            (long) Float.floatToRawIntBits(width) << 32
                                    | Float.floatToRawIntBits(fillHeight) & 0xffffffffL, 0.0F, null, 120);
                    return Unit.INSTANCE;
                }
                case 7: {
                    ((Boolean) object).booleanValue();
                    ValueKey valueKey = ValueKeys.DEFAULT;
                    return Unit.INSTANCE;
                }
                case 8:
                    // A missing or non-numeric "position" yields Integer.MAX_VALUE.
                    return ((JSONObject) object).optInt("position", Integer.MAX_VALUE);
                case 9:
                    // Returns the nested sentence's id, or 0 when either "sentence" or its "id" is
                    // absent.
                    JSONObject sentence = ((JSONObject) object).optJSONObject("sentence");
                    return sentence != null ? Integer.valueOf(sentence.optInt("id")) : Integer.valueOf(0);
                case 10:
                    AppSettingsShortcut appPersonalShortcut = (AppSettingsShortcut) object;
                    return Unit.INSTANCE;
                case 11:
                    return (CharSequence) ((Pair) object).getSecond();
                case 12:
                    return ((FatalLevel) object).value;
                case 13:
                    ((Integer) object).intValue();
                    return null;
                case 14:
                    List values = (List) object;
                    // Expects a list of at least two numbers; for example, [3, 40] builds a
                    // LazyListState with first visible item index 3 and scroll offset 40.
                    return new LazyListState(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue());
                case 15:
                    FontFamily zoomPlacement = (FontFamily) object;
                    return Unit.INSTANCE;
                case 16:
                    AndroidTextStyle2 textFieldValue = (AndroidTextStyle2) object;
                    return Unit.INSTANCE;
                case 17:
                    List items = (List) object;
                    return Unit.INSTANCE;
                case 18:
                    PlatformTextStyle textUpdate = (PlatformTextStyle) object;
                    return Unit.INSTANCE;
                case 19:
                    ((Long) object).longValue();
                    return Unit.INSTANCE;
                case 20: {
                    StateSegment segment = (StateSegment) object;
                    PlaybackKey playbackKey = PlaybackRules.KEY;
                    ImageState state = (ImageState) segment.initialState();
                    ImageState targetState = (ImageState) segment.targetState();
                    int ordinal;
                    // Uses an offset of -1 when the resolved transition between the initial and
                    // target image states has ordinal 1 or 3, and 0 otherwise, with centred
                    // alignment and arrangement.
                    return new LayoutScope3(Alignment.Companion.getCenter(), Arrangement.INSTANCE.getCenter(),
                            (ordinal = PlaybackRules.resolve(state, targetState).ordinal()) == 1 || ordinal == 3 ? -1.0f : 0.0f, null);
                }
                case 21:
                    return PlaybackRules.describe((ImageState) object);
                case 22:
                    Integer integer = (Integer) object;
                    integer.intValue();
                    return integer;
                case 23:
                    return ((State) object).getValue();
                case 24:
                    return ((State) object).getValue();
                case 25: {
                    Pair[] metadataPairs = new Pair[2];
                    JSONObject uploadParams = (JSONObject) object;
                    // Marks the upload JSON as failed in place. The pair from buildShareAction
                    // supplies the message text and a failure_action object. The message goes into
                    // a metadata object with an empty failure_code, and upload_files is removed
                    // afterwards.
                    Pair buildShareAction = ErrorActionHelper.buildShareAction(uploadParams);
                    String messageText = (String) buildShareAction.getFirst();
                    JSONObject actionJson = (JSONObject) buildShareAction.getSecond();
                    // JSONObject.put returns the same object, so metadataJson is uploadParams
                    // itself and the metadata is written onto the argument.
                    JSONObject metadataJson = uploadParams.put("status", "failed").put("interrupted", false).put("failure_action", actionJson);
                    metadataPairs[0] = new Pair("failure_message", messageText);
                    metadataPairs[1] = new Pair("failure_code", "");
                    metadataJson.put("metadata", JsonUtils.objectOf(metadataPairs));
                    uploadParams.remove("upload_files");
                    return Unit.INSTANCE;
                }
                case 26:
                    ((JSONObject) object).put("interrupted", true);
                    return Unit.INSTANCE;
                case 27:
                    ((JSONObject) object).put("interrupted", true);
                    return Unit.INSTANCE;
                case 28:
                    // Unwraps two levels; the holder's value must be a ResultValue, or the cast
                    // fails.
                    return ((ResultValue) ((ResultHolder) object).value).value;
                default:
                    // Any kind outside 0 to 28 treats the argument as a semantics receiver and
                    // sets a fixed label on it.
                    DialogHostHelper.setState((SemanticsPropertyReceiver) object, "查看全部素材");
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself, so this throw is never executed; it only lets the
            // catch block end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // The kind is fixed to 15 regardless of the arguments.
    public ActionHandler(int kind, ListLayoutInfo listLayoutInfo) {
        this.kind = 15;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged even
        // when it is checked.
        throw (T) thrown;
    }
}
