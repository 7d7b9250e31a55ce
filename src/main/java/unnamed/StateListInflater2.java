/*
 * Reads the direct item children of the current XML element into parallel arrays. Each item yields
 * a state spec in stateSpecs and a StateListEntry in stateEntries at the same index, and count is
 * the number of slots filled. An entry carries an optional dimension or fraction from index 0 of
 * StyleableAttrs2.stateListItem. stateSpecs and stateEntries must already hold arrays before
 * parseItems runs, and they grow by ten slots when full.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class StateListInflater2 {
    public int count = 0;
    public StateListEntry defaultEntry;

    public int[][] stateSpecs;
    public StateListEntry[] stateEntries;

    public final void parseItems(
        Context context,
        XmlResourceParser parser,
        AttributeSet attributeSet,
        Resources.Theme theme
    ) throws IOException, XmlPullParserException {
        // Only elements one level below the starting element count; deeper item tags are skipped.
        int childDepth = parser.getDepth() + 1;
        while (true) {
            int type = parser.next();
            if (type == XmlPullParser.END_DOCUMENT) {
                return;
            }
            int depth = parser.getDepth();
            // An end tag above child depth means the parent element has closed, so parsing stops;
            // END_DOCUMENT also stops it.
            if (depth < childDepth && type == XmlPullParser.END_TAG) {
                return;
            }
            if (type != XmlPullParser.START_TAG || depth > childDepth || !parser.getName().equals("item")) {
                continue;
            }
            StateListEntry entry;

            Resources res = context.getResources();
            TypedArray itemAttributes;
            // With no theme, attributes come from the resources alone through obtainAttributes.
            if (theme == null) {
                itemAttributes = res.obtainAttributes(attributeSet, StyleableAttrs2.stateListItem);
            } else {
                itemAttributes = theme.obtainStyledAttributes(attributeSet, StyleableAttrs2.stateListItem, 0, 0);
            }
            TypedValue value = itemAttributes.peekValue(0);
            DimensionOrFraction d = null;
            if (value != null) {
                int valueType = value.type;
                // A dimension is stored as kind 2, rounded to whole pixels by
                // complexToDimensionPixelSize. A fraction is stored as kind 1 with base and parent
                // base 1, so 50% becomes 0.5.
                if (valueType == 5) { // TYPE_DIMENSION
                    TypedArray a = itemAttributes;
                    d = new DimensionOrFraction(
                        2,
                        TypedValue.complexToDimensionPixelSize(
                            value.data, a.getResources().getDisplayMetrics())
                    );
                } else if (valueType == 6) { // TYPE_FRACTION
                    d = new DimensionOrFraction(
                            1,
                            value.getFraction(1.0f, 1.0f));
                }
            }
            itemAttributes.recycle();
            int numAttrs = attributeSet.getAttributeCount();
            int[] states = new int[numAttrs];
            int i = 0;
            // Each attribute becomes a state: its resource id when its boolean value is true, or
            // the negated id when false. For example, pressed=true and enabled=false give
            // {pressed, -enabled}. The attribute with the id tested below is left out, and
            // trimStateSet cuts the array to the i values written.
            for (int j = 0; j < numAttrs; ++j) {
                int stateResId = attributeSet.getAttributeNameResource(j);
                if (stateResId == 2130904509) continue;
                states[i++] = attributeSet.getAttributeBooleanValue(j, false)
                        ? stateResId
                        : -stateResId;
            }
            states = StateSet.trimStateSet(states, i);
            entry = new StateListEntry(6, false);
            entry.dimension = d;

            int numItems = count;
            // The first item becomes the default, but any later item with no states replaces it,
            // so the last stateless item wins.
            if (numItems == 0 || states.length == 0) {
                defaultEntry = entry;
            }
            // When full, both arrays grow to count + 10 and keep their first count entries. For
            // example, 10 filled slots in arrays of length 10 become arrays of length 20.
            if (numItems >= stateSpecs.length) {
                int n = numItems + 10;
                int[][] nss = new int[n][];
                System.arraycopy(stateSpecs, 0, nss, 0, numItems);
                stateSpecs = nss;
                StateListEntry[] nes = new StateListEntry[n];
                System.arraycopy(stateEntries, 0, nes, 0, numItems);
                stateEntries = nes;
            }
            // Spec and entry share the index numItems, which keeps the two arrays aligned.
            stateSpecs[numItems] = states;
            stateEntries[numItems] = entry;
            count = numItems + 1;
        }
    }
}
