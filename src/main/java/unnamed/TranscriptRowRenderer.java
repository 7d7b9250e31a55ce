/*
 * Renders one row of a lazy transcript list: for the given index it reads the segment, animates
 * text colour and shadow toward the selected or unselected look, and draws the text with a test
 * tag, a remembered select action and a remembered click action. Selection is read from
 * selectedIndex on each execution, and the click action is built from the segment, listState,
 * scrollState and transcriptDate.
 */
package unnamed;

import java.util.List;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TranscriptRowRenderer implements lz0 {
    public final List items;
    public final TextStyle textStyle;
    public final Density density;
    public final ValueHolder selectedIndex;
    public final MediaPlaybackController listState;
    public final xr3 scrollState;
    public final MutableState transcriptDate;

    public TranscriptRowRenderer(List list, TextStyle textStyle, Density density, ValueHolder valueHolder, MediaPlaybackController listState, xr3 scrollState, MutableState retryCounter) {
        this.items = list;
        this.textStyle = textStyle;
        this.density = density;
        this.selectedIndex = valueHolder;
        this.listState = listState;
        this.scrollState = scrollState;
        this.transcriptDate = retryCounter;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        Object onClick;
        LazyItemScope itemHolder = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        // When the caller left a parameter's state unresolved, the composer is asked: 4 or 32 mark
        // changed and 2 or 16 unchanged, for the item scope and the index respectively.
        if ((flags & 6) == 0) {
            flags |= composer.changed(itemHolder) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when both parameters are known unchanged (flags & 147 equals
        // 146) and the composer allows skipping.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            TranscriptSegment segment = (TranscriptSegment) this.items.get(index);
            composer.startReplaceGroup(-2135306063);
            long j = Color2.FOREGROUND;
            ValueHolder selected = this.selectedIndex;
            // The selected row gets full foreground alpha and the others 0.34, animated over 250
            // ms with the shared transcript easing.
            long activeColor = Color2.withAlpha(index == ((Number) selected.getValue()).intValue() ? 1.0f : 0.34f, j);
            CubicBezierEasing easing = TranscriptBackdrops.easing;
            State colorState = ResolveColor.animateColorAsState(activeColor, AppUtils.tween(250, 2, easing), "transcript-active", composer, 384);
            // The shadow fades between 0.18 on the selected row and 0 elsewhere, with 0.01 as the
            // animation's visibility threshold.
            State shadowAlpha = AnimateAsStateKt.animateFloatAsState(index == ((Number) selected.getValue()).intValue() ? 0.18f : 0.0f, AppUtils.tween(250, 2, easing), 0.01f, "transcript-shadow", null, composer, 3072, 20);
            String str = segment.text;
            long shadowColor = Color2.withAlpha(((Number) shadowAlpha.getValue()).floatValue(), Color2.BASE);
            Density density = this.density;
            // Packs an offset of x = 0 and y = 4 times density into one long, x in the high 32
            // bits and y in the low; at density 2 that is 8 px down with a 20 px blur.
            long shadowOffset = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(density.getDensity() * 4) & 4294967295L);
            float blurRadius = density.getDensity() * 10;
            ColorStops colorStops = new ColorStops(shadowColor, shadowOffset, blurRadius);
            TextStyle style = colorStops.applyTo(this.textStyle);
            long textColor = ((Color2) colorState.getValue()).value;
            Modifier rowModifier = Matrix2.testTag(SizeModifiers.fillMaxWidth(Arrangement2.INSTANCE, 1.0f), "transcript-row-" + index);
            composer.startReplaceGroup(-1633490746);
            // The select action is rebuilt when the index counts as changed, from the flags
            // (pattern 32) or by asking the composer, or when the selected holder changes.
            boolean z = (((flags & 112) ^ 48) > 32 && composer.changed(index) || (flags & 48) == 32) | composer.changed(selected);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.marker;
            if (z || remembered == empty) {
                remembered = new MatchIndexAction(index, selected);
                composer.updateRememberedValue(remembered);
            }
            ValueKey onSelect = (ValueKey) remembered;
            composer.endReplaceGroup();
            Modifier semanticsModifier = Attachments.attachToWithFlag(rowModifier, false, onSelect);
            composer.startReplaceGroup(-1224400529);
            MediaPlaybackController listState = this.listState;
            boolean listChanged = composer.changedInstance(listState);
            xr3 scrollState = this.scrollState;
            // The click action is rebuilt when either controller instance or the segment changes;
            // otherwise the remembered one is reused.
            boolean z2 = listChanged | composer.changedInstance(scrollState) | composer.changed(segment);
            Object remembered2 = composer.rememberedValue();
            if (z2 || remembered2 == empty) {
                onClick = new SupplierTask(segment, listState, scrollState, this.transcriptDate, 1);
                composer.updateRememberedValue(onClick);
            }
            else {
                onClick = remembered2;
            }
            composer.endReplaceGroup();
            // The text gets the row modifier chain with the click action attached, the animated
            // colour and the shadowed style.
            TextComposables.text(str, bt1.Y(0.0f, 2, 1, CallUiUtils.wrapAsSimple(semanticsModifier, false, null, null, (Function0) onClick, 15)), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064);
            composer.endReplaceGroup();
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
