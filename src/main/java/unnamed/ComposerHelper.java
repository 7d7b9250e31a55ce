package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Updater steps of inlined Layout calls: set/p0 = Updater.set (a64.p0); init/update/apply/applyUpdate/m0 = Updater.reconcile (a64.m0). */
public final class ComposerHelper {
    private ComposerHelper() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        a64.p0(setter, composer, value);
    }

    public static void p0(Function2 setter, Composer composer, Object value) {
        a64.p0(setter, composer, value);
    }

    public static void init(Composer composer, Function1 block) {
        a64.m0(composer, block);
    }

    public static void update(Composer composer, Function1 block) {
        a64.m0(composer, block);
    }

    public static void apply(Composer composer, Function1 block) {
        a64.m0(composer, block);
    }

    public static void applyUpdate(Composer composer, Function1 block) {
        a64.m0(composer, block);
    }

    public static void m0(Composer composer, Function1 block) {
        a64.m0(composer, block);
    }

    /** The play button of a sentence's audio (url; text as its description); mask bits: defaulted arguments. */
    public static void AudioButton(String url, String text, boolean enabled, boolean compact, Composer composer, int changed, int mask) {
        AppViews.audioButton(url, text, composer, 0);
    }

    /** Updater.reconcile(block) (a64.m0). */
    public static void applyCallback(Composer composer, Function1 block) {
        a64.m0(composer, block);
    }
}
