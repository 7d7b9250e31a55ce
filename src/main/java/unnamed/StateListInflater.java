package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;
import android.view.ContextThemeWrapper;

import java.io.IOException;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A {@link ColorSpec} backed by a state table parsed from a {@code <selector>} XML resource.
 */
public final class StateListInflater implements ColorSpec {

    /** Number of (state set → color) entries in the table. */
    public final int stateCount;

    /** The base color, used when no state set is requested. */
    public final ThemeColorSpec defaultColor;

    /**
     * State set descriptors, each a trimmed int[] for
     * {@link StateSet#stateSetMatches(int[], int[])}.
     */
    public final int[][] stateSets;

    /**
     * Colors paired with {@link #stateSets}.
     * Index i gives the color for the state set at {@code stateSets[i]}.
     */
    public final ThemeColorSpec[] colors;

    /** Optional per-state hue channel override; null means none. */
    public final ColorStateSpec hueSpec;

    /** Optional per-state saturation channel override; null means none. */
    public final ColorStateSpec saturationSpec;

    /** Optional per-state alpha channel override; null means none. */
    public final ColorStateSpec alphaSpec;

    /** Optional per-state luminance channel override; null means none. */
    public final ColorStateSpec luminanceSpec;

    /**
     * The casts assume the builder holds these concrete types. A builder holding anything else
     * fails here with ClassCastException.
     */
    public StateListInflater(StateListBuilder b) {
        this.stateCount = b.size;
        this.defaultColor = (ThemeColorSpec) b.defaultValue;
        this.stateSets = (int[][]) b.stateSpecs;
        this.colors = (ThemeColorSpec[]) b.stateValues;
        this.hueSpec = (ColorStateSpec) b.hueSpec;
        this.saturationSpec = (ColorStateSpec) b.saturationSpec;
        this.alphaSpec = (ColorStateSpec) b.alphaSpec;
        this.luminanceSpec = (ColorStateSpec) b.luminanceSpec;
    }

    /**
     * Iterates the children of a {@code <selector>}, parsing each
     * {@code <item>} tag into a state set + color pair.
     * <p>
     * The item's first two styled attributes give a theme and a style that are
     * applied to a {@link ContextThemeWrapper}, from which the color is resolved.
     * Every other attribute, except the resource ids 2130904149 and 2130904160,
     * is collected as a state qualifier: positive when its boolean value is true,
     * negated otherwise.
     */
    public static void parseItems(
            StateListBuilder b,
            Context ctx,
            XmlResourceParser xml,
            AttributeSet attrs,
            Resources.Theme theme
    ) throws IOException, XmlPullParserException {
        // Minimum depth at which <item> elements are expected (child of <selector>).
        int minItemDepth = xml.getDepth() + 1;

        // Reads events until the document ends or the selector closes. Each item found adds one
        // entry through addState.
        while (true) {
            int eventType = xml.next();
            if (eventType == XmlPullParser.END_DOCUMENT) {
                return;
            }

            int depth = xml.getDepth();
            // End tag of the <selector> element.
            if (depth < minItemDepth && eventType == XmlPullParser.END_TAG) {
                return;
            }

            // Skip all tags not at the expected <item> depth or not START_TAG events.
            if (eventType != XmlPullParser.START_TAG || depth > minItemDepth) {
                // End tags and tags nested inside an item are passed over, so only direct children
                // of the selector are read.
                continue;
            }
            if (!xml.getName().equals("item")) {
                continue;
            }

            // Without a theme, attributes are read as written, so theme attribute references on
            // the item are not resolved.
            Resources res = ctx.getResources();
            TypedArray itemAttrs;
            if (theme == null) {
                itemAttrs = res.obtainAttributes(attrs, StyleableAttrs2.ITEM_ATTRS);
            } else {
                itemAttrs = theme.obtainStyledAttributes(
                        attrs, StyleableAttrs2.ITEM_ATTRS, 0, 0);
            }

            // ── Extract theme + modifier style ───────────────────────────────────
            int itemStyleId = itemAttrs.getResourceId(0, 0);
            // A value of 0 at either index means the attribute is absent. A 0 modifier style is
            // then not applied, and a 0 theme id goes to ContextThemeWrapper as is.
            int itemModifierStyleId = itemAttrs.getResourceId(1, 0);

            // ── Resolve ThemeColorSpec via the themed context ────────────────────
            AbsoluteCornerSize copy = new AbsoluteCornerSize(0);
            ContextThemeWrapper wrapper = new ContextThemeWrapper(ctx, itemStyleId);
            if (itemModifierStyleId != 0) {
                wrapper.getTheme().applyStyle(itemModifierStyleId, true);
            }
            // The color comes from the wrapper's theme, so the item's theme and modifier style
            // decide it.
            TypedArray themeAttrs =
                    wrapper.obtainStyledAttributes(StyleableAttrs2.ITEM_THEME_ATTRS);
            ThemeColorSpec color =
                    ThemeColorSpec.fromAttributes(themeAttrs, copy).build();
            itemAttrs.recycle();

            // ── Collect state qualifiers ─────────────────────────────────────────
            int attributeCount = attrs.getAttributeCount();
            // The array is sized for the case where every attribute is a state. Slots left unused
            // by the two skipped ids are dropped by trimStateSet.
            int[] states = new int[attributeCount];
            int stateCount = 0;
            for (int i = 0; i < attributeCount; i++) {
                int attrName = attrs.getAttributeNameResource(i);
                if (attrName == 2130904149) continue;
                if (attrName == 2130904160) continue;
                int si = stateCount++;
                // A negative entry means the state must be absent for a match. For example, an
                // attribute with id N whose value is false is stored as -N.
                states[si] = attrs.getAttributeBooleanValue(i, false)
                        ? attrName
                        : -attrName;
            }

            // ── Trim to smallest matching state set and register ─────────────────
            b.addState(StateSet.trimStateSet(states, stateCount), color);
        }
    }

