/*
 * Presents the hash set inside a cy1 as a java.util.Set. Reads such as size, membership, equality
 * and toString go to parentSet, while writes go to set. The constructor stores the same object in
 * both fields, so reads and writes reach one table. addAll and removeAll work on the table's
 * arrays directly and report a change by comparing g before and after.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectSetView implements sd1, Set, od1 {
    public final cy1 parentSet;
    public final cy1 set;

    public ObjectSetView(cy1 parent) {
        this.parentSet = parent;
        this.set = parent;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        return this.set.a(obj);
    }

    /**
     * Each element's slot from d receives the element and is appended to the insertion-order
     * chain. Field d holds the last slot and e the first, and Integer.MAX_VALUE means none; only
     * an empty chain's first insertion sets e.
     */
    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection collection) {
        cy1 target = this.set;
        int oldSize = target.g;
        for (Object element : collection) {
            // store the element and chain it after the last inserted slot
            int index = target.d(element);
            target.b[index] = element;
            long[] links = target.c;
            int last = target.d;
            // The low 31 bits of a link hold the previous slot and the 31 bits above them the next
            // slot, which starts as all ones. Example: if slot 4 is last and slot 9 is new, slot
            // 4's next field receives 9.
            links[index] = (last & 0x7fffffffL) | 0x3fffffff80000000L;
            if (last != Integer.MAX_VALUE) {
                links[last] = ((index & 0x7fffffffL) << 31) | (links[last] & 0xc00000007fffffffL);
            }
            target.d = index;
            if (target.e == Integer.MAX_VALUE) {
                target.e = index;
            }
        }
        return oldSize != target.g;
    }

    @Override // java.util.Collection, java.util.Set
    public final void clear() {
        this.set.b();
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        return this.parentSet.c(obj);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!this.parentSet.c(it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Equal only to another exact ObjectSetView wrapping an equal cy1, never to other Set types.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && ObjectSetView.class == obj.getClass() && Intrinsics.areEqual(this.parentSet, ((ObjectSetView) obj).parentSet);
    }

    public final int hashCode() {
        return this.parentSet.hashCode();
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        return this.parentSet.g == 0;
    }

    @Override // java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator iterator() {
        return new j01(this);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        return this.set.g(obj);
    }

    /**
     * Each element is hashed, with null counted as 0, and then mixed. Its low 7 bits become h2,
     * and the remaining bits, masked by f, give the start slot. Eight metadata bytes are scanned
     * at a time until the element is removed or a stop byte proves it absent.
     */
    @Override // java.util.Collection, java.util.Set
    public final boolean removeAll(Collection collection) {
        cy1 target = this.set;
        int oldSize = target.g;
        Iterator it = collection.iterator();
        // probe the hash table for each element, eight metadata slots at a time
        elements:
        while (true) {
            boolean hasNext = it.hasNext();
            // The probe step restarts at 0 for each element, so the jumps grow by 8, 16, 24; with
            // mask 31 and start 3 the groups begin at 3, 11, 27, then 19.
            int probeOffset = 0;
            if (!hasNext) {
                break;
            }
            Object next = it.next();
            int hashCode = (next != null ? next.hashCode() : 0) * -862048943;
            int hash = hashCode ^ (hashCode << 16);
            int h2 = hash & 0x7f;
            int mask = target.f;
            int probeIndex = (hash >>> 7) & mask;
            while (true) {
                long[] metadata = target.a;
                int wordIndex = probeIndex >> 3;
                int shift = (probeIndex & 7) << 3;
                long low = metadata[wordIndex] >>> shift;
                // A group can start mid-word, so the next word supplies the rest. Example:
                // probeIndex 13 gives word 1 and shift 40, and the next word is shifted left 24.
                // The sign term zeroes that part when shift is 0, because a Java shift by 64
                // leaves the value unchanged.
                long group = ((-(long) shift >> 63) & (metadata[wordIndex + 1] << (64 - shift))) | low;
                long matches = (h2 * 72340172838076673L) ^ group;
                long candidates = ~matches & (matches - 72340172838076673L) & 0x8080808080808080L;
                while (true) {
                    int index;
                    if (candidates != 0L) {
                        index = ((Long.numberOfTrailingZeros(candidates) >> 3) + probeIndex) & mask;
                        // The zero-byte test can give false hits, so every candidate is checked
                        // with Intrinsics.areEqual. A mismatch drops the lowest set bit and tries the next one.
                        if (!Intrinsics.areEqual(target.b[index], next)) {
                            candidates &= candidates - 1L;
                            continue;
                        }
                    } else {
                        // A byte with its top bit set and bit 1 clear ends the search without a
                        // match; otherwise probing moves on to the next group.
                        if ((group & (~group << 6) & 0x8080808080808080L) == 0L) {
                            probeOffset += 8;
                            probeIndex = (probeIndex + probeOffset) & mask;
                            break;
                        }
                        index = -1;
                    }
                    if (index >= 0) {
                        target.h(index);
                    }
                    continue elements;
                }
            }
        }
        return oldSize != target.g;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean retainAll(Collection collection) {
        return this.set.i(collection);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.parentSet.g;
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray() {
        return t64.e0(this);
    }

    public final String toString() {
        return this.parentSet.toString();
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray(Object[] array) {
        return t64.f0(this, array);
    }
}
