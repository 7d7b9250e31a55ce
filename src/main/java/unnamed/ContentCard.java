package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** A profile card around content (ProfileScreenKt.showProfileCard with the default modifier). */
public final class ContentCard {
    private ContentCard() {
    }

    public static void render(ComposableLambda content, Composer composer, int changed) {
        ProfileScreenKt.showProfileCard(null, content, composer, (changed << 3) & 0x70, 1);
    }
}
