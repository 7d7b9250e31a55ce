/*
 * Read-only collection view whose behaviour is chosen by kind. With kind 0, source is treated as a
 * RegexMatchResult and the view lists its groups; with any other kind, source is treated as a
 * TrieMap and the view exposes its values.
 */
package unnamed;

import java.util.Iterator;
import java.util.regex.Matcher;

public final class MatchGroupList extends BaseCollection {

    public final int kind;

    public final Object source;

    public MatchGroupList(int i, Object obj) {
        super();
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                // Group 0, the whole match, is counted too, so a pattern with two groups gives a
                // size of 3.
                return ((RegexMatchResult) this.source).matcher.groupCount() + 1;
            default:
                return ((TrieMap) this.source).size;
        }
    }

    public MatchedGroup groupAt(int i) {
        Matcher matcher = ((RegexMatchResult) this.source).matcher;
        IntegerRange range = PlanParser.untilRange(matcher.start(i), matcher.end(i));
        // Matcher.start returns -1 for a group that took no part in the match, so such a group
        // yields null.
        if (range.first < 0) {
            return null;
        }
        String group = matcher.group(i);
        ComposeHelpers.checkExpressionNotNull("group(...)", group);
        return new MatchedGroup(group, range);
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Null is passed on to the base check, while any other object that is not a
                // MatchedGroup is rejected at once.
                if (obj != null && !(obj instanceof MatchedGroup)) {
                    return false;
                }
                return super.contains((MatchedGroup) obj);
            default:
                return ((TrieMap) this.source).containsValue(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // Group 0 always exists, so a match view is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Maps every group index to its matched group.
                MultiIterable multiIterable = new MultiIterable(1, CollectionUtils.indices(this));
                DispatchFunction4 dispatchFunction4 = new DispatchFunction4(24, this);
                return new JsonSourceIterator(SeqUtils.mapSequence(multiIterable, dispatchFunction4));
            default:
                TrieMap trieMap = (TrieMap) this.source;
                TrieNode trieNode = trieMap.root;
                // New holders are created on every call, so separate iterators share no traversal
                // state.
                ChildHolder[] holders = new ChildHolder[8];
                for (int i = 0; i < 8; i++) {
                    holders[i] = new NodeEntryHolder(2);
                }
                return new PersistentMapIterator(trieNode, holders);
        }
    }
}