    /**
     * Returns null when the attribute has no resource id or points at a non-xml resource. A parse
     * or not-found failure resets the builder, so partly read items are dropped and an empty
     * builder is built instead of throwing. A root other than selector also gives an empty
     * builder.
     */
    public static StateListInflater fromResource(
            Context ctx,
            TypedArray styledAttrs,
            int index
    ) {
        int resourceId = styledAttrs.getResourceId(index, 0);
        if (resourceId == 0) return null;

        if (!Objects.equals(ctx.getResources().getResourceTypeName(resourceId), "xml")) {
            // Not an XML resource.
            return null;
        }

        StateListBuilder builder = new StateListBuilder(2);
        builder.reset();
        // try-with-resources closes the parser on every path, including the caught exceptions.
        try (XmlResourceParser xml = ctx.getResources().getXml(resourceId)) {
            AttributeSet attrs = Xml.asAttributeSet(xml);
            // Skip to the root element.
            int eventType;
            while (true) {
                eventType = xml.next();
                if (eventType == XmlPullParser.START_TAG
                        || eventType == XmlPullParser.END_DOCUMENT) {
                    break;
                }
            }
            // Reaching END_DOCUMENT first means there is no element at all. The throw lands in the
            // catch below.
            if (eventType != XmlPullParser.START_TAG) {
                throw new XmlPullParserException("No start tag found");
            }

            // Only <selector> roots are supported for StateList inflation.
            if (xml.getName().equals("selector")) {
                parseItems(builder, ctx, xml, attrs, ctx.getTheme());
            }
        } catch (XmlPullParserException
                | IOException
                | Resources.NotFoundException e) {
            builder.reset();
        }

        return builder.build();
    }

    /**
     * Goes through baseColor so channel override defaults are applied before alpha changes.
     */
    @Override
    public ThemeColorSpec withAlpha(float alpha) {
        return baseColor().withAlpha(alpha);
    }

