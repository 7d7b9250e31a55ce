/*
 * Gathers static helpers of several kinds: set arithmetic on a receiver set, objects kept as view
 * tags, encoding of text span styles onto a clipboard clip, range and array arithmetic, scale and
 * cursor-anchor geometry, a record store kept in a preference store, and Compose UI functions.
 * Each composable opens a restart group and folds its parameters into a changed mask. It then
 * either skips or emits nodes and remembered values, closes the group and registers a restarter
 * that reruns it with the same arguments. ProcessingProgress reads a JSON task into an ordered
 * list of five steps and draws each label through StepLabel, and OverlayScreen places its content
 * inside ContentBox. The four record methods lock on the class and share one preference key;
 * removeRecord and appendRecord each load the whole record, change it and save it back.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Base64;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewParent;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import org.json.JSONObject;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class SetOps {
    public static final float[] SS = new float[91];
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    public static final EntryTable EMPTY_SPAN_SET = new EntryTable(0, new long[0], new Object[0]);
    /**
     * Five selector instances built once at class load, with the codes 0 through 4 in declaration
     * order.
     */
    public static final FieldSelector stateIdle = new FieldSelector(0);
    public static final FieldSelector stateLoading = new FieldSelector(1);
    public static final FieldSelector stateSuccess = new FieldSelector(2);
    public static final FieldSelector stateError = new FieldSelector(3);
    public static final FieldSelector stateCancelled = new FieldSelector(4);

    // Walks up the view hierarchy until a view carries the owner tag.
    public static final ViewTreeOwner findViewTreeOwner(View view) {
        Checks.checkNotNullParam("<this>", view);
        while (view != null) {
            // Only a ViewTreeOwner instance counts; a tag of any other type under the same id is
            // treated like no tag, and the walk moves on to the parent.
            Object tag = view.getTag(2131296801);
            ViewTreeOwner owner;
            if (tag instanceof ViewTreeOwner) {
                owner = (ViewTreeOwner) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            // When the parent is missing or is not a View, the loop ends and null is returned. The
            // first tagged view wins, counting the starting view itself, so a view that carries
            // the tag never looks at its ancestors.
            ViewParent parent = ViewCompatUtil.getParentOrNull(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    /**
     * Builds the measured item for one index. The key is fetched on every call, but the measure
     * pass runs only when the cache holds no list for that index. The cache is keyed by index
     * alone, so a list stored under earlier constraints is returned unchanged even if the
     * constraints now differ.
     */
    public static final MeasuredItem createMeasuredItem(ItemMeasurer measurer, int index, long constraints, KeyProvider keys, long layoutInfo, CrossAlignment alignment, ItemPlacement placement, int lane, IntObjectCache cache) {
        Object key = keys.getKey(index);
        List placeables = (List) cache.get(index);
        if (placeables == null) {
            List measurables = measurer.measure(index);
            int size = measurables.size();
            ArrayList measured = new ArrayList<>(size);
            for (int position = 0; position < size; position++) {
                // Each measurable of the item is measured with the same constraints, and the
                // placeables keep the order of the measurables list.
                measured.add(((MeasurableItem) measurables.get(position)).measure(constraints));
            }
            // Stored before returning so the next call for this index skips measuring. An item
            // with no measurables caches an empty list, which is not null and so is reused as
            // well.
            cache.put(index, measured);
            placeables = measured;
        }
        return new MeasuredItem(index, lane, placeables, layoutInfo, key, alignment, placement);
    }

    public static Drawable getDrawable(Context context, int id) {
        return DrawableCache.get().loadDrawable(context, id);
    }

    /**
     * Lazily attaches a holder under a fixed tag id. The first call creates and stores it, and
     * every later call on the same view returns that same instance unless other code replaces the
     * tag.
     */
    public static final ViewTagHolder getOrCreateTagHolder(View view) {
        ViewTagHolder tag = (ViewTagHolder) view.getTag(2131296652);
        if (tag == null) {
            tag = new ViewTagHolder();
            view.setTag(2131296652, tag);
        }
        return tag;
    }

    // Five-bit slice of the hash at the given shift.
    public static final int trieIndex(int hash, int shift) {
        // For hash 0x1234 and shift 5, 0x1234 >> 5 is 0x91, and masking with 0x1f gives 17. The
        // mask keeps results in 0..31 even though >> copies the sign bit of a negative hash.
        return hash >> shift & 0x1f;
    }

    public static final Modifier createLayoutNode(AlignmentValue alignment, ShapeValue shape, InteractionInput interaction) {
        return new LayoutNodeElement(alignment, shape, interaction);
    }

    /**
     * Returns a copy of the set without the element equal to the argument, with iteration order
     * kept; if nothing matches, the copy holds every item.
     */
    public static LinkedHashSet minusElement(Set set, Object element) {
        Checks.checkNotNullParam("<this>", set);
        LinkedHashSet result = new LinkedHashSet<>(Capacities.mapCapacity(set.size()));
        int removed = 0;
        for (Object item : set) {
            int keep = 1;
            // Once a match is dropped, the flag stops further equality checks; a set holds no
            // duplicates, so at most one item is left out either way.
            if (removed == 0 && Checks.areEqual(item, element)) {
                removed = 1;
                keep = 0;
            }
            if (keep != 0) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Removes every element of the iterable from a copy of the set. A non-collection iterable is
     * first turned into a list so it can be tested for emptiness and searched more than once.
     */
    public static Set minusAll(Set set, Iterable iterable) {
        Checks.checkNotNullParam("<this>", set);
        Collection collection;
        if (iterable instanceof Collection) {
            collection = (Collection) iterable;
        } else {
            collection = IterableOps.toList(iterable);
        }
        if (collection.isEmpty()) {
            // Nothing to remove: the result is just the receiver passed through toSet.
            return IterableOps.toSet((Iterable) set);
        }
        // A Set argument already offers its own contains, so the receiver is filtered against it
        // element by element; for example, {a, b, c} minus the set {b} yields {a, c} in source
        // order.
        if (collection instanceof Set) {
            Iterable source = (Iterable) set;
            LinkedHashSet result = new LinkedHashSet<>();
            for (Object item : source) {
                if (!((Set) collection).contains(item)) {
                    result.add(item);
                }
            }
            return result;
        }
        // Any other collection goes through removeAll on a LinkedHashSet copy, so a list such as
        // [b, b, x] removes b from {a, b, c} and ignores x, giving {a, c}.
        LinkedHashSet result = new LinkedHashSet<>((Collection) set);
        result.removeAll(collection);
        return result;
    }

    /**
     * Union of the set and the iterable in a new LinkedHashSet. Receiver items come first in their
     * order, then new items in iteration order; items already present keep their first position.
     */
    public static LinkedHashSet plusAll(Set set, Iterable iterable) {
        Checks.checkNotNullParam("<this>", set);
        Number number;
        if (iterable instanceof Collection) {
            number = ((Collection) iterable).size();
        } else {
            number = null;
        }
        // Capacity estimate: the receiver size plus the collection size when that size is known,
        // otherwise twice the receiver size. A set of 3 plus a list of 4 gives 7; plus a plain
        // iterable it gives 6.
        int expected;
        if (number != null) {
            int intValue = number.intValue();
            expected = set.size() + intValue;
        } else {
            expected = set.size() * 2;
        }
        int capacity = Capacities.mapCapacity(expected);
        LinkedHashSet result = new LinkedHashSet<>(capacity);
        result.addAll((Collection) set);
        CollectionOps.addAll(result, iterable);
        return result;
    }

    public static LinkedHashSet plusElement(Set set, Object element) {
        Checks.checkNotNullParam("<this>", set);
        // Copies the set and appends the element. If the element is already present, the
        // LinkedHashSet keeps its old position and the result equals the copy.
        LinkedHashSet result = new LinkedHashSet<>(Capacities.mapCapacity(set.size() + 1));
        result.addAll((Collection) set);
        result.add(element);
        return result;
    }

    public static final void setViewTreeOwner(View view, ViewTreeOwner owner) {
        Checks.checkNotNullParam("<this>", view);
        view.setTag(2131296801, owner);
    }

    /**
     * Picks the result type by argument count. None gives the shared NoItemsSet instance, one
     * gives Collections.singleton, which is immutable, and two or more give a LinkedHashSet that
     * drops duplicates in first-seen order, so setOf(a, b, a) is {a, b}. Whether the result can be
     * modified therefore depends on how many arguments were passed.
     */
    public static Set setOf(Object... elements) {
        int length = elements.length;
        if (length != 0) {
            int index = 0;
            if (length != 1) {
                LinkedHashSet set = new LinkedHashSet<>(Capacities.mapCapacity(elements.length));
                int count = elements.length;
                for (; index < count; index++) {
                    set.add(elements[index]);
                }
                return set;
            }
            Set set = Collections.singleton(elements[0]);
            Checks.checkNotNullValue("singleton(...)", set);
            return set;
        }
        return NoItemsSet.INSTANCE;
    }

    /**
     * Returns a platform typeface with fake bold and italic applied only where the font itself
     * lacks them; a value that is not a Typeface is returned as given. Bit 1 of synthesis allows
     * weight synthesis and bit 2 allows style synthesis.
     */
    public static final Object synthesizeTypeface(int synthesis, Object typeface, FontSpec font, Weight weight, int style) {
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        int styleFlag = 0;
        int synthesizeWeight;
        // Weight is synthesized only when the requested weight differs from the font's, reaches
        // BOLD_THRESHOLD, and the font's own weight is below that threshold. Requesting a weight
        // below the threshold never synthesizes.
        if ((synthesis & 1) != 0 && !Checks.areEqual(font.weight, weight)) {
            Weight threshold = Weight.BOLD_THRESHOLD;
            if (weight.compareTo(threshold) >= 0 && Checks.compare(font.weight.value, threshold.value) < 0) {
                synthesizeWeight = 1;
            } else {
                synthesizeWeight = 0;
            }
        } else {
            synthesizeWeight = 0;
        }
        int synthesizeStyle;
        if ((synthesis & 2) != 0) {
            // getClass() here only makes a null font fail early; style is synthesized for any
            // nonzero style value.
            font.getClass();
            if (style != 0) {
                synthesizeStyle = 1;
            } else {
                synthesizeStyle = 0;
            }
        } else {
            synthesizeStyle = 0;
        }
        // Nothing to add, so the input typeface object itself is returned instead of a new one.
        if (synthesizeStyle == 0 && synthesizeWeight == 0) {
            return typeface;
        }
        // Before API 28, Typeface.create accepts only style flags, so synthesized weight becomes
        // plain bold: 1 is BOLD, 2 ITALIC and 3 BOLD_ITALIC. Italic applies only when style is
        // exactly 1, so a nonzero style other than 1 without weight synthesis reaches this path
        // and still yields flag 0, NORMAL.
        if (Build.VERSION.SDK_INT < 28) {
            int italic;
            if (synthesizeStyle != 0 && style == 1) {
                italic = 1;
            } else {
                italic = 0;
            }
            if (italic != 0 && synthesizeWeight != 0) {
                styleFlag = 3;
            } else if (synthesizeWeight != 0) {
                styleFlag = 1;
            } else if (italic != 0) {
                styleFlag = 2;
            }
            return Typeface.create((Typeface) typeface, styleFlag);
        }
        // From API 28 an exact weight can be requested: the requested weight when weight synthesis
        // applies, otherwise the font's own weight, so that only italic is added. With synthesis
        // 3, a font below the threshold, a weight at or above it and style 1, the call is
        // create(typeface, weight, true).
        int targetWeight = synthesizeWeight != 0 ? weight.value : font.weight.value;
        if (synthesizeStyle != 0) {
            if (style == 1) {
                styleFlag = 1;
            }
        } else {
            font.getClass();
        }
        return Typeface.create((Typeface) typeface, targetWeight, styleFlag != 0);
    }

    /**
     * These three helpers never return normally: either the message check or the throw ends the
     * call.
     */
    public static final void throwIllegalArgument(String message) {
        Checks.checkNotNullParam("message", message);
        throw new IllegalArgumentException(message);
    }

    public static final void throwIndexOutOfBounds(String message) {
        Checks.checkNotNullParam("message", message);
        throw new IndexOutOfBoundsException(message);
    }

    public static final void throwNoSuchElement(String message) {
        Checks.checkNotNullParam("message", message);
        throw new NoSuchElementException(message);
    }

    // Serializes each span style into a Base64 annotation so styling survives the clipboard.
    public static final ClipHolder instantiatePlainText(StyledText styled) {
        List spans = styled.spanStyles;
        NoItemsList none = NoItemsList.INSTANCE;
        // A null span list counts as empty; with no spans, the clip carries the text exactly as
        // given.
        List checked = spans == null ? none : spans;
        CharSequence text = styled.text;
        if (!checked.isEmpty()) {
            SpannableString spannable = new SpannableString(text);
            ParcelWriter writer = new ParcelWriter();
            writer.parcel = Parcel.obtain();
            if (spans == null) {
                spans = none;
            }
            int size = spans.size();
            for (int index = 0; index < size; index++) {
                SpanRange range = (SpanRange) spans.get(index);
                SpanStyleSpec style = (SpanStyleSpec) range.item;
                int start = range.start;
                int end = range.end;
                // Each span starts from a fresh Parcel, and recycling the previous one first keeps
                // one span's bytes out of the next span's encoding. Every attribute is written as
                // a one-byte tag followed by its payload. Unspecified or null attributes are left
                // out, so a reader has to dispatch on tags rather than positions.
                writer.parcel.recycle();
                writer.parcel = Parcel.obtain();
                ColorSource colorSource = style.colorSource;
                long background = style.background;
                long letterSpacing = style.letterSpacing;
                long fontSize = style.fontSize;
                long color = colorSource.color();
                long unspecifiedColor = ColorOps.UNSPECIFIED;
                // Tag 1 carries the foreground color as a long, written only when the color is not
                // the unspecified one.
                if (!ColorOps.equalsColor(color, unspecifiedColor)) {
                    writer.writeByte((byte) 1);
                    long colorValue = style.colorSource.color();
                    writer.parcel.writeLong(colorValue);
                }
                long unspecifiedUnit = UnitOps.UNSPECIFIED;
                boolean unspecifiedSize = UnitOps.equalsUnit(fontSize, unspecifiedUnit);
                // Starts at 2 because 2 is the code for a synthesis value of 1, the one case that
                // the branch below leaves untouched.
                int synthesisCode = 2;
                if (!unspecifiedSize) {
                    writer.writeByte((byte) 2);
                    // Tag 2 carries the font size, and tag 7 below carries letter spacing; both
                    // are written through writeTextUnit and only when they differ from the
                    // unspecified unit.
                    writer.writeTextUnit(fontSize);
                }
                Weight fontWeight = style.fontWeight;
                if (fontWeight != null) {
                    writer.writeByte((byte) 3);
                    int weightValue = fontWeight.value;
                    writer.parcel.writeInt(weightValue);
                }
                FontStyleValue fontStyle = style.fontStyle;
                if (fontStyle != null) {
                    int value = fontStyle.value;
                    writer.writeByte((byte) 4);
                    // The tag 4 payload is 1 only for a style value of 1; 0 and every other value
                    // are written as 0.
                    writer.writeByte(value == 0 || value != 1 ? (byte) 0 : (byte) 1);
                }
                SynthesisValue synthesis = style.fontSynthesis;
                if (synthesis != null) {
                    int value = synthesis.value;
                    writer.writeByte((byte) 5);
                    // Synthesis mapping: 0 gives 0, 65535 gives 1, 1 gives 2, 2 gives 3, and any
                    // other value gives 0.
                    if (value != 0) {
                        if (value == 65535) {
                            synthesisCode = 1;
                        } else if (value != 1) {
                            if (value == 2) {
                                synthesisCode = 3;
                            } else {
                                synthesisCode = 0;
                            }
                        }
                    } else {
                        synthesisCode = 0;
                    }
                    writer.writeByte((byte) synthesisCode);
                }
                String featureSettings = style.fontFeatureSettings;
                if (featureSettings != null) {
                    writer.writeByte((byte) 6);
                    // Tag 6 payload is the feature settings written as a Parcel string.
                    writer.parcel.writeString(featureSettings);
                }
                if (!UnitOps.equalsUnit(letterSpacing, unspecifiedUnit)) {
                    writer.writeByte((byte) 7);
                    writer.writeTextUnit(letterSpacing);
                }
                BaselineShiftValue baselineShift = style.baselineShift;
                if (baselineShift != null) {
                    float multiplier = baselineShift.multiplier;
                    writer.writeByte((byte) 8);
                    writer.writeFloat(multiplier);
                }
                GeometricTransform transform = style.textGeometricTransform;
                if (transform != null) {
                    // Tag 9 writes scaleX and then skewX, so its payload is two floats.
                    writer.writeByte((byte) 9);
                    writer.writeFloat(transform.scaleX);
                    writer.writeFloat(transform.skewX);
                }
                if (!ColorOps.equalsColor(background, unspecifiedColor)) {
                    writer.writeByte((byte) 10);
                    writer.parcel.writeLong(background);
                }
                DecorationValue decoration = style.textDecoration;
                if (decoration != null) {
                    writer.writeByte((byte) 11);
                    int mask = decoration.mask;
                    writer.parcel.writeInt(mask);
                }
                ShadowValue shadow = style.shadow;
                if (shadow != null) {
                    writer.writeByte((byte) 12);
                    long shadowColor = shadow.color;
                    writer.parcel.writeLong(shadowColor);
                    long offset = shadow.offset;
                    // The shadow offset packs two floats in one long: the high 32 bits hold the
                    // first value and the low 32 bits the second, each restored with
                    // intBitsToFloat. An offset whose halves hold 1.5f and -2.0f is written as 1.5
                    // then -2.0, followed by the blur radius.
                    writer.writeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                    writer.writeFloat(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    writer.writeFloat(shadow.blurRadius);
                }
                // Flag 0 is Base64.DEFAULT. The annotation covers exactly [start, end) with
                // SPAN_EXCLUSIVE_EXCLUSIVE (33), so text later typed at either edge does not join
                // the span.
                String encoded = Base64.encodeToString(writer.parcel.marshall(), 0);
                spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33);
            }
            text = spannable;
        }
        // The clip label is fixed; what gets copied is either the annotated text or the unchanged
        // input.
        ClipData data = ClipData.newPlainText("plain text", text);
        return new ClipHolder(data);
    }

    // Shifts or shrinks the target range after the deleted range has been removed.
    public static final long updateRangeAfterDelete(long target, long deleted) {
        int min = RangeOps.min(target);
        int max = RangeOps.max(target);
        int deletedMin = RangeOps.min(deleted);
        int targetMax = RangeOps.max(target);
        int zero = 0;
        int length;
        // Overlap test on half-open ranges: the deleted range starts before the target ends, and
        // the target starts before the deleted range ends. Ranges that only touch, such as target
        // [10, 20) and deleted [20, 25), do not overlap.
        if (((deletedMin < targetMax ? 1 : 0) & (RangeOps.min(target) < RangeOps.max(deleted) ? 1 : 0)) != 0) {
            // Target wholly inside the deletion: it collapses to an empty range at the deletion
            // start, so [10, 20) with [5, 25) deleted becomes [5, 5).
            if (((RangeOps.min(deleted) <= RangeOps.min(target) ? 1 : 0) & (RangeOps.max(target) <= RangeOps.max(deleted) ? 1 : 0)) != 0) {
                min = RangeOps.min(deleted);
                max = min;
            } else if (((RangeOps.min(target) <= RangeOps.min(deleted) ? 1 : 0) & (RangeOps.max(deleted) <= RangeOps.max(target) ? 1 : zero)) != 0) {
                length = RangeOps.length(deleted);
                max -= length;
            } else {
                // Partial overlap. If the deletion starts after the target start, the target is
                // cut at the deletion start: [10, 20) with [15, 25) gives [10, 15). Otherwise the
                // deletion covers the target start, so min moves to the deletion start and max
                // moves back by the deleted length: [10, 20) with [5, 12) gives [5, 13).
                int deletedStart = RangeOps.min(deleted);
                if (min >= RangeOps.max(deleted) || deletedStart > min) {
                    max = RangeOps.min(deleted);
                } else {
                    min = RangeOps.min(deleted);
                    length = RangeOps.length(deleted);
                    max -= length;
                }
            }
        } else if (max > RangeOps.min(deleted)) {
            min -= RangeOps.length(deleted);
            length = RangeOps.length(deleted);
            max -= length;
        }
        return RangePacker.pack(min, max);
    }

    public static final Modifier withCallback(Modifier modifier, ValueKey callback) {
        return modifier.then(new CallbackElement(callback));
    }

    /**
     * Box-like composable that resolves a defaulted modifier and alignment, remembers a subcompose
     * policy built from the alignment's measure policy and the content, and lays the content out
     * through subcomposeLayout. Bit 1 of defaults means no modifier was given, and bit 2 means no
     * alignment was given.
     */
    public static final void ContentBox(Modifier modifier, Alignment alignment, Function3 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(380139498);
        int defaultModifier = defaults & 1;
        int dirty;
        // The changed mask gives each parameter a three-bit slot: 4 in a slot means the value
        // differs from last time, and 2 means it is the same. A defaulted parameter gets 6 or 0x30
        // in its slot and is never compared, and a slot the caller already filled is not compared
        // again.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultAlignment = defaults & 2;
        if (defaultAlignment != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(alignment) ? 32 : 16;
        }
        // The third slot is set to a fixed value; the content lambda sits in the fourth slot, bits
        // 10 to 12, and is compared by instance.
        int flags = dirty | 0x180;
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(content) ? 2048 : 1024;
        }
        boolean yes = true;
        // (flags & 0x493) == 1170 means the unchanged marker is set in all four slots and the
        // force bit, bit 0, is clear; only then may the composer skip the body.
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            if (defaultModifier != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            if (defaultAlignment != 0) {
                alignment = Alignments.TOP_START;
            }
            BoxPolicy policy = BoxHelpers.measurePolicy(alignment, false);
            // The content counts as changed when its slot reads 2048, the marker written above for
            // a new lambda instance. A new measure policy or new content rebuilds the remembered
            // SubcomposePolicy; otherwise the same instance is reused across recompositions.
            boolean contentChanged = (flags & 0x1c00) != 2048 ? false : yes;
            boolean invalid = composer.changed(policy) | contentChanged;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerConstants.EMPTY) {
                remembered = new SubcomposePolicy(0, policy, content);
                composer.updateRememberedValue(remembered);
            }
            // Only the modifier slot, flags & 0xe, is passed on to subcomposeLayout.
            UiHelpers.subcomposeLayout(modifier, (Block2) remembered, composer, flags & 0xe, 0);
        } else {
            composer.skipToGroupEnd();
        }
        Modifier finalModifier = modifier;
        Alignment finalAlignment = alignment;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter gets the resolved modifier and alignment together with the original
            // changed and defaults masks, so on a restart the default bits apply the same defaults
            // again.
            scope.updateScope(new ContentBoxRestarter(finalModifier, finalAlignment, content, changed, defaults));
        }
    }

    /**
     * Round 36 dp icon button with a 90% alpha muted background and large rounded corners. It is
     * clickable while enabled and holds a 24 dp icon centred inside, tinted by enabled state.
     * Slots: iconRes first, enabled third, onClick fourth.
     */
    public static final void IconCircleButton(int iconRes, int changed, Action onClick, Composer composer, String description, boolean enabled) {
        composer.startRestartGroup(-1517460665);
        int dirty = (composer.changed(iconRes) ? 4 : 2) | changed;
        // The enabled slot is compared only when the caller left bits 7 and 8 empty; the onClick
        // instance is always compared.
        int flags = ((changed & 0x180) == 0 ? dirty | (composer.changed(enabled) ? 256 : 128) : dirty) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float buttonSize = 36;
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier background = ModifierOps.background(SizeModifiers.size(base, buttonSize), ColorOps.copyAlpha(0.9F, Palette.MUTED), new RoundedShape(Radii.LARGE));
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            // A new interaction source is made only when nothing has been remembered yet; later
            // compositions reuse the remembered one.
            MutableInteractionSource interactions = (MutableInteractionSource) (remembered == ComposerConstants.EMPTY ? MiscUtils.newInteractionSource(composer) : remembered);
            composer.endReplaceGroup();
            Modifier clickable = Clickables.clickable(background, interactions, null, enabled, null, new SemanticRole(0), onClick, 8);
            BoxPolicy policy = BoxHelpers.measurePolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, clickable);
            UiNode.COMPANION.getClass();
            Function0 factory = UiNodeSetters.CONSTRUCTOR;
            // Node emission: a new node is created while the composer is inserting, and the
            // existing one is reused otherwise. Measure policy, composition locals, key hash and
            // modifier are then set on it before its children are emitted, and each
            // startReusableNode must be closed by its own endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
            Integer keyHashBoxed = keyHash;
            NodeUpdater.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashBoxed);
            NodeUpdater.applyKey(composer, UiNodeSetters.APPLY_KEY);
            NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            // Only the icon slot of flags is forwarded to painterResource; the tint switches with
            // enabled.
            IconViews.icon(UiHelpers.painterResource(iconRes, composer, flags & 0xe), description, SizeModifiers.size(base, 24), enabled ? ColorOps.CONTENT_ON_ACCENT : Palette.ICON_INACTIVE, composer, 440);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter receives the caller's changed mask, not the computed flags, so a
            // restart compares every parameter again.
            scope.updateScope(new IconButtonRestarter(iconRes, description, enabled, onClick, changed));
        }
    }

    /**
     * Creates a bitmap through the API 26 createBitmap overload that takes a color space. Bit 4 of
     * defaults resets config to 0 before it is mapped to a Bitmap.Config.
     */
    public static BitmapHolder createImageBitmap(int width, int height, int config, int defaults) {
        if ((defaults & 4) != 0) {
            config = 0;
        }
        // The source color space is the sRGB table entry, which the first branch maps to the
        // platform's named sRGB space.
        RgbSpace colorSpace = ColorSpaceTable.SRGB;
        UiHelpers.toBitmapConfig(config);
        int sdk = Build.VERSION.SDK_INT;
        Bitmap.Config bitmapConfig = UiHelpers.toBitmapConfig(config);
        ColorSpace space;
        resolve: {
            if (Checks.areEqual(colorSpace, colorSpace)) {
                space = ColorSpace.get(ColorSpace.Named.SRGB);
            } else if (Checks.areEqual(colorSpace, ColorSpaceTable.ACES)) {
                space = ColorSpace.get(ColorSpace.Named.ACES);
            } else if (Checks.areEqual(colorSpace, ColorSpaceTable.ACESCG)) {
                space = ColorSpace.get(ColorSpace.Named.ACESCG);
            } else if (Checks.areEqual(colorSpace, ColorSpaceTable.ADOBE_RGB)) {
                space = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
            } else if (Checks.areEqual(colorSpace, ColorSpaceTable.BT2020)) {
                space = ColorSpace.get(ColorSpace.Named.BT2020);
            } else if (Checks.areEqual(colorSpace, ColorSpaceTable.BT709)) {
                space = ColorSpace.get(ColorSpace.Named.BT709);
            } else if (Checks.areEqual(colorSpace, ColorSpaceTable.CIE_LAB)) {
                space = ColorSpace.get(ColorSpace.Named.CIE_LAB);
            } else if (Checks.areEqual(colorSpace, ColorSpaceTable.CIE_XYZ)) {
                space = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
            } else if (Checks.areEqual(colorSpace, ColorSpaceTable.DCI_P3)) {
                space = ColorSpace.get(ColorSpace.Named.DCI_P3);
            } else if (Checks.areEqual(colorSpace, ColorSpaceTable.DISPLAY_P3)) {
                space = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
            } else if (Checks.areEqual(colorSpace, ColorSpaceTable.EXTENDED_SRGB)) {
                space = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
            } else if (Checks.areEqual(colorSpace, ColorSpaceTable.LINEAR_EXTENDED_SRGB)) {
                space = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
            } else if (Checks.areEqual(colorSpace, ColorSpaceTable.LINEAR_SRGB)) {
                space = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
            } else if (Checks.areEqual(colorSpace, ColorSpaceTable.NTSC_1953)) {
                space = ColorSpace.get(ColorSpace.Named.NTSC_1953);
            } else if (Checks.areEqual(colorSpace, ColorSpaceTable.PRO_PHOTO_RGB)) {
                space = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
            } else if (Checks.areEqual(colorSpace, ColorSpaceTable.SMPTE_C)) {
                space = ColorSpace.get(ColorSpace.Named.SMPTE_C);
            } else {
                ColorSpace.Rgb.TransferParameters parameters = null;
                if (sdk >= 34) {
                    if (Checks.areEqual(colorSpace, ColorSpaceTable.BT2020_HLG)) {
                        space = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
                    } else if (Checks.areEqual(colorSpace, ColorSpaceTable.BT2020_PQ)) {
                        space = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
                    } else {
                        space = null;
                    }
                    if (space != null) {
                        break resolve;
                    }
                }
                // For a custom RGB space, the platform equivalent is rebuilt. With transfer
                // parameters it is built from primaries, white point and those parameters,
                // switching to the stored transform when the primaries give a different matrix.
                // Without them it is built from primaries, white point, adapted OETF and EOTF, and
                // the value range.
                if (colorSpace != null) {
                    String name = colorSpace.name;
                    float[] whitePoint = colorSpace.whitePoint.toXyz();
                    TransferParams params = colorSpace.transferParams;
                    if (params != null) {
                        double coefA = params.coefA;
                        double coefB = params.coefB;
                        double coefC = params.coefC;
                        double coefD = params.coefD;
                        double coefE = params.coefE;
                        double coefF = params.coefF;
                        double gamma = params.gamma;
                        parameters = new ColorSpace.Rgb.TransferParameters(coefA, coefB, coefC, coefD, coefE, coefF, gamma);
                    }
                    float[] transform = colorSpace.transform;
                    if (parameters != null) {
                        float[] primaries = colorSpace.primaries;
                        ColorSpace.Rgb rgb = new ColorSpace.Rgb(name, primaries, whitePoint, parameters);
                        // When the first transform cell is NaN, or the transforms match, the
                        // primaries-based space is kept.
                        if (Float.isNaN(transform[0]) || Arrays.equals(rgb.getTransform(), transform)) {
                            space = rgb;
                        } else {
                            space = new ColorSpace.Rgb(name, transform, parameters);
                        }
                    } else {
                        float[] primaries = colorSpace.primaries;
                        TransferFunction oetf = colorSpace.oetf;
                        TransferAdapter oetfAdapter = new TransferAdapter(0, oetf);
                        TransferFunction eotf = colorSpace.eotf;
                        TransferAdapter eotfAdapter = new TransferAdapter(1, eotf);
                        float min = colorSpace.min;
                        float max = colorSpace.max;
                        space = new ColorSpace.Rgb(name, primaries, whitePoint, oetfAdapter, eotfAdapter, min, max);
                    }
                } else {
                    space = ColorSpace.get(ColorSpace.Named.SRGB);
                }
            }
        }
        // Null display metrics and hasAlpha true; the color space is the one resolved above.
        Bitmap bitmap = Bitmap.createBitmap(null, width, height, bitmapConfig, true, space);
        return new BitmapHolder(bitmap);
    }

    /**
     * Renders a processing task as a column of five step rows followed by a footer. The task JSON
     * decides the step order, which step is current, and whether the task is queued. A remembered
     * disconnected flag, handed to an effect keyed on connected, switches the running text, the
     * queued spinner and the footer.
     */
    public static final void ProcessingProgress(JSONObject task, boolean connected, long doneTint, Modifier modifier, Composer composer, int changed) {
        // JSONObject.put can throw the checked JSONException. Catching Throwable and rethrowing
        // through rethrowUnchecked lets any failure escape unchanged without this method declaring
        // it.
        try {
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            composer.startRestartGroup(1957591977);
            int dirty = changed | (composer.changedInstance(task) ? 4 : 2);
            int flags = ((changed & 0x30) == 0 ? dirty | (composer.changed(connected) ? 32 : 16) : dirty) | (composer.changed(doneTint) ? 256 : 128)
                    | (composer.changed(modifier) ? 2048 : 1024);
            // The four slots are task, connected, doneTint and modifier; the body is skipped only
            // when all four read unchanged and the composer is skipping.
            if ((flags & 0x493) != 1170 || !composer.getSkipping()) {
                String sourceType = ComposeEffects.optString("source_type", "", task);
                // Without a processing_progress object, a task with a positive id is treated as
                // being in stage organizing. A task with no id or a non-positive id keeps progress
                // null, and its stage then becomes analyzing.
                JSONObject progress = task.optJSONObject("processing_progress");
                if (progress == null) {
                    if (task.optInt("id") > 0) {
                        progress = new JSONObject().put("stage", "organizing");
                    } else {
                        progress = null;
                    }
                }
                // These three source types bring their own audio; the result drives both the audio
                // label and the step order.
                boolean hasOriginalAudio = setOf(new String[]{"share_link", "local_video", "album_video"}).contains(sourceType);
                String stage;
                if (progress != null) {
                    stage = StageNames.normalize(ComposeEffects.optString("stage", "", progress));
                } else {
                    stage = "analyzing";
                }
                String audioMode;
                // A missing or blank audio_mode becomes null, which the checks below treat
                // differently from any named mode.
                if (progress == null || (audioMode = ComposeEffects.optString("audio_mode", "", progress)) == null || StringOps.isBlank(audioMode)) {
                    audioMode = null;
                }
                ProcessingStep material = ProcessingStep.MATERIAL;
                StepItem materialItem = new StepItem(material, "\u83b7\u53d6\u7d20\u6750");
                ProcessingStep transcript = ProcessingStep.TRANSCRIPT;
                StepItem transcriptItem = new StepItem(transcript, "\u6574\u7406\u6587\u5b57\u7a3f");
                ProcessingStep selecting = ProcessingStep.SELECTING;
                StepItem selectingItem = new StepItem(selecting, "\u6311\u9009\u503c\u5f97\u5b66\u7684\u53e5\u5b50");
                ProcessingStep writing = ProcessingStep.WRITING;
                StepItem writingItem = new StepItem(writing, "\u9010\u53e5\u5199\u8bb2\u89e3\u3001\u51fa\u7ec3\u4e60");
                // The first of the two audio labels is used when the source has its own audio and
                // the mode is not tts; otherwise the second is used.
                String audioLabel = hasOriginalAudio && !Checks.areEqual(audioMode, "tts") ? "\u9010\u53e5\u914d\u4e0a\u539f\u58f0\u97f3\u9891"
                        : "\u9010\u53e5\u914d\u4e0a\u6717\u8bfb\u97f3\u9891";
                StepItem[] items = new StepItem[5];
                items[0] = materialItem;
                items[1] = transcriptItem;
                items[2] = selectingItem;
                items[3] = writingItem;
                ProcessingStep targetStep = ProcessingStep.AUDIO;
                items[4] = new StepItem(targetStep, audioLabel);
                ArrayList steps = ListOps.arrayListOf(items);
                int audioFirst;
                // The audio step moves ahead of writing when audio_mode is original, or when no
                // mode is given and the source has its own audio. A local_video task without
                // audio_mode is ordered material, transcript, selecting, audio, writing; with mode
                // tts the order stays material, transcript, selecting, writing, audio.
                if (!Checks.areEqual(audioMode, "original") && (audioMode != null || !hasOriginalAudio)) {
                    audioFirst = 0;
                } else {
                    audioFirst = 1;
                }
                if (audioFirst != 0) {
                    StepItem swapped = (StepItem) steps.get(3);
                    steps.set(3, steps.get(4));
                    steps.set(4, swapped);
                }
                String phase;
                if (progress == null || (phase = ComposeEffects.optString("processing_phase", "", progress)) == null || StringOps.isBlank(phase)) {
                    phase = null;
                }
                int currentIndex;
                // An explicit processing_phase takes precedence over stage. The named step is
                // looked up in the current order, so audio lands at index 3 or 4 depending on the
                // swap, and an unknown phase selects whatever step is last. A step that is not
                // found leaves index -1, which is clamped to 0.
                if (phase != null) {
                    switch (phase) {
                        case "transcript":
                            targetStep = transcript;
                            break;
                        case "selecting":
                            targetStep = selecting;
                            break;
                        case "audio":
                            break;
                        case "material":
                            targetStep = material;
                            break;
                        case "writing":
                            targetStep = writing;
                            break;
                        default:
                            targetStep = ((StepItem) IterableOps.last(steps)).step;
                            break;
                    }
                    int count = steps.size();
                    currentIndex = 0;
                    int cursor = 0;
                    while (true) {
                        if (cursor >= count) {
                            currentIndex = -1;
                            break;
                        }
                        Object element = steps.get(cursor);
                        cursor++;
                        if (((StepItem) element).step == targetStep) {
                            break;
                        }
                        currentIndex++;
                    }
                    if (currentIndex < 0) {
                        currentIndex = 0;
                    }
                } else if (audioFirst != 0 && stage.equals("organizing")) {
                    currentIndex = ListOps.lastIndex(steps);
                } else {
                    int count = steps.size();
                    currentIndex = 0;
                    int cursor = 0;
                    while (true) {
                        if (cursor >= count) {
                            currentIndex = -1;
                            break;
                        }
                        Object element = steps.get(cursor);
                        cursor++;
                        ProcessingStep elementStep = ((StepItem) element).step;
                        ProcessingStep stageStep;
                        // Stage to step: organizing maps to audio; selecting, transcribing and
                        // writing map to their own steps; failed maps to the last step; anything
                        // else, including analyzing and queued, maps to material. The switch gives
                        // the same answer on every pass, and stage transcribing yields index 1.
                        switch (stage) {
                            case "organizing":
                                stageStep = targetStep;
                                break;
                            case "selecting":
                                stageStep = selecting;
                                break;
                            case "failed":
                                stageStep = ((StepItem) IterableOps.last(steps)).step;
                                break;
                            case "transcribing":
                                stageStep = transcript;
                                break;
                            case "writing":
                                stageStep = writing;
                                break;
                            default:
                                stageStep = material;
                                break;
                        }
                        if (elementStep == stageStep) {
                            break;
                        }
                        currentIndex++;
                    }
                    if (currentIndex < 0) {
                        currentIndex = 0;
                    }
                }
                // Queued is tracked apart from the index. Without a phase, a queued task points at
                // material, index 0, and shows the spinner row instead of running text.
                boolean queued = stage.equals("queued");
                StepProgress stepProgress = new StepProgress(currentIndex, steps, queued);
                composer.startReplaceGroup(1849434622);
                Object remembered = composer.rememberedValue();
                Object empty = ComposerConstants.EMPTY;
                if (remembered == empty) {
                    // Starts false and survives recompositions; the effect below receives it
                    // together with connected.
                    remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(remembered);
                }
                MutableState disconnected = (MutableState) remembered;
                composer.endReplaceGroup();
                Boolean connectedKey = connected;
                composer.startReplaceGroup(-1633490746);
                // A value of 32 in bits 4 to 6 means connected changed, which rebuilds the effect
                // object. The effect is also keyed on connected, so a new value relaunches it.
                int connectedChanged = (flags & 0x70) == 32 ? 1 : 0;
                Object rememberedEffect = composer.rememberedValue();
                if (connectedChanged != 0 || rememberedEffect == empty) {
                    rememberedEffect = new StepEffect(connected, disconnected, null, 1);
                    composer.updateRememberedValue(rememberedEffect);
                }
                Block2 effect = (Block2) rememberedEffect;
                composer.endReplaceGroup();
                ComposeEffects.launchedEffect(effect, composer, connectedKey);
                Modifier columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                float spacing = 8;
                ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.START, composer, 6);
                int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ModifierUtils.materialize(composer, columnModifier);
                UiNode.COMPANION.getClass();
                Function0 columnFactory = UiNodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(columnFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                NodeUpdater.set(UiNodeSetters.SET_LOCAL_MAP, composer, columnLocals);
                Integer columnHashBoxed = columnHash;
                NodeUpdater.set(UiNodeSetters.SET_KEY_HASH, composer, columnHashBoxed);
                NodeUpdater.applyKey(composer, UiNodeSetters.APPLY_KEY);
                NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, columnMaterialized);
                composer.startReplaceGroup(-1208899156);
                int size = steps.size();
                int index = 0;
                int position = 0;
                EmptyModifier base;
                while (true) {
                    base = EmptyModifier.INSTANCE;
                    if (position >= size) {
                        break;
                    }
                    Object element = steps.get(position);
                    position++;
                    int nextIndex = index + 1;
                    // The index can go negative only after int overflow, which is reported instead
                    // of drawing a wrong row.
                    if (index < 0) {
                        ListOps.throwIndexOverflow();
                        throw null;
                    }
                    StepItem item = (StepItem) element;
                    int current = stepProgress.currentIndex;
                    // Steps before the current index are done, the one at it is active, and later
                    // ones are pending. With current index 2, rows 0 and 1 show the done icon in
                    // doneTint and row 2 gets the highlight background. Row 2 counts as running
                    // only if the task is neither queued nor disconnected.
                    boolean done = index < current;
                    boolean active;
                    if (index == current) {
                        active = true;
                    } else {
                        active = false;
                    }
                    boolean isQueued = stepProgress.queued;
                    boolean running = active && !isQueued && !(Boolean) disconnected.getValue();
                    float radius = Radii.LARGE;
                    RoundedShape shape = new RoundedShape(radius);
                    // Each row is full width and 56 high, highlighted when active, with a hairline
                    // border in the same rounded shape and 20 of horizontal padding.
                    Modifier bordered = Borders.border(ModifierOps.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 56), active ? Palette.HIGHLIGHT : ColorOps.NEUTRAL_BACKGROUND, shape), UiHelpers.hairline(composer), Palette.BORDER, shape);
                    float iconSize = 20;
                    Modifier padded = ModifierUtils.paddingHorizontal(iconSize, 0.0F, 2, bordered);
                    composer.startReplaceGroup(-1224400529);
                    // The semantics block is rebuilt only when item, done, active or the progress
                    // object changes; disconnected is passed in as the state object itself.
                    boolean semanticsInvalid = composer.changed(item) | composer.changed(done) | composer.changed(active) | composer.changedInstance(stepProgress);
                    Object rememberedSemantics = composer.rememberedValue();
                    if (semanticsInvalid || rememberedSemantics == empty) {
                        rememberedSemantics = new StepSemantics(item, done, active, stepProgress, disconnected);
                        composer.updateRememberedValue(rememberedSemantics);
                    }
                    ValueKey semanticsBlock = (ValueKey) rememberedSemantics;
                    composer.endReplaceGroup();
                    Modifier rowModifier = Semantics.semantics(padded, semanticsBlock);
                    RowPolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
                    UiNode.COMPANION.getClass();
                    Function0 rowFactory = UiNodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
                    NodeUpdater.set(setPolicy, composer, rowPolicy);
                    NodeSetter setLocals = UiNodeSetters.SET_LOCAL_MAP;
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    Integer rowHashBoxed = rowHash;
                    NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, rowHashBoxed);
                    KeyApplier applyKey = UiNodeSetters.APPLY_KEY;
                    NodeUpdater.applyKey(composer, applyKey);
                    NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, rowMaterialized);
                    int iconRes;
                    // Done steps share one icon. Pending and active steps pick an icon by the
                    // step's ordinal, and an ordinal outside 0..4 throws.
                    if (done) {
                        iconRes = 2131165374;
                    } else {
                        int ordinal = item.step.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            throw new UnmatchedBranchException();
                                        }
                                        iconRes = 2131165377;
                                    } else {
                                        iconRes = 2131165379;
                                    }
                                } else {
                                    iconRes = 2131165375;
                                }
                            } else {
                                iconRes = 2131165378;
                            }
                        } else {
                            iconRes = 2131165376;
                        }
                    }
                    // Done icons take the caller's doneTint; all other icons use ink.
                    IconViews.icon(UiHelpers.painterResource(iconRes, composer, 0), null, SizeModifiers.size(base, iconSize), done ? doneTint : Palette.INK, composer, 440);
                    float labelGap = 12;
                    Spacers.spacer(composer, SizeModifiers.width(base, labelGap));
                    // A running step's label gets a fixed prefix and a trailing ellipsis; other
                    // rows show the plain label.
                    String label = running ? MiscUtils.concat3("\u6b63\u5728", item.label, "...") : item.label;
                    if (!(1.0F > 0.0)) {
                        Requirements.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill lets the label take all the width left after the icon and
                    // the 12 gap.
                    StepLabel(label, running, new WeightModifier(1.0F, true), composer, 0);
                    composer.startReplaceGroup(-826783833);
                    // The spinner row with its fixed text appears only on the active step of a
                    // queued task, and only while connected.
                    if (active && isQueued && !(Boolean) disconnected.getValue()) {
                        RowPolicy queuedPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(spacing), centerVertically, composer, 54);
                        int queuedHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap queuedLocals = composer.getCurrentCompositionLocalMap();
                        Modifier queuedMaterialized = ModifierUtils.materialize(composer, base);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, queuedPolicy);
                        NodeUpdater.set(setLocals, composer, queuedLocals);
                        MiscUtils.applyCompositeKey(queuedHash, composer, setKeyHash, composer, applyKey);
                        NodeUpdater.set(setModifier, composer, queuedMaterialized);
                        ProgressViews.circularIndicator(SizeModifiers.size(base, labelGap), Palette.PROGRESS, composer, 6);
                        LabelStyle queuedStyle = LabelStyles.ofSize(13, null, null, composer, 3078, 6);
                        TextLabels.text("\u6392\u961f\u4e2d", null, Palette.HINT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, queuedStyle,
                                composer, 6, 0, 131066);
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    index = nextIndex;
                }
                // The group closed here wraps the row loop; the footer below is a 24 high,
                // full-width box centred in the column.
                MutableState disconnectedState = disconnected;
                composer.endReplaceGroup();
                float sectionGap = 16;
                Spacers.spacer(composer, SizeModifiers.height(base, sectionGap));
                Modifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
                float footerHeight = 24;
                Modifier footer = SizeModifiers.height(fullWidth, footerHeight);
                BoxPolicy footerPolicy = BoxHelpers.measurePolicy(Alignments.CENTER, false);
                int footerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                Modifier footerMaterialized = ModifierUtils.materialize(composer, footer);
                UiNode.COMPANION.getClass();
                Function0 footerFactory = UiNodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(footerFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
                NodeUpdater.set(setPolicy, composer, footerPolicy);
                NodeSetter setLocals = UiNodeSetters.SET_LOCAL_MAP;
                NodeUpdater.set(setLocals, composer, footerLocals);
                Integer footerHashBoxed = footerHash;
                NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                NodeUpdater.set(setKeyHash, composer, footerHashBoxed);
                KeyApplier applyKey = UiNodeSetters.APPLY_KEY;
                NodeUpdater.applyKey(composer, applyKey);
                NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                NodeUpdater.set(setModifier, composer, footerMaterialized);
                // When disconnected, the footer shows a warning banner with an icon and one line
                // of text; otherwise it shows a muted hint line between two rules.
                if ((Boolean) disconnectedState.getValue()) {
                    composer.startReplaceGroup(-463462139);
                    long warningBackground = Palette.WARNING_BACKGROUND;
                    float smallRadius = Radii.SMALL;
                    // The banner is a row with a warning background and small radius, 8 of
                    // horizontal padding and the footer's 24 height, with items spaced 6 apart.
                    Modifier banner = SizeModifiers.height(ModifierUtils.paddingHorizontal(spacing, 0.0F, 2, ModifierOps.background(base, warningBackground, new RoundedShape(smallRadius))), footerHeight);
                    RowPolicy bannerPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(6), centerVertically, composer, 54);
                    int bannerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap bannerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier bannerMaterialized = ModifierUtils.materialize(composer, banner);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(footerFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, bannerPolicy);
                    NodeUpdater.set(setLocals, composer, bannerLocals);
                    MiscUtils.applyCompositeKey(bannerHash, composer, setKeyHash, composer, applyKey);
                    NodeUpdater.set(setModifier, composer, bannerMaterialized);
                    PainterRef warningIcon = UiHelpers.painterResource(2131165401, composer, 0);
                    Modifier warningIconSize = SizeModifiers.size(base, 12);
                    long warning = Palette.WARNING;
                    IconViews.icon(warningIcon, null, warningIconSize, warning, composer, 440);
                    TextLabels.text("\u8fde\u63a5\u4e2d\u65ad\uff0c\u6062\u590d\u540e\u5c06\u81ea\u52a8\u66f4\u65b0", null, warning, 0L,
                            null, null, 0L, null, 0L, 0, false, 1, 0, null, LabelStyles.ofSize(11, null, null, composer, 3078, 6), composer, 6,
                            24576, 114682);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-462928443);
                    RowPolicy hintPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(spacing), centerVertically, composer, 54);
                    int hintHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap hintLocals = composer.getCurrentCompositionLocalMap();
                    Modifier hintMaterialized = ModifierUtils.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(footerFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, hintPolicy);
                    NodeUpdater.set(setLocals, composer, hintLocals);
                    MiscUtils.applyCompositeKey(hintHash, composer, setKeyHash, composer, applyKey);
                    NodeUpdater.set(setModifier, composer, hintMaterialized);
                    float lineThickness = 1;
                    // Each rule is 16 by 1 in the border color, one drawn before the hint text and
                    // one after it.
                    Modifier line = SizeModifiers.dimensions(base, sectionGap, lineThickness);
                    long border = Palette.BORDER;
                    ShapeRef rectangle = ShapeTable.RECTANGLE;
                    BoxHelpers.emptyBox(ModifierOps.background(line, border, rectangle), composer, 0);
                    LabelStyle hintStyle = LabelStyles.ofSize(11, null, null, composer, 3078, 6);
                    TextLabels.text("\u4f60\u53ef\u4ee5\u653e\u5fc3\u79bb\u5f00\uff0c\u968f\u65f6\u56de\u6765\u90fd\u80fd\u770b\u5230\u6700\u65b0\u8fdb\u5c55",
                            null, Palette.MUTED, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, hintStyle, composer, 6, 24576, 114682);
                    BoxHelpers.emptyBox(ModifierOps.background(SizeModifiers.dimensions(base, sectionGap, lineThickness), border, rectangle), composer, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                // Closes the footer box and then the outer column; these must pair with the two
                // startReusableNode calls still open.
                composer.endNode();
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                // Reruns this function with the same arguments and the caller's changed mask when
                // the scope is invalidated.
                scope.updateScope(new ProgressRestarter(task, connected, doneTint, modifier, changed));
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Full-size canvas whose draw action depends only on the kind; the action is rebuilt when the
     * kind changes and reused otherwise.
     */
    public static final void StatusCanvas(StatusKind kind, Composer composer, int changed) {
        composer.startRestartGroup(755670881);
        int dirty = (composer.changed(kind.ordinal()) ? 4 : 2) | changed;
        // (dirty & 3) == 2 means the only slot is unchanged and the force bit is clear.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE, 1.0F);
            composer.startReplaceGroup(5004770);
            int kindChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (kindChanged != 0 || remembered == ComposerConstants.EMPTY) {
                remembered = new DrawAction(12, kind);
                composer.updateRememberedValue(remembered);
            }
            ValueKey onDraw = (ValueKey) remembered;
            composer.endReplaceGroup();
            ComposeUi.canvas(modifier, onDraw, composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GenericRestarter(kind, changed, 20));
        }
    }

    /**
     * Dimmed full-screen overlay for the model. It handles back presses, runs effects keyed on the
     * open state, and hosts its content inside ContentBox with a 50% ink scrim.
     */
    public static final void OverlayScreen(ScreenModel model, Composer composer, int changed) {
        composer.startRestartGroup(1725466433);
        if ((((composer.changedInstance(model) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FocusManager focus = (FocusManager) composer.consume(Locals.FOCUS_MANAGER);
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composer.consume(Locals.KEYBOARD);
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = new FocusRequester();
                composer.updateRememberedValue(remembered);
            }
            // The focus requester is created once and reused, so the focus effect and the content
            // refer to the same requester.
            FocusRequester focusTarget = (FocusRequester) remembered;
            composer.endReplaceGroup();
            WeakHashMap viewMap = InsetsHolder.VIEW_MAP;
            InsetsValue ime = InsetsLookup.current(composer).ime;
            ProvidableCompositionLocal densityKey = Locals.DENSITY;
            Density densityValue = (Density) composer.consume(densityKey);
            boolean imeVisible;
            // The keyboard counts as visible whenever the IME inset has any bottom height.
            if (ime.current().bottom > 0) {
                imeVisible = true;
            } else {
                imeVisible = false;
            }
            float density = ((Density) composer.consume(densityKey)).getDensity();
            composer.startReplaceGroup(-1224400529);
            // The back action is rebuilt whenever the model, keyboard visibility, keyboard
            // controller or focus manager changes, so it always holds the latest values.
            boolean backInvalid = composer.changedInstance(model) | composer.changed(imeVisible) | composer.changed(keyboard) | composer.changedInstance(focus);
            Object rememberedBack = composer.rememberedValue();
            if (backInvalid || rememberedBack == empty) {
                rememberedBack = new BackAction(model, imeVisible, keyboard, focus);
                composer.updateRememberedValue(rememberedBack);
            }
            Action onBack = (Action) rememberedBack;
            composer.endReplaceGroup();
            ComposeUi.backHandler(false, onBack, composer, 0, 1);
            // Keying the effect on isOpen relaunches it on every open or close; a changed model or
            // keyboard rebuilds the effect object.
            Boolean openKey = model.isOpen();
            composer.startReplaceGroup(-1746271574);
            boolean focusInvalid = composer.changedInstance(model) | composer.changed(keyboard);
            Object rememberedFocus = composer.rememberedValue();
            if (focusInvalid || rememberedFocus == empty) {
                rememberedFocus = new FocusEffect(model, focusTarget, keyboard, null, 7);
                composer.updateRememberedValue(rememberedFocus);
            }
            Block2 focusEffect = (Block2) rememberedFocus;
            composer.endReplaceGroup();
            ComposeEffects.launchedEffect(focusEffect, composer, openKey);
            composer.startReplaceGroup(1849434622);
            Object rememberedHeight = composer.rememberedValue();
            if (rememberedHeight == empty) {
                // Remembered height state starting at 64 dp, handed to the overlay content.
                rememberedHeight = StateFactory.mutableStateOf(new DpValue(64));
                composer.updateRememberedValue(rememberedHeight);
            }
            MutableState heightState = (MutableState) rememberedHeight;
            composer.endReplaceGroup();
            ScopeHandle scope = Scopes.rememberHandle(composer);
            String label = model.label();
            Boolean labelOpenKey = model.isOpen();
            composer.startReplaceGroup(-1633490746);
            boolean labelInvalid = composer.changedInstance(model) | composer.changed(scope);
            Object rememberedLabelEffect = composer.rememberedValue();
            if (labelInvalid || rememberedLabelEffect == empty) {
                rememberedLabelEffect = new ScreenEffect(model, scope, null, 12);
                composer.updateRememberedValue(rememberedLabelEffect);
            }
            Block2 labelEffect = (Block2) rememberedLabelEffect;
            composer.endReplaceGroup();
            // Relaunched whenever the label or the open state changes.
            ComposeEffects.launchedEffect2(label, labelOpenKey, labelEffect, composer);
            composer.startReplaceGroup(1849434622);
            Object rememberedCounter = composer.rememberedValue();
            if (rememberedCounter == empty) {
                // One counter object per composition, given to both the counter effect and the
                // content.
                rememberedCounter = new CounterHolder(1);
                composer.updateRememberedValue(rememberedCounter);
            }
            CounterHolder counter = (CounterHolder) rememberedCounter;
            composer.endReplaceGroup();
            Boolean counterOpenKey = model.isOpen();
            composer.startReplaceGroup(-1633490746);
            boolean modelChanged = composer.changedInstance(model);
            Object rememberedCounterEffect = composer.rememberedValue();
            if (modelChanged || rememberedCounterEffect == empty) {
                rememberedCounterEffect = new ScreenEffect(model, counter, null, 13);
                composer.updateRememberedValue(rememberedCounterEffect);
            }
            Block2 counterEffect = (Block2) rememberedCounterEffect;
            composer.endReplaceGroup();
            ComposeEffects.launchedEffect(counterEffect, composer, counterOpenKey);
            // Changed value 3072 fills the content slot, so ContentBox does not compare the
            // lambda. Defaults value 6 sets bit 2, so the null alignment is replaced by TOP_START,
            // while the modifier is used and compared as given.
            ContentBox(ModifierOps.background(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE, 1.0F), ColorOps.copyAlpha(0.5F, Palette.INK), ShapeTable.RECTANGLE), null,
                    ComposeUi.composableLambda(799478295, new OverlayContent(model, keyboard, focus, imeVisible, heightState, density, focusTarget, scope, counter), composer), composer, 3072, 6);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new GenericRestarter(model, changed, 19));
        }
    }

    /**
     * Text that shimmers while running, placed in a box sized by the weight modifier; label,
     * running and weight take slots 1 to 3.
     */
    public static final void StepLabel(String label, boolean running, WeightModifier weight, Composer composer, int changed) {
        composer.startRestartGroup(-464728352);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(running) ? 32 : 16) | (composer.changed(weight) ? 256 : 128);
        // 0x93 selects the unchanged markers of three slots plus bit 0; the value 146 means all
        // three are unchanged and no recomposition is forced.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BoxPolicy policy = BoxHelpers.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, weight);
            UiNode.COMPANION.getClass();
            Function0 factory = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
            Integer keyHashBoxed = keyHash;
            NodeUpdater.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashBoxed);
            NodeUpdater.applyKey(composer, UiNodeSetters.APPLY_KEY);
            NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            long ink = Palette.INK;
            // The running slot, dirty & 0x70, is merged into the shimmer's mask, so the effect
            // sees whether running changed.
            TextLabels.text(label, Effects.shimmer(dirty & 0x70 | 0x36006, 4, ink, composer, running), ink, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    LabelStyles.ofSize(15, null, null, composer, 3078, 6), composer, dirty & 0xe, 24576, 114680);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelRestarter(changed, 1, label, weight, running));
        }
    }

    /**
     * Reads the stored record. An empty or missing string gives a fresh StatRecord(3), and any
     * read or parse error is logged and also yields a fresh one, so callers never get null. Static
     * synchronized methods lock on the class, so load, save, remove and append never interleave.
     */
    public static synchronized StatRecord loadRecord(Context context) {
        try {
            String stored = PrefStore.getString(null, context, "alipay_cashier_statistic_record", null);
            if (TextUtils.isEmpty(stored)) {
                return new StatRecord(3);
            }
            return new StatRecord(stored);
        } catch (Throwable e) {
            LogUtil.error(e);
            return new StatRecord(3);
        }
    }

    public static synchronized void saveRecord(Context context, StatRecord record) {
        try {
            // Any failure while serializing or writing is logged and swallowed, so the caller
            // cannot tell whether the record was saved.
            PrefStore.putString(null, context, "alipay_cashier_statistic_record", record.toJson());
        } catch (Throwable e) {
            LogUtil.error(e);
        }
    }

    public static synchronized void removeRecord(Context context, String value) {
        LogUtil.debug("RecordPref", "stat remove " + value);
        // A null context or an empty value makes the call a no-op.
        if (context != null && !TextUtils.isEmpty(value)) {
            StatRecord record = loadRecord(context);
            if (record.entries.isEmpty()) {
                return;
            }
            try {
                // Matching keys are collected first and removed in a second pass, because removing
                // from the map while iterating its entrySet would fail with
                // ConcurrentModificationException.
                ArrayList keys = new ArrayList<>();
                for (Map.Entry entry : (Set<Map.Entry>) record.entries.entrySet()) {
                    if (value.equals(entry.getValue())) {
                        keys.add((String) entry.getKey());
                    }
                }
                int size = keys.size();
                int index = 0;
                while (index < size) {
                    Object element = keys.get(index);
                    index++;
                    String key = (String) element;
                    record.entries.remove(key);
                }
                // Calling the synchronized saveRecord while already holding the class lock works
                // because Java monitors are reentrant.
                saveRecord(context, record);
                keys.size();
                return;
            } catch (Throwable e) {
                LogUtil.error(e);
                record.entries.size();
                // On any failure, the stored record is replaced by a fresh one, dropping every
                // entry rather than only the matching ones.
                saveRecord(context, new StatRecord(3));
                return;
            }
        }
    }

    public static synchronized void appendRecord(Context context, String value, String id) {
        LogUtil.debug("RecordPref", "stat append " + id + " , " + value);
        if (context != null && !TextUtils.isEmpty(value)) {
            if (TextUtils.isEmpty(id)) {
                // An empty id is replaced by a random UUID, so each such call adds a new entry
                // instead of overwriting one.
                id = UUID.randomUUID().toString();
            }
            StatRecord record = loadRecord(context);
            // The map is cleared only once it holds more than 20 entries, so it can reach 21. With
            // 20 stored, the new entry makes 21; with 21, all are dropped and only the new one
            // remains. An existing id is overwritten in place.
            if (record.entries.size() > 20) {
                record.entries.clear();
            }
            record.entries.put(id, value);
            saveRecord(context, record);
            return;
        }
    }

    /**
     * Each long packs two floats, the first in the high 32 bits and the second in the low 32 bits,
     * and the result is the smaller of the two component ratios. For v = (200, 100) and width =
     * (100, 100) it is min(0.5, 1.0) = 0.5. A zero component in v gives an infinite or NaN ratio
     * instead of an exception.
     */
    public static final float minScaleRatio(long vContainerSize, long widthContainerSize) {
        return Math.min(Float.intBitsToFloat((int) (widthContainerSize >> 32)) / Float.intBitsToFloat((int) (vContainerSize >> 32)),
                Float.intBitsToFloat((int) (widthContainerSize & 0xffffffffL)) / Float.intBitsToFloat((int) (vContainerSize & 0xffffffffL)));
    }

    /**
     * Anchor rectangle for the cursor at offset. The offset is mapped into the transformed text,
     * and the layout's cursor rect supplies left, top and bottom, while the width is CURSOR_WIDTH
     * in pixels. Without a layout, the zero rect is used.
     */
    public static final Bounds computeAnchorBounds(DensityScope density, int offset, AnnotatedText text, TextLayoutRef layout, boolean rtl, int width) {
        Bounds cursor;
        if (layout != null) {
            cursor = layout.cursorRect(text.mapping.originalToTransformed(offset));
        } else {
            cursor = Bounds.ZERO;
        }
        float left = cursor.left;
        int cursorWidth = density.toPx(Dimens.CURSOR_WIDTH);
        // In RTL the horizontal span is mirrored across width: with width 300, left 40 and a 2 px
        // cursor, LTR gives 40 to 42 and RTL gives 258 to 260.
        float start = rtl ? width - left - cursorWidth : left;
        float end = rtl ? width - left : cursorWidth + left;
        float top = cursor.top;
        float bottom = cursor.bottom;
        return new Bounds(start, top, end, bottom);
    }

    /**
     * Returns a new array two elements longer, with first at index and second at index + 1. Source
     * elements before index keep their place and the rest move up by two, so [a, b, c] with index
     * 1 becomes [a, x, y, b, c]. The source array is not written to.
     */
    public static final Object[] insertPair(Object[] source, int index, Object first, Object second) {
        Object[] result = new Object[source.length + 2];
        ArrayCopy.copyIntoDefault(source, result, 0, index, 6);
        ArrayCopy.copyInto(source, result, index + 2, index, source.length);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    /**
     * Drops the two elements at index and index + 1 and shifts the tail down by two: [a, x, y, b]
     * with index 1 gives [a, b]. A source shorter than two elements makes the new size negative
     * and throws NegativeArraySizeException.
     */
    public static final Object[] removePair(int index, Object[] source) {
        Object[] result = new Object[source.length - 2];
        ArrayCopy.copyIntoDefault(source, result, 0, index, 6);
        ArrayCopy.copyInto(source, result, index, index + 2, source.length);
        return result;
    }

    /**
     * Same pattern for a single element: [a, b, c] with index 1 gives [a, c], and an empty source
     * throws NegativeArraySizeException.
     */
    public static final Object[] removeAt(int index, Object[] source) {
        Object[] result = new Object[source.length - 1];
        ArrayCopy.copyIntoDefault(source, result, 0, index, 6);
        ArrayCopy.copyInto(source, result, index, index + 1, source.length);
        return result;
    }

    public static String projectActionKey(String id) {
        return MiscUtils.concat("project-action-", id);
    }

    // Quotes the value, percent-encoding line breaks and double quotes.
    public static void appendQuoted(StringBuilder builder, String value) {
        builder.append('"');
        int length = value.length();
        for (int index = 0; index < length; index++) {
            // For the value say "hi" followed by a newline, the builder receives "say %22hi%22%0A"
            // with the surrounding quotes. Any other character, including %, is appended
            // unchanged.
            char charAt = value.charAt(index);
            if (charAt == '\n') {
                builder.append("%0A");
            } else if (charAt == '\r') {
                builder.append("%0D");
            } else if (charAt == '"') {
                builder.append("%22");
            } else {
                builder.append(charAt);
            }
        }
        builder.append('"');
    }

    public static void cancel(Cancellable job) {
        // Cancels with a null cause.
        job.cancel(null);
    }

    /**
     * Computes the destination-to-source ratio per axis. The first ScaleMode constant takes the
     * larger ratio, so the scaled source covers the destination; the second takes the smaller, so
     * it fits inside. Source 200 by 100 into 100 by 100 gives 0.5 and 1.0, hence 1.0 and 0.5.
     * Other constants throw, and a zero source side gives infinity or NaN.
     */
    public static final double computeScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleMode mode) {
        double widthScale = (double) dstWidth / srcWidth;
        double heightScale = (double) dstHeight / srcHeight;
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new UnmatchedBranchException();
            }
            return Math.min(widthScale, heightScale);
        }
        return Math.max(widthScale, heightScale);
    }

    /**
     * For each translation response, looks up the semantics entry by the response key and, when
     * its node exposes a text substitution action, invokes it with the translated text. A null at
     * any step (response, value, text, entry, node, action or callback) skips that response
     * without affecting the others.
     */
    public static void applyTranslations(TranslationHost host, LongSparseArray responses) {
        int size = responses.size();
        for (int index = 0; index < size; index++) {
            long keyAt = responses.keyAt(index);
            ViewTranslationResponse response = (ViewTranslationResponse) responses.get(keyAt);
            if (response != null) {
                TranslationResponseValue value = TranslationCompat.getTextValue(response);
                if (value != null) {
                    CharSequence text = value.getText();
                    if (text != null) {
                        // The key is narrowed from long to int, so only its low 32 bits take part
                        // in the lookup.
                        SemanticsEntry entry = (SemanticsEntry) host.semanticsNodes().get((int) keyAt);
                        if (entry != null) {
                            SemanticNode node = entry.node;
                            if (node != null) {
                                SemanticConfig config = node.config;
                                SemanticKey actionKey = SemanticActions.TEXT_SUBSTITUTION;
                                Object found = config.props.get(actionKey);
                                if (found == null) {
                                    found = null;
                                }
                                ActionEntry action = (ActionEntry) found;
                                if (action != null) {
                                    ValueKey callback = (ValueKey) action.action;
                                    if (callback != null) {
                                        Boolean handled = (Boolean) callback.invoke(new StyledText(text.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static final Modifier withTouchHandler(Modifier modifier, ValueKey handler) {
        return modifier.then(new TouchHandler(handler));
    }

    public static final Modifier withLongClickHandler(Modifier modifier, ValueKey handler) {
        return modifier.then(new LongClickHandler(handler));
    }

    public static final Modifier withClickHandler(Modifier modifier, ValueKey handler) {
        return modifier.then(new ClickHandler(handler));
    }

    // Returns the key's current index when the item at the old index no longer carries that key.
    public static final int findIndexByKey(int index, ItemKeyIndex keys, Object key) {
        // The search runs only for a non-null key in a non-empty index when the old position is
        // out of range or holds a different key. With keys [A, B, C], index 1 and key C the result
        // is 2; with index 5 and key B it is 1; a key that is not found leaves the old index.
        if (key != null && keys.size() != 0 && (index >= keys.size() || !key.equals(keys.keyAt(index)))) {
            int found = keys.indexOf(key);
            if (found != -1) {
                return found;
            }
        }
        return index;
    }

    public static String projectFinishKey(String id) {
        return MiscUtils.concat("project-finish-", id);
    }

    /**
     * Throws the given throwable as it is. The cast to T is unchecked at runtime, so nothing is
     * wrapped and callers need not declare checked exceptions. No value is ever returned; callers
     * write throw rethrowUnchecked(t) so the statement still ends the path.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** set + element (a new LinkedHashSet). */
    public static java.util.Set plus(java.util.Set set, Object element) {
        // Uses the copy constructor with default sizing; adding an element already present leaves
        // the order unchanged.
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(set);
        result.add(element);
        return result;
    }

    /** window insets paddings: status bars (top) and navigation bars (bottom). */
    public static final InsetsSpec TOP_INSETS = new InsetsSpec(0);
    public static final InsetsSpec BOTTOM_INSETS = new InsetsSpec(1);

    /**
     * This withCallback overload is chosen when the second argument is an InsetsSpec; it applies
     * the insets to the modifier instead of wrapping a callback element.
     */
    public static final Modifier withCallback(Modifier modifier, InsetsSpec insets) {
        return insets.apply(modifier);
    }

    /** BoxWithConstraints(modifier, alignment) with a composable content (scope, composer, changed). */
    public static final void CenteredContainer(Modifier modifier, Alignment alignment, Object content, Composer composer, int changed, int mask) {
        PracticeUi.centeredContainer(modifier, alignment, content, composer, changed, mask);
    }

    /** (SubmitBarLambda) an icon button (drawable icon, described by label) calling onClick while enabled. */
    public static void actionButton(int icon, int changed, kotlin.jvm.functions.Function0 onClick, Composer composer, String label, boolean enabled) {
        // Arguments are passed to the callee in the order icon, label, onClick, enabled, with 0 as
        // its changed mask.
        SubmitBarParts.INSTANCE.iconAction(icon, label, onClick, enabled, composer, 0);
    }
}
