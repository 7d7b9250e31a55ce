/*
 * Mutable iterator over a MapBuilder's hash trie that supports remove. next and remove fail fast
 * when the builder's modCount no longer matches the count recorded at construction or at the last
 * remove. remove deletes the last returned key through the map. When entries remain, it then
 * rebuilds the path by descending from the new root along the next key's hash, so iteration
 * resumes at that key.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public class PersistentMapIterator extends TrieIteratorBase {
    public final MapBuilder map;
    public int expectedModCount;
    public boolean canRemove;
    public Object lastKey;

    public PersistentMapIterator(MapBuilder mapBuilder, PathEntry[] entries) {
        super(mapBuilder.root, entries);
        this.map = mapBuilder;
        this.expectedModCount = mapBuilder.modCount;
    }

    /**
     * Rebuilds path[i] onward to point at obj. Each level uses the hash bits at shift i*5; once
     * the shift passes 30 the node is scanned linearly through its key/value pairs in steps of 2.
     */
    public final void descend(int hashCode, HashTrieNode trieNode, Object obj, int i) {
        int i2 = i * 5;
        if (i2 > 30) {
            PathEntry pathEntry = this.path[i];
            Object[] objArr = trieNode.buffer;
            pathEntry.reset(objArr, objArr.length, 0);
            // The scan has no bound, so obj must be present in this node.
            while (!ComposeHelpers.safeEquals(this.path[i].buffer[this.path[i].index], obj)) {
                this.path[i].index += 2;
            }
            this.currentIndex = i;
            return;
        }
        int extractBits = 1 << UiHelpers.extractBits(hashCode, i2);
        // A data-map hit means the key sits in this node and the path ends here; otherwise the bit
        // picks a child, whose index is recorded before recursing.
        if (trieNode.hasEntryAt(extractBits)) {
            int keyIndex = trieNode.entryKeyIndex(extractBits);
            // Data entries fill the first bitCount(dataMap)*2 buffer slots; e.g. 3 keys give an
            // end of 6.
            this.path[i].reset(trieNode.buffer, Integer.bitCount(trieNode.dataMap) * 2, keyIndex);
            this.currentIndex = i;
        } else {
            int nodeIndex = trieNode.nodeIndex(extractBits);
            HashTrieNode child = trieNode.nodeAtIndex(nodeIndex);
            this.path[i].reset(trieNode.buffer, Integer.bitCount(trieNode.dataMap) * 2, nodeIndex);
            descend(hashCode, child, obj, i + 1);
        }
    }

    @Override
    public final Object next() {
        // Checked before hasNextValue, so a modified map reports concurrent modification rather
        // than exhaustion.
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!this.hasNextValue) {
            throw new NoSuchElementException();
        }
        PathEntry pathEntry = this.path[this.currentIndex];
        // The key is captured before super.next moves the path, because remove needs it
        // afterwards.
        this.lastKey = pathEntry.buffer[pathEntry.index];
        this.canRemove = true;
        return super.next();
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // With entries left, the next key is read before the removal so descend can find it
            // again in the changed trie; otherwise the key is just removed.
            if (this.hasNextValue) {
                if (!this.hasNextValue) {
                    throw new NoSuchElementException();
                }
                PathEntry pathEntry = this.path[this.currentIndex];
                Object obj = pathEntry.buffer[pathEntry.index];
                Object obj2 = this.lastKey;
                FlagUtils.asMutableMap(this.map).remove(obj2);
                descend(obj != null ? obj.hashCode() : 0, this.map.root, obj, 0);
            } else {
                Object obj3 = this.lastKey;
                FlagUtils.asMutableMap(this.map).remove(obj3);
            }
            this.lastKey = null;
            this.canRemove = false;
            // Adopts the builder's new modCount so this iterator's own removal does not trip the
            // check in next.
            this.expectedModCount = this.map.modCount;
            return;
        }
        // A remove without a preceding next, or a second remove in a row, throws.
        throw new IllegalStateException();
    }
}
