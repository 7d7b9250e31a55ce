package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Shape;

/** Static helpers (Kotlin collection builders, more added where callers need them). */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** setOf(elements): a read-only set keeping the iteration order. */
    public static Set setOf(Object... elements) {
        return SetsKt.setOf(elements);
    }

    /** listOf(elements). */
    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** The packed TextUnit of size sp. */
    public static long sp(int size) {
        return ComposeBridge.sp(size);
    }

    /** clickable(enabled, label, role, onClick) with defaults mask as i64.F. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, ClickRole role, Function0 onClick, int mask) {
        return i64.F(modifier, enabled, onClickLabel, role == null ? null : new wu2(role.value), onClick, mask);
    }

    /** Material3 HorizontalDivider(modifier); the thickness and colour arguments keep their defaults. */
    public static void horizontalDivider(Modifier modifier, long color, Object thickness, Composer composer, int changed, int mask) {
        ComposeBridge.horizontalDivider((mask & 1) != 0 ? null : modifier, composer, 0);
    }

    /** The in-app page of the URL message (terms, privacy); nothing while null; onDismiss closes it. */
    public static void messageDialog(String message, Function0 onDismiss, Composer composer, int changed) {
        ComposeBridge.webPage(message, onDismiss, composer, 0);
    }

    /** The hairline width (1 px) in dp. */
    public static float hairline(androidx.compose.runtime.Composer composer) {
        return ResourceHelpers.hairline(composer);
    }

    /** painterResource(id) as a PainterRef. */
    public static PainterRef painterResource(int id, androidx.compose.runtime.Composer composer, int changed) {
        return SetOpsComposables.painterResource(id, composer, changed);
    }

    /** SubcomposeLayout(modifier, policy). */
    public static void subcomposeLayout(Modifier modifier, Block2 policy, androidx.compose.runtime.Composer composer, int changed, int mask) {
        SetOpsComposables.subcomposeLayout(modifier, policy, composer, changed, mask);
    }

    /** Bitmap.Config of an ImageBitmapConfig value (0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16, 4 HARDWARE). */
    public static android.graphics.Bitmap.Config toBitmapConfig(int config) {
        return SetOpsComposables.toBitmapConfig(config);
    }

    /** Canvas(modifier, onDraw). */
    public static void renderCard(Modifier modifier, Function1 onDraw, androidx.compose.runtime.Composer composer, int changed) {
        AppViews.canvas(modifier, onDraw, composer, 0);
    }

    /** rememberComposableLambda(key, block) (y7.T). */
    public static ComposableLambda composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return y7.T(key, block, composer);
    }

    /** wrapContentSize-like centring box: fillMaxSize(fraction) with mask bit 0 = fraction defaulted (1). */
    public static Modifier fillMaxSize(float fraction, int mask, int unused, Modifier modifier) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, (mask & 1) != 0 ? 1.0F : fraction);
    }

    /** background(modifier, packed colour, shape). */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ComposeBridge.background(modifier, color, shape);
    }

    /** Long presses on the modifier's area call block with the pressed Offset. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.compose.ui.Modifier withLongClickHandler(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return GestureModifiers.onLongPress(modifier, block);
    }

    /** drawWithContent(onDraw) (ContentDrawScope block). */
    public static Modifier withTouchHandler(Modifier modifier, Function1 onDraw) {
        return androidx.compose.ui.draw.DrawModifierKt.drawWithContent(modifier, onDraw);
    }

    /** A bitmap of w x h for an image config (0 argb8888, 1 alpha8, 2 rgb565, 3 f16); mask ignored. */
    public static BitmapHolder createBitmap(int width, int height, int config, int mask) {
        android.graphics.Bitmap.Config c = config == 1 ? android.graphics.Bitmap.Config.ALPHA_8
                : config == 2 ? android.graphics.Bitmap.Config.RGB_565
                : config == 3 ? android.graphics.Bitmap.Config.RGBA_F16 : android.graphics.Bitmap.Config.ARGB_8888;
        return new BitmapHolder(android.graphics.Bitmap.createBitmap(width, height, c));
    }

    /** clip(modifier, shape) = Modifier.clip. */
    public static Modifier clip(Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }

    /** rememberSaveable(inputs, init) with the auto saver. */
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, init, composer, changed & 0x70);
    }
}
