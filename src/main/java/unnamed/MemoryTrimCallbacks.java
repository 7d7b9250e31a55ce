/*
 * Empties one of three caches under memory pressure, chosen by kind: 0 clears SessionConfig, 1
 * clears ProjectStorage's cache while holding its lock, and any other value evicts everything from
 * AudioCache. onLowMemory clears without conditions. onTrimMemory clears only at level 15 or at 60
 * and above. onConfigurationChanged does nothing.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {

    public final int kind;

    public MemoryTrimCallbacks(int kind) {
        this.kind = kind;
    }

    private final void applyConfig(Configuration configuration) {
    }

    private final void restoreConfig(Configuration configuration) {
    }

    private final void updateConfig(Configuration configuration) {
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        int kind = this.kind;
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        switch (this.kind) {
            case 0:
                SessionConfig.INSTANCE.clear();
                break;
            case 1: {
                ProjectStorage storage = ProjectStorage.INSTANCE;
                // Holds ProjectStorage.lock while clearing, so other code that takes the same lock
                // never sees a cache halfway cleared.
                synchronized (ProjectStorage.lock) {
                    ProjectStorage.cache.clear();
                }
                break;
            }
            default: {
                AudioCache audioCache = AudioCache.INSTANCE;
                AudioCache.cache.evictAll();
                break;
            }
        }
    }

    // Level 15 is a critical trim while running, 60 and above apply in the background
    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int level) {
        switch (this.kind) {
            case 0:
                // Levels 5, 10, 20 and 40 leave the cache intact.
                if (level == 15 || level >= 60) {
                    SessionConfig.INSTANCE.clear();
                }
                break;
            case 1:
                if (level == 15 || level >= 60) {
                    ProjectStorage storage = ProjectStorage.INSTANCE;
                    synchronized (ProjectStorage.lock) {
                        ProjectStorage.cache.clear();
                    }
                }
                break;
            default:
                if (level == 15 || level >= 60) {
                    AudioCache audioCache = AudioCache.INSTANCE;
                    AudioCache.cache.evictAll();
                }
                break;
        }
    }
}
