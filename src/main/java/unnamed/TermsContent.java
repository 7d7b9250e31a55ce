/*
 * Composable content lambdas chosen by kind, all sharing one MutableState. The default kind fills
 * a column with two settings rows separated by a divider, each running a PropertyActionFunction on
 * the state when clicked. Kind 0 renders one JSON list item, puts a spaced divider before every
 * item after the first, and binds a click action to that item and the state.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class TermsContent implements Function3 {
    public final int kind;
    public final MutableState state;

    public TermsContent(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            default: {
                ColumnScope columnScope = (ColumnScope)first;
                Composer composer2 = (Composer)second;
                // The body is skipped only when third masked with 0x11 equals 16 and the composer
                // is skipping.
                if ((((Number)third).intValue() & 0x11) != 16 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(5004770);
                    Object object = composer2.rememberedValue();
                    MutableState state = this.state;
                    Object empty = Empty.VALUE;
                    // Empty.VALUE marks an empty slot, so the action is built on the first
                    // composition only and reused after that. The replace group with key 5004770
                    // must be ended before the next row starts.
                    if (object == empty) {
                        object = new PropertyActionFunction(state, 9);
                        composer2.updateRememberedValue(object);
                    }
                    Function0 c11 = (Function0)object;
                    composer2.endReplaceGroup();
                    // The row label is a fixed escaped string. This row's action is built with 9,
                    // and the second row's with 10.
                    ProfileScreenKt.showSettingsRow("\u670d\u52a1\u6761\u6b3e", null, false, false, c11, composer2, 24582, 14);
                    ProfileScreenKt.showDivider(0, composer2);
                    composer2.startReplaceGroup(5004770);
                    object = composer2.rememberedValue();
                    if (object == empty) {
                        object = new PropertyActionFunction(state, 10);
                        composer2.updateRememberedValue(object);
                    }
                    Function0 c12 = (Function0)object;
                    composer2.endReplaceGroup();
                    ProfileScreenKt.showSettingsRow("\u9690\u79c1\u653f\u7b56", null, false, false, c12, composer2, 24582, 14);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                IndexedItem indexedItem = (IndexedItem)first;
                Composer composer = (Composer)second;
                ((Number)third).intValue();
                int index = indexedItem.index;
                JSONObject item = (JSONObject)indexedItem.value;
                composer.startReplaceGroup(-1785004825);
                // Every item after the first gets a 32-unit spacer, a divider and another spacer
                // above it, so the list doesn't start with a divider.
                if (index > 0) {
                    float spacing = 32;
                    Arrangement2 modifier = Arrangement2.INSTANCE;
                    FlowBuilders.spacer(composer, SizeModifiers.sized(modifier, spacing));
                    CallUiUtils.divider(null, 0L, null, composer, 0, 7);
                    FlowBuilders.spacer(composer, SizeModifiers.sized(modifier, spacing));
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1633490746);
                MutableState state = this.state;
                // Bitwise OR makes both checks run so the composer records each one. The click
                // action is rebuilt when the state or the item instance changes, or when nothing
                // is stored yet.
                boolean changed = composer.changed(state) | composer.changedInstance(item);
                Object object = composer.rememberedValue();
                if (changed || object == Empty.VALUE) {
                    object = new ItemClickAction(item, state, 1);
                    composer.updateRememberedValue(object);
                }
                Function0 onClick = (Function0)object;
                composer.endReplaceGroup();
                ModelUpdater.itemContent(item, onClick, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
