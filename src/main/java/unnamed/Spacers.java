/*
 * A static holder whose one entry point hands the composer and modifier unchanged to wr.d.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** spacer(composer, modifier) = Spacer(modifier). */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        wr.d(composer, modifier);
    }
}