    @Override
    public ThemeColorSpec colorForState(int[] states) {
        // Some entry must match either the states or an empty state set. Otherwise matchIndex
        // stays -1 and the array access throws ArrayIndexOutOfBoundsException.
        int matchIndex = -1;

        // Pass 1: first state set that matches the given states.
        for (int i = 0; i < stateCount; i++) {
            if (StateSet.stateSetMatches(stateSets[i], states)) {
                matchIndex = i;
                break;
            }
        }

        // Pass 2: otherwise, the first state set that matches StateSet.WILD_CARD.
        if (matchIndex < 0) {
            int[] wildCard = StateSet.WILD_CARD;
            for (int i = 0; i < stateCount; i++) {
                if (StateSet.stateSetMatches(stateSets[i], wildCard)) {
                    matchIndex = i;
                    break;
                }
            }
        }

        // Fast path: no channel override, return the matched color directly.
        if (hueSpec == null && saturationSpec == null && alphaSpec == null && luminanceSpec == null) {
            return colors[matchIndex];
        }

        // Apply each non-null channel override resolved for the given states.
        ThemeColorSpec result = colors[matchIndex];
        // Each override is resolved against the same states as the table lookup and replaces only
        // its own channel of the matched color.
        ColorSpecBuilder hsv = result.toBuilder();
        if (hueSpec != null) {
            hsv.hue = hueSpec.resolve(states);
        }
        if (saturationSpec != null) {
            hsv.saturation = saturationSpec.resolve(states);
        }
        if (alphaSpec != null) {
            hsv.alpha = alphaSpec.resolve(states);
        }
        if (luminanceSpec != null) {
            hsv.luminance = luminanceSpec.resolve(states);
        }
        return hsv.build();
    }

    @Override
    public ThemeColorSpec getDefaultColor() {
        return baseColor();
    }

    @Override
    public ThemeColorSpec withTheme(ColorTheme theme) {
        return baseColor().withTheme(theme);
    }

    @Override
    public boolean hasStateSpecificValues() {
        // The color can vary with state when there is more than one table entry, or when any
        // channel override has more than one entry.
        return stateCount > 1
                || hueSpec != null && hueSpec.size > 1
                || saturationSpec != null && saturationSpec.size > 1
                || alphaSpec != null && alphaSpec.size > 1
                || luminanceSpec != null && luminanceSpec.size > 1;
    }

    /**
     * This is the stateless color: the default color with each present override's defaultValue in
     * place of its channel.
     */
    public ThemeColorSpec baseColor() {
        ThemeColorSpec base = defaultColor;
        var lumSpec = luminanceSpec;
        var alphaSpec = this.alphaSpec;
        var satSpec = saturationSpec;
        var hueSpec = this.hueSpec;
        if (hueSpec == null && satSpec == null && alphaSpec == null && lumSpec == null) {
            return base;
        }
        ColorSpecBuilder builder = base.toBuilder();
        if (hueSpec != null) {
            builder.hue = hueSpec.defaultValue;
        }
        if (satSpec != null) {
            builder.saturation = satSpec.defaultValue;
        }
        if (alphaSpec != null) {
            builder.alpha = alphaSpec.defaultValue;
        }
        if (lumSpec != null) {
            builder.luminance = lumSpec.defaultValue;
        }
        return builder.build();
    }

    public StateListBuilder toBuilder() {
        // The outer arrays are new, so changes to the builder leave this instance untouched, but
        // the inner int[] state sets are shared. Slots past stateCount stay null.
        StateListBuilder builder = new StateListBuilder(2);
        builder.size = stateCount;
        builder.defaultValue = defaultColor;
        builder.stateSpecs = new int[stateSets.length][];
        builder.stateValues = new ThemeColorSpec[colors.length];
        System.arraycopy(stateSets, 0, builder.stateSpecs, 0, stateCount);
        System.arraycopy(colors, 0, builder.stateValues, 0, builder.size);
        builder.hueSpec = hueSpec;
        builder.saturationSpec = saturationSpec;
        builder.alphaSpec = alphaSpec;
        builder.luminanceSpec = luminanceSpec;
        return builder;
    }
}
