/*
 * Column content lambda of the year picker sheet that hands its captured height, years, selected
 * value and callback to ProfileViews.yearList on each composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Content of the year picker sheet: the years, the selected one highlighted; a tap hands the year to onSelect. */
public final class ItemListLambda implements Function3<Object, Composer, Integer, Unit> {
    public final float sheetHeight;
    public final List list;
    public final int selected;
    public final Function1 onSelect;

    public ItemListLambda(float sheetHeight, List list, int selected, Function1 onSelect) {
        this.sheetHeight = sheetHeight;
        this.list = list;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public Unit invoke(Object columnScope, Composer composer, Integer changed) {
        // Bit 4 set with bit 0 clear in changed, together with a composer that allows skipping,
        // means the inputs are unchanged, so the group is skipped rather than composed again.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProfileViews.yearList(this.sheetHeight, this.list, this.selected, this.onSelect, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
