package unnamed;

import java.util.List;

/** A typeface load in progress: fonts still to try, the value shown meanwhile, and where the result goes. */
public final class Unlisted {
    public final List fonts;
    public final Object initial;
    public final FontRequest request;
    public final li cache;
    public final hz0 onLoaded;
    public final FontLoader loader;

    public Unlisted(List fonts, Object initial, FontRequest request, li cache, hz0 onLoaded, FontLoader loader) {
        this.fonts = fonts;
        this.initial = initial;
        this.request = request;
        this.cache = cache;
        this.onLoaded = onLoaded;
        this.loader = loader;
    }
}
