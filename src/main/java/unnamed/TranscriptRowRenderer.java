package unnamed;

import java.util.List;

/**
 * Renders the transcript row at the given index, fading rows other than the selected one and
 * adding an animated shadow to the selected row.
 */
public final class TranscriptRowRenderer implements lz0 {
    public final List items;
    public final zo3 textStyle;
    public final ji0 density;
    public final ValueHolder selectedIndex;
    public final ListState listState;
    public final xr3 scrollState;
    public final RetryCounter transcriptDate;

    public TranscriptRowRenderer(List list, zo3 textStyle, ji0 density, ValueHolder valueHolder, ListState listState, xr3 scrollState, RetryCounter retryCounter) {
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
        ItemHolder itemHolder = (ItemHolder) obj;
        int index = ((Number) obj2).intValue();
        zz0 composer = (zz0) obj3;
        int flags = ((Number) obj4).intValue();
        // When the caller left the change bits unset, they are computed here. itemHolder uses mask
        // 6 (4 means changed, 2 unchanged) and index uses mask 48 (32 means changed, 16
        // unchanged).
        if ((flags & 6) == 0) {
            flags |= composer.g(itemHolder) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.e(index) ? 32 : 16;
        }
        if (composer.U(flags & 1, (flags & 147) != 146)) {
            TranscriptSegment segment = (TranscriptSegment) this.items.get(index);
            // Every d0 group opened in this body is closed by a matching q(false).
            composer.d0(-2135306063);
            long j = Color2.FOREGROUND;
            ValueHolder selected = this.selectedIndex;
            // The selected row is drawn at full alpha and the others at 0.34. Color and shadow
            // both animate over a 250 ms tween.
            long activeColor = Color2.withAlpha(index == ((Number) selected.getValue()).intValue() ? 1.0f : 0.34f, j);
            af0 easing = TranscriptBackdrops.EASING;
            ValueHolder colorState = ColorResolver.animate(activeColor, AppUtils.tween(250, 2, easing), "transcript-active", composer, 384);
            ValueHolder shadowAlpha = Animations.animateFloatAsState(index == ((Number) selected.getValue()).intValue() ? 0.18f : 0.0f, AppUtils.tween(250, 2, easing), "transcript-shadow", composer, 3072, 20);
            String str = segment.text;
            long shadowColor = Color2.withAlpha(((Number) shadowAlpha.getValue()).floatValue(), Color2.BASE);
            ji0 density = this.density;
            // Packs the shadow offset as two float bit patterns: x=0 in the high 32 bits and y=4
            // in the low 32 bits, converted through density. The mask stops sign extension of y
            // from overwriting x.
            long shadowOffset = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(density.D(4)) & 4294967295L);
            float blurRadius = density.D(10);
            ColorStops colorStops = new ColorStops(shadowColor, shadowOffset, blurRadius);
            zo3 style = zo3.a(this.textStyle, 0L, 0L, null, null, 0L, colorStops, 0L, null, null, 16769023);
            long textColor = ((Color2) colorState.getValue()).value;
            Modifier2 rowModifier = Matrix2.testTag(SizeModifiers.fillMaxWidth(Arrangement2.INSTANCE, 1.0f), "transcript-row-" + index);
            composer.d0(-1633490746);
            // The select action is rebuilt when the index or the selected holder changes.
            boolean z = (((flags & 112) ^ 48) > 32 && composer.e(index) || (flags & 48) == 32) | composer.g(selected);
            Object remembered = composer.R();
            Object empty = ComposerEmpty.EMPTY;
            if (z || remembered == empty) {
                remembered = new MatchIndexAction(index, selected);
                composer.o0(remembered);
            }
            ValueKey onSelect = (ValueKey) remembered;
            composer.q(false);
            Modifier2 semanticsModifier = Attachments.attachToWithFlag(rowModifier, false, onSelect);
            composer.d0(-1224400529);
            ListState listState = this.listState;
            boolean listChanged = composer.i(listState);
            xr3 scrollState = this.scrollState;
            // The click action is rebuilt when the list state, scroll state or segment changes.
            boolean z2 = listChanged | composer.i(scrollState) | composer.g(segment);
            Object remembered2 = composer.R();
            if (z2 || remembered2 == empty) {
                onClick = new SupplierTask(segment, listState, scrollState, this.transcriptDate, 1);
                composer.o0(onClick);
            }
            else {
                onClick = remembered2;
            }
            composer.q(false);
            TextComposables.text(str, bt1.Y(0.0f, 2, 1, CallUiUtils.wrapAsSimple(semanticsModifier, false, null, null, (AudioRepository) onClick, 15)), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064);
            composer.q(false);
        }
        else {
            composer.X();
        }
        return nv3.a;
    }
}
