package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Updater steps of inlined Layout calls: set/setValue = Updater.set, reconcile/apply/setModifier(composer, block) = Updater.reconcile. */
public final class ComposeSetter {
    private ComposeSetter() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        a64.p0(setter, composer, value);
    }

    public static void setValue(Function2 setter, Composer composer, Object value) {
        a64.p0(setter, composer, value);
    }

    public static void reconcile(Composer composer, Function1 block) {
        a64.m0(composer, block);
    }

    public static void apply(Composer composer, Function1 block) {
        a64.m0(composer, block);
    }

    public static void setModifier(Composer composer, Function1 block) {
        a64.m0(composer, block);
    }

    /** The practice overlay StreamUpdateHandler kind 7 re-runs (constructed nowhere; the composable is not in the folder: draws nothing). */
    public static void practiceOverlay(PracticeViewModel model, androidx.compose.runtime.Composer composer, int changed) {
    }

    /** Updater.set(setter, value). */
    public static void update(Function2 setter, Composer composer, Object value) {
        a64.p0(setter, composer, value);
    }

    /** Updater.reconcile(block). */
    public static void applyDeferred(Composer composer, Function1 block) {
        a64.m0(composer, block);
    }

    /** Updater.reconcile(block) (SeedListContent's name). */
    public static void setDefault(Composer composer, Function1 block) {
        a64.m0(composer, block);
    }

    /** target animated through converter when animate, otherwise target itself (SeedRows.resolveLocal). */
    public static Object resolveLocal(Object target, androidx.compose.animation.core.TwoWayConverter converter, boolean animate, Composer composer) {
        return SeedRows.resolveLocal(target, converter, animate, composer, 0);
    }

    /** (NoteContentRenderer) the value the chat's selection list holds for key, or null. */
    public static Object findValue(ComposeTarget target, String key) {
        return target.values.get(key);
    }
}
