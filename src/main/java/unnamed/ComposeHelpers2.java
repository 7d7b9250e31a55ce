/*
 * Holds four composable UI functions plus an sp helper and a shared StyleCache. Each composable
 * opens a restart group, folds per-parameter change flags into i2, and runs its body only when
 * shouldExecute allows; otherwise it skips to the group end. Values that are costly to build are
 * kept with rememberedValue and rebuilt only when their inputs report a change: a font setup, a
 * resolved resource id, a color filter and a popup position provider. Each restart group is closed
 * with endRestartGroup, and when a scope comes back it gets an update object built from the same
 * arguments and i.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.window.PopupPositionProvider;
import kotlin.jvm.functions.Function2;

public abstract class ComposeHelpers2 {

    /**
     * Shared by every Overlay call, which passes it to OverlayRenderer.a.
     */
    public static final StyleCache cache = new StyleCache(30);

    public static final void ProvideFontContext(ComposeContentLambda groupingData, TextContextMenuData fontSource, Composer composer, int i) {
        composer.startRestartGroup(1904307118);
        // i2 packs change flags on top of the caller's i: 4 means groupingData changed and 2 means
        // unchanged, while 32 and 16 do the same for fontSource.
        int i2 = (composer.changed(groupingData) ? 4 : 2) | i | (composer.changedInstance(fontSource) ? 32 : 16);
        // The body may be skipped only when both arguments report unchanged and bit 1 is clear: 2
        // | 16 gives i2 & 19 == 18. Any changed flag, or bit 1, makes the body run.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Context context;
            // On API 28 and above a Context is consumed from a8.b. Older versions pass a null
            // context into FontContextSetup.
            if (Build.VERSION.SDK_INT >= 28) {
                composer.startReplaceGroup(-1009482584);
                context = (Context) composer.consume(a8.b);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1009433480);
                composer.endReplaceGroup();
                context = null;
            }

            boolean z = composer.changedInstance(fontSource);
            // The stored CaseRunner is rebuilt when fontSource, groupingData (flag 4) or context
            // reports a change, or when the stored value is Composer.Empty.
            boolean i4 = z | ((i2 & 14) == 4);
            boolean i5 = i4 | composer.changedInstance(context);
            Object R = composer.rememberedValue();
            if (i5 || R == Composer.Companion.getEmpty()) {
                R = new FontContextSetup(fontSource, context, groupingData, 7);
                composer.updateRememberedValue(R);
            }
            wa0.b(null, null, (hz0) R, composer, 0, 3);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, it gets a TaggedFunction2 carrying i and both arguments.
        ScopeUpdateScope np = composer.endRestartGroup();
        if (np != null) {
            np.updateScope((Function2) new TaggedFunction2(i, 6, groupingData, fontSource));
        }
    }

    /**
     * Resolves colorAttrResId in the current theme to a resource id, then draws that resource as a
     * painter with a ColorFilters.blend(5, j) filter, or with no filter when j equals 16.
     */
    public static final void ThemeTextStyle(int colorAttrResId, long j, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-1240244237);
        // When the caller's i already has bits in 6 (or in 48), those flags for colorAttrResId (or
        // j) are used as given, without asking the composer.
        if ((i & 6) == 0) {
            i2 = (composer.changed(colorAttrResId) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(j) ? 32 : 16;
        }
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Context context = (Context) composer.consume(a8.b);
            // The resource id is looked up again only when colorAttrResId is flagged changed (bits
            // 14 equal 4), when the Context changes, or when the slot is empty.
            boolean z = (i2 & 14) == 4;
            boolean i3 = z | composer.changed(context);
            Object R = composer.rememberedValue();
            if (i3 || R == Composer.Companion.getEmpty()) {
                // Resource id referenced by the theme attribute, or -1 when unset.
                TypedArray typedArray = context.obtainStyledAttributes(new int[]{colorAttrResId});
                R = typedArray.getResourceId(0, -1);
                typedArray.recycle();
                composer.updateRememberedValue(R);
            }
            int intValue = (Integer) R;
            // When no resource stands behind the attribute, nothing is drawn. The restart group is
            // ended here, its scope gets a ThemeStyleUpdate tagged 1, and the method returns
            // before the final endRestartGroup, so the group is closed once on either path.
            if (intValue == -1) {
                ScopeUpdateScope u = composer.endRestartGroup();
                if (u != null) {
                    u.updateScope(new ThemeStyleUpdate(colorAttrResId, j, i, 1));
                }
                return;
            } else {
                Painter content = ColorUtils.painterResource(intValue, composer, 0);
                int i4 = i2 & 112;
                // Only j's changed flag (bits 112 equal 32) or an empty slot rebuilds the filter.
                // A j of 16 stores null, so the painter is drawn without a filter.
                boolean z3 = i4 == 32;
                Object R2 = composer.rememberedValue();
                if (z3 || R2 == Composer.Companion.getEmpty()) {
                    if (j != 16) {
                        R2 = ColorFilters.blend(5, j);
                    } else {
                        R2 = null;
                    }
                    composer.updateRememberedValue(R2);
                }
                BoxHelper.a(
                        PlanParser.M(
                                SizeModifiers.k(tv1.a, ta0.j),
                                content,
                                null,
                                la0.b,
                                0.0f,
                                (ColorFilter) R2,
                                22),
                        composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope np = composer.endRestartGroup();
        if (np != null) {
            // The normal path tags its ThemeStyleUpdate 0, unlike the 1 used by the early return.
            np.updateScope(new ThemeStyleUpdate(colorAttrResId, j, i, 0));
        }
    }

    /**
     * Passes two remembered objects to OverlayRenderer.a, together with cache and a composable
     * lambda over overlayContent and groupingData. The first is a position provider built from
     * overlayContent and action, and the second is a TaskHandler on groupingData.
     */
    public static final void Overlay(
            ComposeContentLambda groupingData, OverlayContent overlayContent, Action action, Composer composer, int i
    ) {
        int i2;
        composer.startRestartGroup(-2040393164);
        // Bit 8 (or 64 for overlayContent) selects changedInstance instead of changed. The result
        // sets 4 or 2 for groupingData, 32 or 16 for overlayContent, and 256 or 128 for action.
        if ((i & 6) == 0) {
            i2 = i | (((i & 8) == 0 ? composer.changed(groupingData) : composer.changedInstance(groupingData)) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composer.changed(overlayContent) : composer.changedInstance(overlayContent)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(action) ? 256 : 128;
        }
        // The body may be skipped only when all three arguments are unchanged and bit 1 is clear:
        // 2 | 16 | 128 = 146 under mask 147.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // The position provider is rebuilt when overlayContent is flagged changed (bits 112
            // equal 32), or when bit 64 is set and the composer reports overlayContent changed.
            boolean z = (i2 & 112) == 32 || ((i2 & 64) != 0 && composer.changed(overlayContent));
            Object R = composer.rememberedValue();
            if (z || R == Composer.Companion.getEmpty()) {
                R = OverlayRenderer.positionProvider(new ActionRunner(15, overlayContent, action));
                composer.updateRememberedValue(R);
            }
            PopupPositionProvider co = (PopupPositionProvider) R;
            // The TaskHandler is rebuilt in the same way, keyed on groupingData.
            boolean z2 = (i2 & 14) == 4 || ((i2 & 8) != 0 && composer.changedInstance(groupingData));
            Object R2 = composer.rememberedValue();
            if (z2 || R2 == Composer.Companion.getEmpty()) {
                R2 = new TaskHandler(12, groupingData);
                composer.updateRememberedValue(R2);
            }
            OverlayRenderer.a(
                    co,
                    (Action) R2,
                    cache,
                    y7.T(1315155414, new TaggedFunction2(5, overlayContent, groupingData), composer),
                    composer,
                    3456,
                    0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope np = composer.endRestartGroup();
        if (np != null) {
            np.updateScope(new OverlayUpdate(groupingData, overlayContent, action, i, 8));
        }
    }

    /**
     * Forwards modifier and content to OverlayRenderer.section, together with dm3.a.
     */
    public static final void Section(Modifier modifier, f50 content, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(1392105195);
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // The flag word passed on keeps modifier's bits (14), adds the constant 432, and moves
            // content's flags from bits 16 to 64 up six places to 1024 to 4096. For example,
            // content changed (32) becomes 2048.
            OverlayRenderer.section(modifier, dm3.a, content, composer, ((i2 & 14) | 432 | ((i2 << 6) & 7168)));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope np = composer.endRestartGroup();
        if (np != null) {
            np.updateScope(new SectionUpdate(modifier, content, i, 2));
        }
    }

    /** (VoiceInputContent) n sp as a packed TextUnit. */
    public static long sp(int value) {
        return CallUiUtils.sp(value);
    }
}
