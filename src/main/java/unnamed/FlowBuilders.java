package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** Static holder of merged helpers (see build/names.tsv rows FlowBuilders.*); add members as needed. */
public final class FlowBuilders {
    private FlowBuilders() {
    }

    /** Two floats packed in one long (first in the high half): CommonUtils.packFloats. */
    public static long pack(float first, float second) {
        return CommonUtils.packFloats(first, second);
    }

    /** kotlin.text.StringsKt.take(text, n): the first n characters. */
    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    /**
     * Opens this app's page of the system settings; a failed launch hands "无法打开系统设置" to
     * onError (ContactActions kind 1).
     */
    public static void open(Context context, Function1 onError) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.parse("package:" + context.getPackageName()));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            onError.invoke("\u65e0\u6cd5\u6253\u5f00\u7cfb\u7edf\u8bbe\u7f6e");
        }
    }

    /** Spacer(composer, modifier) = Spacer; rememberLambdaKey(composer) = the haptic tick (ComposeUtils.rememberFeedback) as a ValueKey. */
    public static void Spacer(Composer composer, Modifier modifier) {
        ComposeUtils.spacer(composer, modifier);
    }

    public static ValueKey rememberLambdaKey(Composer composer) {
        final Function1 feedback = ComposeUtils.rememberFeedback(composer);
        return new ValueKey() {
            @Override
            public Object invoke(Object value) {
                return feedback.invoke(value);
            }
        };
    }

    /** Spacer(modifier). */
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    /** rememberHandler(composer) = rememberLambdaKey (the haptic tick as a ValueKey). */
    public static ValueKey rememberHandler(Composer composer) {
        return rememberLambdaKey(composer);
    }

    /** The composition's key hash as a layout node records it. */
    public static int currentHash(androidx.compose.runtime.Composer composer) {
        return Long.hashCode(composer.getCompositeKeyHashCode());
    }

    /** Modifier.onGloballyPositioned(callback). */
    public static androidx.compose.ui.Modifier withCallback(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 callback) {
        return androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, callback);
    }

    /** the practice dialog's finish tick as a remembered ValueKey (PracticeUi.rememberCurrentCallback). */
    public static ValueKey rememberCurrentCallback(Composer composer) {
        return PracticeUi.rememberCurrentCallback(composer);
    }

    /**
     * The voice input's feedback sink: a Function1 taking a SendAction and performing a haptic
     * feedback (STRONG, FAIL and ABANDON a long press, SOFT and INSTANCE a handle move).
     */
    public static kotlin.jvm.functions.Function1 currentValue(androidx.compose.runtime.Composer composer) {
        final androidx.compose.ui.hapticfeedback.HapticFeedback haptics = (androidx.compose.ui.hapticfeedback.HapticFeedback)
                composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalHapticFeedback());
        return VoiceFeedback.sink(haptics);
    }
}
