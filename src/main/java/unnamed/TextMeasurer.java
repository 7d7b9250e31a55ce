/*
 * Provides a TextPaint set to text size 10, alongside a static per-thread cache that all instances
 * share.
 */
package unnamed;

import android.text.TextPaint;

public final class TextMeasurer implements TextPaintProvider {
    public static final ThreadLocal threadLocalCache;
    public final TextPaint paint;

    static {
        threadLocalCache = new ThreadLocal();
    }

    public TextMeasurer() {
        super();
        this.paint = new TextPaint();
        this.paint.setTextSize(10.0f);
    }
}
