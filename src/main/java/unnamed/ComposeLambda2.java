/*
 * Composable lambda holding one string, whose kind decides what it draws with that text. Kind 0
 * draws a 24-size icon, kind 1 a caption and kind 2 a text element, and any other kind draws a
 * message card labelled "streaming" with a remembered action. Each branch first checks whether the
 * group may be skipped, and every branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;

public final class ComposeLambda2 implements jz0 {

    public final int kind;

    public final String text;

    public ComposeLambda2(int i, String str) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Object unit;
        int i = this.kind;
        String str = this.text;
        if (i == 0) {
            Composer composer = (Composer) obj;
            // When the low two flag bits equal 2 and composer.getSkipping() holds, only composer.skipToGroupEnd() runs
            // and nothing is drawn.
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The painter comes from h44.L with a fixed resource number and is drawn at size
                // 24 with the tint read from rk.g, the text being passed along as well.
                Painter painter = h44.L(2131165384, composer, 0);
                Modifier modifier = SizeModifiers.size(Color3.DEFAULT, 24);
                long tint = rk.g;
                IconComposables.icon(painter, str, modifier, tint, composer, 392);
            }
            unit = Unit.INSTANCE;
        } else if (i != 1) {
            if (i != 2) {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(1849434622);
                    // The action is created only when rememberedValue() returns the Empty marker,
                    // as on the first pass, and is then stored so later recompositions hand the
                    // card the same instance.
                    Object remembered = composer2.rememberedValue();
                    Object absent = Empty.INSTANCE;
                    if (remembered == absent) {
                        remembered = new EasingConfig(7);
                        composer2.updateRememberedValue(remembered);
                    }
                    Action action = (Action) remembered;
                    composer2.endReplaceGroup();
                    // The card gets the text, the "streaming" label, an empty list, the remembered
                    // action and the flag true.
                    LayoutHelper.messageCard(str, "streaming", EmptyLists.INSTANCE, action, true, composer2, 28080, 0);
                }
                unit = Unit.INSTANCE;
            } else {
                Composer composer3 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Unlike the other kinds, kind 2 lets composer.shouldExecute decide from two
                // inputs: whether the low two bits differ from 2, and bit 0 of the flags. Flags of
                // 6 give false and 0, and a false answer skips the group.
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
            }
        } else {
            Composer composer4 = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                composer4.skipToGroupEnd();
            } else {
                // Kind 1 passes the text to AppUtils.Caption together with 0L and the values 0 and
                // 2.
                AppUtils.Caption(str, 0L, composer4, 0, 2);
            }
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
