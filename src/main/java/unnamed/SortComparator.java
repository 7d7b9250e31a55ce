/*
 * Orders many unrelated element types through one Comparator whose kind picks the rule; the types
 * range from focus targets and layout nodes to views, JSON records, prefetch tasks and zip
 * headers. Each kind casts both arguments to the type it expects, so an instance must only sort
 * collections of that type. Five kinds have shared named instances, and the others are built with
 * their number. Most rules compare one key and move to further keys only on ties, and several
 * rules swap the arguments to sort in descending order.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.Map;

import org.json.JSONObject;

public final class SortComparator implements Comparator {

    /**
     * Shared instances for kinds 0 to 4; kind is final and the class keeps no other state, so any
     * number of sorts can reuse them.
     */
    static public final SortComparator FOCUS_HIERARCHY = new SortComparator(0);
    static public final SortComparator FOCUS_BOUNDS = new SortComparator(1);
    static public final SortComparator NODE_DEPTH_DESC = new SortComparator(2);
    static public final SortComparator BOUNDS_RTL = new SortComparator(3);
    static public final SortComparator PAIR_BOUNDS = new SortComparator(4);
    
    /**
     * Picks the branch in compare: 0 to 18 each have a rule, and any other value uses the zip
     * header rule.
     */
    public final int kind;
    
    public SortComparator(final int kind) {
        this.kind = kind;
    }
    
    /**
     * Returns a negative number, zero or a positive number when first sorts before, equal to or
     * after second under the rule for kind.
     */
    @Override
    public final int compare(final Object first, final Object second) {
        switch (kind) {
            case 0: {
                // kind 0: attached targets sort before detached ones, and two attached targets are
                // ordered by the place order of the first ancestor, counted from the root down,
                // where their chains differ.
                final FocusTarget a = (FocusTarget) first;
                final FocusTarget b = (FocusTarget) second;
                if (FocusHelpers.isAttached(a) && FocusHelpers.isAttached(b)) {
                    final LayoutNode aNode = UiHelpers.requireLayoutNode(a);
                    final LayoutNode bNode = UiHelpers.requireLayoutNode(b);
                    // Two targets on the same layout node fall through to 0.
                    if (!ComposeHelpers.safeEquals(aNode, bNode)) {
                        // Ancestor chains, ordered from the root down
                        Object[] aParents = new LayoutNode[16];
                        
                        // Each step shifts the filled part right by one and puts the current node
                        // at index 0, so the chain ends up root first. Example: for node C under B
                        // under root A, the array reads A, B, C and aSize is 3.
                        int aSize = 0;
                        for (LayoutNode cur = aNode; cur != null; cur = cur.getParent()) {
                            final int required = aSize + 1;
                            
                            if (aParents.length < required) {
                                final int capacity = aParents.length;
                                
                                // The new array size is the larger of the needed size and double
                                // the capacity, so at the 17th ancestor the 16-slot array grows to
                                // 32.
                                final Object[] newArray = new Object[Math.max(required, capacity * 2)];
                                System.arraycopy(aParents, 0, newArray, 0, capacity);
                                aParents = newArray;
                            }
                            
                            if (aSize != 0) {
                                System.arraycopy(aParents, 0, aParents, 0 + 1, aSize + 0);
                            }
                            
                            aParents[0] = cur;
                            aSize++;
                        }
                        
                        Object[] bParents = new LayoutNode[16];
                        
                        int bSize = 0;
                        for (LayoutNode cur = bNode; cur != null; cur = cur.getParent()) {
                            final int required = bSize + 1;
                            
                            if (bParents.length < required) {
                                final int capacity = bParents.length;
                                
                                final Object[] newArray = new Object[Math.max(required, capacity * 2)];
                                System.arraycopy(bParents, 0, newArray, 0, capacity);
                                bParents = newArray;
                            }
                            
                            if (bSize != 0) {
                                System.arraycopy(bParents, 0, bParents, 0 + 1, bSize + 0);
                            }
                            
                            bParents[0] = cur;
                            bSize++;
                        }
                        
                        int i = 0;
                        
                        // Walks both chains together up to the shorter length. At the first
                        // differing index, both nodes share the parent at the previous index, and
                        // their place orders decide. Example: chains A, B, C and A, D differ at
                        // index 1, so B is compared with D.
                        for (int max = Math.min(aSize - 1, bSize - 1); i <= max; i++) {
                            if (!ComposeHelpers.safeEquals(aParents[i], bParents[i])) {
                                return ComposeHelpers.compareInts(((LayoutNode) aParents[i]).getPlaceOrder(), ((LayoutNode) bParents[i]).getPlaceOrder());
                            }
                        }
                        
                        // Reached when no index differs, which happens when one node is an
                        // ancestor of the other.
                        throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else {
                    // At most one target is attached here: an attached target comes first, and two
                    // detached targets fall through to 0.
                    if (FocusHelpers.isAttached(a)) {
                        return -1;
                    }
                    if (FocusHelpers.isAttached(b)) {
                        return 1;
                    }
                }
                
                return 0;
            }
            case 1: {
                final BoundedNode a = (BoundedNode) first;
                final BoundedNode b = (BoundedNode) second;
                
                final Rect2 aBounds = a.getBounds();
                final Rect2 bBounds = b.getBounds();
                
                // kind 1: ascending by left, then top, then bottom, then right; Float.compare
                // orders -0.0 before 0.0 and places NaN after every other value.
                int cmp = Float.compare(aBounds.left, bBounds.left);
                if (cmp == 0) {
                    cmp = Float.compare(aBounds.top, bBounds.top);
                    if (cmp == 0) {
                        cmp = Float.compare(aBounds.bottom, bBounds.bottom);
                        if (cmp == 0) {
                            cmp = Float.compare(aBounds.right, bBounds.right);
                        }
                    }
                }
                
                return cmp;
            }
            case 2: {
                final LayoutNode a = (LayoutNode) first;
                final LayoutNode b = (LayoutNode) second;
                
                // kind 2: deeper nodes first; nodes of equal depth are ordered by ascending
                // hashCode, so they tie only if their hash codes match.
                int cmp = ComposeHelpers.compareInts(b.depth, a.depth);
                if (cmp == 0) {
                    cmp = ComposeHelpers.compareInts(a.hashCode(), b.hashCode());
                }
                
                return cmp;
            }
            case 3: {
                final BoundedNode a = (BoundedNode) first;
                final BoundedNode b = (BoundedNode) second;
                
                final Rect2 aBounds = a.getBounds();
                final Rect2 bBounds = b.getBounds();
                
                // kind 3: the right-to-left counterpart of kind 1: descending right edge, then
                // ascending top and bottom, then descending left edge.
                int cmp = Float.compare(bBounds.right, aBounds.right);
                if (cmp == 0) {
                    cmp = Float.compare(aBounds.top, bBounds.top);
                    if (cmp == 0) {
                        cmp = Float.compare(aBounds.bottom, bBounds.bottom);
                        if (cmp == 0) {
                            cmp = Float.compare(bBounds.left, aBounds.left);
                        }
                    }
                }
                
                return cmp;
            }
            case 4: {
                final ValuePair a = (ValuePair) first;
                final ValuePair b = (ValuePair) second;
                
                // kind 4: the first value of each pair must be a Rect2; ascending by top, then by
                // bottom, and the second values are never read.
                int cmp = Float.compare(((Rect2) a.first).top, ((Rect2) b.first).top);
                if (cmp == 0) {
                    cmp = Float.compare(((Rect2) a.first).bottom, ((Rect2) b.first).bottom);
                }
                
                return cmp;
            }
            case 5:
                // Kinds 5 and 6 use the same rule: ascending by RangeItem start.
                return CommonUtils.compareValues(((RangeItem) first).start, ((RangeItem) second).start);
            case 6:
                return CommonUtils.compareValues(((RangeItem) first).start, ((RangeItem) second).start);
            case 7: {
                final String a = (String) first;
                final String b = (String) second;
                
                // kind 7: both strings go through checkParameter under the names a and b before
                // any character is read.
                ComposeHelpers.checkParameter("a", a);
                ComposeHelpers.checkParameter("b", b);
                
                // Characters before index 4 are not compared
                int i = 4;
                
                // Characters are compared by UTF-16 code unit, and a difference returns exactly -1
                // or 1. Example: "xxxxab" against "yyyyac" ties at index 4 and returns -1 at b
                // versus c.
                for (int max = Math.min(a.length(), b.length()); i < max; i++) {
                    final char ac = a.charAt(i);
                    final char bc = b.charAt(i);
                    if (ac == bc) {
                        continue;
                    }
                    
                    return ComposeHelpers.compareInts((int) ac, (int) bc) < 0 ? -1 : 1;
                }
                
                // When no compared character differs, the shorter string comes first, so if either
                // string has four characters or fewer, only the lengths decide.
                final int aLength = a.length();
                final int bLength = b.length();
                if (aLength == bLength) {
                    return 0;
                }
                return aLength < bLength ? -1 : 1;
            }
            case 8: {
                // kind 8: views with a higher Z elevation sort first, and equal Z values tie.
                final View a = (View) first;
                final View b = (View) second;
                
                final Field field = ViewReflection.cachedField;
                final float aZ = a.getZ();
                final float bZ = b.getZ();
                
                if (aZ > bZ) {
                    return -1;
                }
                if (aZ < bZ) {
                    return 1;
                }
                return 0;
            }
            case 9: {
                final LayoutNode a = (LayoutNode) first;
                final LayoutNode b = (LayoutNode) second;
                
                // kind 9: the reverse of kind 2's depth order, with shallow nodes first and the
                // same hashCode tie-break.
                int cmp = ComposeHelpers.compareInts(a.depth, b.depth);
                if (cmp == 0) {
                    cmp = ComposeHelpers.compareInts(a.hashCode(), b.hashCode());
                }
                
                return cmp;
            }
            case 10: {
                final PrefetchTask a = (PrefetchTask) first;
                final PrefetchTask b = (PrefetchTask) second;
                
                // kind 10: tasks with a view come before tasks without one, then immediate tasks
                // first, then higher viewVelocity, then lower distanceToItem. Example: with the
                // first two keys equal, velocities 5 and 9 give 9 - 5 = 4, so the second task
                // comes first.
                if ((a.view == null) != (b.view == null)) {
                    return a.view == null ? 1 : -1;
                }
                
                if (a.immediate != b.immediate) {
                    return a.immediate ? -1 : 1;
                }
                
                int cmp = b.viewVelocity - a.viewVelocity;
                if (cmp != 0) {
                    return cmp;
                }
                
                cmp = a.distanceToItem - b.distanceToItem;
                if (cmp != 0) {
                    return cmp;
                }
                
                return 0;
            }
            case 11:
                // kind 11: map entries by descending Integer value, since the second entry's value
                // is passed first.
                return CommonUtils.compareValues((Integer) ((Map.Entry) second).getValue(), (Integer) ((Map.Entry) first).getValue());
            case 12:
                // kind 12: an outcome of exactly ok maps to 1, and anything else, including a
                // missing key read as an empty string, maps to 0, so ok records sort last.
                return CommonUtils.compareValues(
                ComposeHelpers.safeEquals(((JSONObject) first).optString("outcome"), "ok") ? 1 : 0, 
                ComposeHelpers.safeEquals(((JSONObject) second).optString("outcome"), "ok") ? 1 : 0
                );
            // kind 13: pairs whose second value is a JSONObject, newest cached_at first; optLong
            // gives 0 when the key is missing.
            case 13:
                return CommonUtils.compareValues(((JSONObject) ((ValuePair) second).second).optLong("cached_at"),
                ((JSONObject) ((ValuePair) first).second).optLong("cached_at")
                );
            case 14: {
                final OrderedItem a = (OrderedItem) first;
                final OrderedItem b = (OrderedItem) second;
                // kind 14: ascending by order.
                return a.order - b.order;
            }
            case 15:
                // kind 15: descending by score; Double.compare ranks NaN above every number, so
                // NaN scores come first.
                return Double.compare(((ScoredItem) second).score, ((ScoredItem) first).score);
            case 16: {
                final String aTime;
                final String bTime;
                
                // kind 16: each created_at text is read with an empty string as the fallback and
                // parsed by parseTimestamp, and the second record is passed first, so newer
                // records come first.
                aTime = JsonHelpers.optStringOr("created_at", "", (JSONObject) first);
                bTime = JsonHelpers.optStringOr("created_at", "", (JSONObject) second);
                
                return CommonUtils.compareValues(UiKit.parseTimestamp(bTime), UiKit.parseTimestamp(aTime));
            }
            case 17: {
                final View a = (View) first;
                final View b = (View) second;
                // kind 17: ascending by the view's top position.
                return a.getTop() - b.getTop();
            }
            case 18:
                // kind 18: ascending by TranscriptSlice start.
                return CommonUtils.compareValues(((TranscriptSlice) first).start, ((TranscriptSlice) second).start);
            // Any other kind, 19 and above or negative: ascending by ZipLocalHeader offset.
            default:
                return CommonUtils.compareValues(((ZipLocalHeader) first).offset, ((ZipLocalHeader) second).offset);
        }
    }
    
}
