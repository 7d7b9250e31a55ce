/*
 * Collects state-set to value pairs, mostly read from item elements of an XML resource, and
 * resolves a value for a view's state. Entries live in two parallel arrays searched in insertion
 * order, so earlier entries win. of seeds the list with a wildcard entry, which also becomes the
 * default value.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class StateListBuilder {
    public int size;
    public StateValue defaultValue;
    public int[][] stateSpecs = new int[10][];
    public StateValue[] stateValues = new StateValue[10];

    public static StateListBuilder of(StateValue defaultValue) {
        StateListBuilder builder = new StateListBuilder();
        builder.addState(StateSet.WILD_CARD, defaultValue);
        return builder;
    }

    public final void addState(int[] stateSet, StateValue value) {
        int oldSize = this.size;
        // The first entry, or any entry with an empty state set, becomes the default; a later
        // empty set replaces it.
        if (oldSize == 0 || stateSet.length == 0) {
            this.defaultValue = value;
        }
        int[][] oldSpecs = this.stateSpecs;
        // Both arrays grow by 10 together. Example: size 10 in capacity 10 gives capacity 20 with
        // the first 10 entries copied.
        if (oldSize >= oldSpecs.length) {
            int newSize = oldSize + 10;
            int[][] newSpecs = new int[newSize][];
            System.arraycopy(oldSpecs, 0, newSpecs, 0, oldSize);
            this.stateSpecs = newSpecs;

            StateValue[] newValues = new StateValue[newSize];
            System.arraycopy(this.stateValues, 0, newValues, 0, oldSize);
            this.stateValues = newValues;
        }

        this.stateSpecs[this.size] = stateSet;
        this.stateValues[this.size] = value;
        this.size++;
    }

    public final StateValue resolve(int[] state) {
        int bestIndex = -1;
        for (int i = 0; i < this.size; i++) {
            if (StateSet.stateSetMatches(this.stateSpecs[i], state)) {
                bestIndex = i;
                break;
            }
        }

        // No direct match: falls back to the first entry that matches an empty state, then to
        // defaultValue.
        if (bestIndex < 0) {
            int[] wildCard = StateSet.WILD_CARD;
            for (int i = 0; i < this.size; i++) {
                if (StateSet.stateSetMatches(this.stateSpecs[i], wildCard)) {
                    bestIndex = i;
                    break;
                }
            }
        }

        return bestIndex < 0 ? this.defaultValue : this.stateValues[bestIndex];
    }

    public final void inflateItems(Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // Items are read only as direct children of the current element.
        int expectedDepth = parser.getDepth() + 1;
        while (true) {
            int event = parser.next();
            // XmlPullParser event 1 is END_DOCUMENT and 3 is END_TAG; an end tag above item depth
            // closes the list.
            if (event == 1) {
                return;
            }
            int depth = parser.getDepth();
            if (depth < expectedDepth && event == 3) {
                return;
            }

            if (event == 2 && depth <= expectedDepth && parser.getName().equals("item")) {
                Resources resources = context.getResources();
                int[] attrsArray = StyleableAttrs2.stateItemAttrs;

                TypedArray typedArray = theme == null
                        ? resources.obtainAttributes(attrs, attrsArray)
                        : theme.obtainStyledAttributes(attrs, attrsArray, 0, 0);

                // The value comes from index 5 of the item attributes, with a zero absolute corner
                // size as fallback; the array is recycled right after.
                StateValue value = ThemeColorSpec.readValue(typedArray, 5, new AbsoluteCornerSize(0.0f));
                typedArray.recycle();

                int attrCount = attrs.getAttributeCount();
                int[] states = new int[attrCount];
                int stateCount = 0;

                // Each attribute except one fixed id becomes a state: its id if the boolean value
                // is true, the negated id otherwise, so an attribute 100 set false gives -100.
                for (int i = 0; i < attrCount; i++) {
                    int attrName = attrs.getAttributeNameResource(i);
                    if (attrName != 2130903417) {
                        boolean isTrue = attrs.getAttributeBooleanValue(i, false);
                        states[stateCount++] = isTrue ? attrName : -attrName;
                    }
                }

                states = StateSet.trimStateSet(states, stateCount);
                addState(states, value);
            }
        }
    }
}
