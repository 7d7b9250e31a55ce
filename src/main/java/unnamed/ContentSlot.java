package unnamed;

import androidx.compose.runtime.Composer;

/** Composable content drawn into a slot: render(composer, changed), or with the slot's scope. */
public interface ContentSlot {
    void render(Composer composer, int changed);

    void render(SlotScope scope, Composer composer, int changed);
}
