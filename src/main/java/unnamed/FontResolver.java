/*
 * Resolves font requests by shifting the requested weight by the configured adjustment, building a
 * FontRequest key and serving the result from a shared FontCache. Every cache read and write is
 * guarded by the cache's lock. On a miss the font is loaded synchronously through a state machine
 * outside the lock. The result is stored only if it is cacheable and no other thread stored one
 * for the key in the meantime.
 */
package unnamed;

public final class FontResolver implements FontLoader {
    public final FontSource fontSource;
    public final FontOptions fontOptions;
    public final FontCache fontCache;
    public final FontLoaderState keyFactory;
    public final AsyncLoader executor;
    public final FontCallback listener;

    public FontResolver(FontSource fontSource, FontOptions settings) {
        FontCache cache = FontDefaults.CACHE;
        FontLoaderState keyFactory = new FontLoaderState(FontDefaults.LOADER_CONFIG);
        AsyncLoader executor = new AsyncLoader(21);
        this.fontSource = fontSource;
        this.fontOptions = settings;
        this.fontCache = cache;
        this.keyFactory = keyFactory;
        this.executor = executor;
        this.listener = new FontCallback(17, this);
    }

    /**
     * Uses a check, load, recheck pattern so that the lock is not held during the load. When two
     * threads miss at once, both load, and the first cacheable result stored stays in the cache.
     */
    public final FontResult loadCached(FontRequest key) {
        FontCache cache = this.fontCache;

        SuspendStateMachine loader = new SuspendStateMachine(16, this, key);
        synchronized((SyncLock) cache.lock) {
            FontResult result = (FontResult) ((CacheMap) cache.entries).get(key);
            if(result != null) {
                if(result.isCacheable()) {
                    return result;
                }

                // Non-cacheable hits are dropped so that the fresh load below can take their
                // place.
                FontResult unused = (FontResult) ((CacheMap) cache.entries).remove(key);
            }
        }

        FontResult result2;
        try {
            CacheStoreAction value = new CacheStoreAction(11, cache, key);
            result2 = (FontResult) loader.resumeWith(value);
        } catch(Exception ex) {
            // Any load failure is rethrown as IllegalStateException with the original exception as
            // its cause.
            throw new IllegalStateException("Could not load font", ex);
        }

        synchronized((SyncLock) cache.lock) {
            // Store only when the key is still absent and the result is cacheable; otherwise the
            // caller still gets its own result without storing it.
            if(((CacheMap) cache.entries).get(key) == null && result2.isCacheable()) {
                ((CacheMap) cache.entries).put(key, result2);
            }
        }

        return result2;
    }

    @Override
    public final FontResult resolve(int fontStyle, int fontSynthesis, FontFamilySpec fontFamily, IntWrapper fontWeight) {
        FontOptions settings = this.fontOptions;
        // getClass() is used only to throw NullPointerException early when settings is null.
        settings.getClass();
        IntWrapper scaledSize = fontWeight;
        int scaleFactor = settings.weightAdjustment;
        // An adjustment of 0 or Integer.MAX_VALUE leaves the weight unchanged. Otherwise the sum
        // is clamped to 1..1000, so weight 700 with an adjustment of 400 becomes 1000.
        if (scaleFactor != 0 && scaleFactor != 0x7FFFFFFF) {
            int scaledSize2 = CommonUtils.clamp(fontWeight.value + scaleFactor, 1, 1000);
            scaledSize = new IntWrapper(scaledSize2);
        }

        FontSource fontSource = this.fontSource;
        fontSource.getClass();
        FontRequest key = new FontRequest(fontFamily, scaledSize, fontStyle, fontSynthesis, null);
        return this.loadCached(key);
    }
}
