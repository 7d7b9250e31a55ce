/*
 * LruCache whose entry size rule is picked by kind. Kind 1 estimates text layout results from
 * their style key and laid-out lines, kind 2 uses the bitmap's allocated bytes, and any other kind
 * falls back to LruCache's default size of one per entry. The capacity passed to the constructor
 * is measured in the same units.
 */
package unnamed;

import android.util.LruCache;

import java.util.ArrayList;
import java.util.Iterator;

public final class SizeLruCache extends LruCache {

    public final int kind;

    public SizeLruCache(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    // Estimates the memory taken by an entry.
    @Override // android.util.LruCache
    public int sizeOf(Object obj, Object obj2) {
        switch (this.kind) {
            case 1: {
                StyleKey style = (StyleKey) obj;
                CalcResult calc = (CalcResult) obj2;
                Iterator iterator = style.parts.iterator();
                int partsSize = 0;
                while (iterator.hasNext()) {
                    // Each style part costs 4 per character of its font name plus 128, and the
                    // style as a whole adds a base of 256.
                    partsSize += ((StylePart) iterator.next()).font.name.length() * 4 + 128;
                }
                int styleSize = partsSize + 256;
                ArrayList lines = calc.lines;
                int lineCount = lines.size();
                int linesSize = 0;
                int lineIndex = 0;
                while (lineIndex < lineCount) {
                    Object line = lines.get(lineIndex);
                    lineIndex++;
                    ArrayList spans = ((LineSpec) line).spans;
                    int spanCount = spans.size();
                    int spansSize = 0;
                    int spanIndex = 0;
                    while (spanIndex < spanCount) {
                        Object span = spans.get(spanIndex);
                        spanIndex++;
                        // Each span costs 2 per text character plus 256, and each line a further
                        // 128. One part with a 10-character font name plus one line holding one
                        // 5-character span gives 424 + 394 = 818.
                        spansSize += ((PaintedTextSpec) span).text.length() * 2 + 256;
                    }
                    linesSize += spansSize + 128;
                }
                return styleSize + linesSize;
            }
            case 2: {
                BitmapKey key = (BitmapKey) obj;
                // getAllocationByteCount counts the whole backing allocation, which can be larger
                // than the visible pixel bytes when a bitmap is reused.
                return ((BitmapEntry) obj2).bitmap.getAllocationByteCount();
            }
            default:
                return super.sizeOf(obj, obj2);
        }
    }
}
