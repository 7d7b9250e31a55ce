package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

/**
 * Lays out each range in contents as its own layout node, giving that node's content the slice of
 * text the range covers. defaultStyle is a ta2 built once from bq0.a in both positions.
 */
public abstract class ItemRenderer {
    public static final ta2 defaultStyle;

    static {
        bq0 emptyList = bq0.a;
        defaultStyle = new ta2(emptyList, emptyList);
    }

    public static final void renderItems(ye text, List contents, zz0 composer, int i) {
        int i2;
        composer.f0(-1794596951);
        // When bits 6 of i are clear the caller said nothing about text, so composer.g picks 4 or
        // 2; bits 48 work the same way for contents with 32 or 16.
        if ((i & 6) == 0) {
            i2 = (composer.g(text) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.i(contents) ? 32 : 16;
        }
        // Mask 19 keeps bit 1 and both "same" bits. E.g. text and contents both reported same with
        // i of 0 give i2 of 18, and 18 & 19 = 18, so the second argument is false.
        if (composer.U(i2 & 1, (i2 & 19) != 18)) {
            int size = contents.size();
            for (int i4 = 0; i4 < size; i4++) {
                xe range = (xe) contents.get(i4);
                kz0 content = (kz0) range.a;
                int start = range.b;
                int end = range.c;
                Object rememberedValue = composer.R();
                // On the first pass the slot holds Composer's Empty sentinel, so r8.d is stored
                // there and later passes reuse it as the measure policy.
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = r8.d;
                    composer.o0(rememberedValue);
                }
                jt1 measurePolicy = (jt1) rememberedValue;
                int hashCode = Long.hashCode(composer.T);
                ad2 localMap = composer.m();
                wv1 modifier = bt1.O(composer, tv1.a);
                a80 factory = c70.b;
                composer.h0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.r0();
                }
                a64.p0(c70.e, composer, measurePolicy);
                a64.p0(c70.d, composer, localMap);
                Integer hash = hashCode;
                a64.p0(c70.f, composer, hash);
                a64.m0(composer, c70.g);
                a64.p0(c70.c, composer, modifier);
                // The slice runs from the range's start to its end, and both must be valid indices
                // into text.
                content.d(text.subSequence(start, end).b, composer, 0);
                composer.q(true);
            }
        } else {
            composer.X();
        }
        np2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // The restart lambda captures the original i, not i2.
            endRestartGroup.d = new af(i, 0, text, contents);
        }
    }
}
