package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Updater steps: updateNode/set = Updater.set (a64.p0); applyNodeCallback/setKeyHash(c, block) = Updater.reconcile (a64.m0). */
public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static void updateNode(Function2 setter, Composer composer, Object value) {
        a64.p0(setter, composer, value);
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        a64.p0(setter, composer, value);
    }

    public static void applyNodeCallback(Composer composer, Function1 block) {
        a64.m0(composer, block);
    }

    /** Runs block as a read of the node's observed state (stand-in nodes: the block runs once). */
    public static void observeReads(Object node, kotlin.jvm.functions.Function0 block) {
        block.invoke();
    }

    /** (VoiceInputContent) content shown while flags[index] holds. */
    public static void provideFlags(boolean[] flags, int index, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-1);
        if (index < flags.length && flags[index]) {
            content.invoke(composer, 0);
        }
        composer.endReplaceGroup();
    }

    /** (VoiceInputContent) Modifier.focusRequester(requester). */
    public static androidx.compose.ui.Modifier withFocusRequester(androidx.compose.ui.Modifier modifier, androidx.compose.ui.focus.FocusRequester requester) {
        return androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, requester);
    }
}
