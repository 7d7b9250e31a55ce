/*
 * Runs a section's content block directly with change flags 0. The caller's changed value is
 * dropped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Hosts a section's composable content. */
public final class SectionTitle {
    private SectionTitle() {
    }

    public static void content(Function2 block, Composer composer, int changed) {
        block.invoke(composer, Integer.valueOf(0));
    }
}
