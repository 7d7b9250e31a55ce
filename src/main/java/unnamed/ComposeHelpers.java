package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.RotateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Static helpers: null checks and equality of Kotlin's Intrinsics, and more. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static boolean safeEquals(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParam(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static int compareInts(int a, int b) {
        return Intrinsics.compare(a, b);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static <T> androidx.compose.runtime.MutableState<T> mutableStateOf(T value) {
        return AppHelpers.createMutableState(value);
    }

    /** A transcript line's text (selectable), colour packed (mask bit 4 = default colour). */
    public static void TranscriptText(String text, Modifier modifier, boolean selectable, int maxLines, long color, long fontSize, Object style,
            boolean softWrap, Function1 onTextLayout, Composer composer, int changed, int mask) {
        AppViews.transcriptText(text, (mask & 2) != 0 ? null : modifier, selectable, (mask & 16) != 0 ? 0L : color, (mask & 32) != 0 ? 0L : fontSize,
                composer, 0);
    }

    /** The same text as TranscriptText, always selectable. */
    public static void selectableText(String text, Modifier modifier, boolean selectable, int maxLines, long color, long fontSize, Object style,
            boolean softWrap, Function1 onTextLayout, Composer composer, int changed, int mask) {
        TranscriptText(text, modifier, true, maxLines, color, fontSize, style, softWrap, onTextLayout, composer, changed, mask);
    }

    public static Modifier alpha(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    public static Modifier rotate(Modifier modifier, float degrees) {
        return RotateKt.rotate(modifier, degrees);
    }

    /** clickable(enabled, label, role, onClick); mask bits 0-2: enabled, label, role defaulted. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, SemanticRole role, Function0 onClick, int mask) {
        return i64.F(modifier, enabled, onClickLabel, role == null ? null : new wu2(role.value), onClick, mask);
    }

    /** The avatar image at url (ProfileViews.avatarImage); mask bit 2: no placeholder. */
    public static void avatarImage(String url, androidx.compose.ui.Modifier modifier, Object placeholder,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        ProfileViews.avatarImage(url, modifier, placeholder, composer, 0, mask & 4);
    }

    /** Asks a stand-in node to refresh its semantics (it keeps none: nothing to do). */
    public static void invalidate(Object node) {
    }

    /**
     * Fills the draw area with a top-to-bottom gradient of the given Color2 list (the paper
     * shading under AnimationAction kind 6's fade), drawn on the native canvas.
     */
    public static void animateSpinner(androidx.compose.ui.graphics.drawscope.DrawScope scope, java.util.List colors) {
        long size = DrawScopeSupportKt.size(scope);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            // An sRGB Compose colour keeps its ARGB int in the high 32 bits.
            argb[i] = (int) (((Color2) colors.get(i)).value >>> 32);
        }
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setShader(new android.graphics.LinearGradient(0.0f, 0.0f, 0.0f, height, argb, null, android.graphics.Shader.TileMode.CLAMP));
        androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(scope.getDrawContext().getCanvas()).drawRect(0.0f, 0.0f, width, height, paint);
    }

    /** coil3 Image to an android Bitmap at its own size (Image.toBitmap()). */
    public static android.graphics.Bitmap toBitmap(coil3.Image image) {
        return coil3.Image_androidKt.toBitmap(image, image.getWidth(), image.getHeight());
    }

    /** (ComposeCardContent) label(text, modifier, ..., size sp, colour, ...): the text as a Text of that size and colour. */
    public static void label(String text, Modifier modifier, boolean flag, int size, long color, long background, Object icon, boolean flag2,
            Object onClick, Composer composer, int changed, int mask) {
        TextHelper.text(text, modifier, color, CallUiUtils.packIntToLong(size), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
    }
}
