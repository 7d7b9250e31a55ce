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

    /** setNodeValue = set (Updater.set); setNodeInit = init (Updater.reconcile). */
    public static void setNodeValue(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void setNodeInit(Composer composer, Function1 block) {
        init(composer, block);
    }

    /** renderAnchor(url, text, enabled, compact, composer, changed, mask) = AudioButton (a sentence's audio play button). */
    public static void renderAnchor(String url, String text, boolean enabled, boolean compact, Composer composer, int changed, int mask) {
        AudioButton(url, text, enabled, compact, composer, changed, mask);
    }

    /** Updater.reconcile(block) (a64.m0). */
    public static void setMeasure(Composer composer, Object block) {
        a64.m0(composer, (Function1) block);
    }

    /** updateNode(setter, composer, value) = Updater.set (same as set). */
    public static void updateNode(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /** audioPlayer = AudioButton (url, label, enabled, autoPlay). */
    public static void audioPlayer(String url, String text, boolean enabled, boolean compact, Composer composer, int changed, int mask) {
        AudioButton(url, text, enabled, compact, composer, changed, mask);
    }

    /** Modifier.focusRequester(requester). */
    public static androidx.compose.ui.Modifier focusRequester(androidx.compose.ui.Modifier modifier, androidx.compose.ui.focus.FocusRequester requester) {
        return androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, requester);
    }

    /** setValue = set (Updater.set); initNode = init (Updater.reconcile). */
    public static void setValue(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void initNode(Composer composer, Function1 block) {
        init(composer, block);
    }

    /** renderSlots(slots, selected, padding): one dot per slot, filled when set (ComposeBridge.slotRow). */
    public static void renderSlots(boolean[] slots, int selected, androidx.compose.foundation.layout.PaddingValues padding, Composer composer,
            int changed) {
        ComposeBridge.slotRow(slots, selected, padding, composer, 0);
    }

    /** (ContentCardsKt, ComposeRowContent) Updater.reconcile(block) (a64.m0). */
    public static void applyKeyHash(Composer composer, Function1 block) {
        a64.m0(composer, block);
    }

    /** (ComposeRowContent) audioButton = AudioButton. */
    public static void audioButton(String url, String text, boolean enabled, boolean compact, Composer composer, int changed, int mask) {
        AudioButton(url, text, enabled, compact, composer, changed, mask);
    }
}
