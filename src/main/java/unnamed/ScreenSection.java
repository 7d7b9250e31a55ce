package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import kotlin.jvm.functions.Function2;

/** A screen's saveable-state holder: provide(key, content) keeps each key's saved state apart. */
public final class ScreenSection {
    public final SaveableStateHolder holder;

    public ScreenSection(SaveableStateHolder holder) {
        this.holder = holder;
    }

    public void provide(Object key, Function2 content, Composer composer, int changed) {
        holder.SaveableStateProvider(key, content, composer, changed & 0x70);
    }
}
