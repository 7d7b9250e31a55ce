/*
 * Array-backed growable list whose live entries are always elements[0, size), with clear, removeAt
 * and removeRange nulling slots they vacate. Every insertion first ensures capacity through grow,
 * then shifts the tail right with System.arraycopy before writing the new entries. Removals shift
 * the tail left the same way. Lookups compare with Intrinsics.areEqual, so null entries can be
 * searched for. asList hands out one cached OwnerHolder view that is built on first request.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.RandomAccess;

public final class Owner implements RandomAccess {

    /**
     * Backing storage; capacity may exceed size, and only the first size slots hold entries.
     */
    public Object[] elements;
    /**
     * Lazily created list view, reused by every later asList call.
     */
    public OwnerHolder holder;
    public int size;

    public Owner(Object[] objArr) {
        this.elements = objArr;
        this.size = 0;
    }

    /**
     * Inserts at i, which must lie in 0..size; e.g. size 3 with i = 1 moves slots 1..2 to 2..3 and
     * then writes slot 1.
     */
    public final void add(int i, Object obj) {
        int i2 = this.size;
        int i3 = i2 + 1;
        if (this.elements.length < i3) {
            grow(i3);
        }
        Object[] objArr = this.elements;
        // When i equals size this is an append and nothing needs shifting.
        if (i != i2) {
            System.arraycopy(objArr, i, objArr, i + 1, i2 - i);
        }
        objArr[i] = obj;
        this.size++;
    }

    /**
     * Splices the other list's live entries in at i, moving this list's tail right by their count;
     * an empty source leaves everything unchanged.
     */
    public final void addAll(int i, Owner owner) {
        int owner2 = owner.size;
        if (owner2 != 0) {
            int owner3 = this.size;
            int i2 = owner3 + owner2;
            if (this.elements.length < i2) {
                grow(i2);
            }
            Object[] objArr = this.elements;
            if (i != owner3) {
                System.arraycopy(objArr, i, objArr, i + owner2, owner3 - i);
            }
            System.arraycopy(owner.elements, 0, objArr, i, owner2);
            this.size += owner2;
        }
    }

    /**
     * Nulls only the live slots and keeps the current capacity for reuse.
     */
    public final void clear() {
        Object[] objArr = this.elements;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = null;
        }
        this.size = 0;
    }

    public final List asList() {
        OwnerHolder ownerHolder = this.holder;
        if (ownerHolder == null) {
            ownerHolder = new OwnerHolder(1, this);
            this.holder = ownerHolder;
        }
        return ownerHolder;
    }

    /**
     * New capacity is the larger of twice the current length and the required size: length 16
     * needing 17 gives 32, while needing 40 gives 40.
     */
    public final void grow(int i) {
        Object[] objArr = this.elements;
        int length = objArr.length;
        int i2 = length * 2;
        if (i2 <= i) {
            i2 = i;
        }
        Object[] newElements = new Object[i2];
        System.arraycopy(objArr, 0, newElements, 0, length);
        this.elements = newElements;
    }

    /**
     * Returns the first matching index, or -1 when no entry matches.
     */
    public final int indexOf(Object obj) {
        Object[] objArr = this.elements;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (Intrinsics.areEqual(obj, objArr[i2])) {
                return i2;
            }
        }
        return -1;
    }

    /**
     * Shifts the following entries left and nulls the freed last slot; e.g. size 4 with i = 1
     * copies slots 2..3 to 1..2, clears slot 3 and leaves size 3.
     */
    public final Object removeAt(int i) {
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int i2 = this.size;
        if (i != i2 - 1) {
            int i3 = i + 1;
            System.arraycopy(objArr, i3, objArr, i, i2 - i3);
        }
        Object[] objArr2 = this.elements;
        int i4 = this.size - 1;
        this.size = i4;
        objArr2[i4] = null;
        return obj;
    }

    /**
     * Sorts only the live range, so the null slots past size are not handed to the comparator.
     */
    public final void sort(Comparator comparator) {
        Arrays.sort(this.elements, 0, this.size, comparator);
    }

    public final void add(Object obj) {
        int i = this.size + 1;
        if (this.elements.length < i) {
            grow(i);
        }
        Object[] objArr = this.elements;
        int i2 = this.size;
        objArr[i2] = obj;
        this.size = i2 + 1;
    }

    /**
     * Returns false and changes nothing for an empty collection; the count is read once up front,
     * and entries are written in iteration order starting at i.
     */
    public final boolean addAll(int i, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = collection.size();
        int i2 = this.size + size;
        if (this.elements.length < i2) {
            grow(i2);
        }
        Object[] objArr = this.elements;
        int i3 = this.size;
        if (i != i3) {
            System.arraycopy(objArr, i, objArr, i + size, i3 - i);
        }
        int i4 = 0;
        for (Object obj : collection) {
            int i5 = i4 + 1;
            // Guards the position counter against wrapping past Integer.MAX_VALUE.
            if (i4 < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            objArr[i + i4] = obj;
            i4 = i5;
        }
        this.size += size;
        return true;
    }

    /**
     * Same splice as the Collection overload, but it reads entries by index through get and
     * returns nothing.
     */
    public final void addAll(int i, List list) {
        if (list.isEmpty()) {
            return;
        }
        int size = list.size();
        int i2 = this.size + size;
        if (this.elements.length < i2) {
            grow(i2);
        }
        Object[] objArr = this.elements;
        int i3 = this.size;
        if (i != i3) {
            System.arraycopy(objArr, i, objArr, i + size, i3 - i);
        }
        int size2 = list.size();
        for (int i4 = 0; i4 < size2; i4++) {
            objArr[i + i4] = list.get(i4);
        }
        this.size += size;
    }

    /**
     * Scans from slot 0 up to the last live slot and returns false at once for an empty list.
     */
    public final boolean contains(Object obj) {
        int i = this.size - 1;
        if (i < 0) {
            return false;
        }
        int i2 = 0;
        while (!Intrinsics.areEqual(this.elements[i2], obj)) {
            if (i2 == i) {
                return false;
            }
            i2++;
        }
        return true;
    }

    /**
     * Removes only the first matching entry.
     */
    public final boolean remove(Object obj) {
        int indexOf = indexOf(obj);
        if (indexOf < 0) {
            return false;
        }
        removeAt(indexOf);
        return true;
    }

    /**
     * Removes the half-open range [i, i2) and does nothing when i2 <= i; e.g. size 6 removing [1,
     * 3) copies slots 3..5 to 1..3, nulls slots 4..5 and leaves size 4.
     */
    public final void removeRange(int i, int i2) {
        if (i2 > i) {
            int i3 = this.size;
            if (i2 < i3) {
                Object[] objArr = this.elements;
                System.arraycopy(objArr, i2, objArr, i, i3 - i2);
            }
            int i4 = this.size - (i2 - i);
            int i5 = this.size - 1;
            if (i4 <= i5) {
                int i6 = i4;
                while (true) {
                    this.elements[i6] = null;
                    if (i6 == i5) {
                        break;
                    } else {
                        i6++;
                    }
                }
            }
            this.size = i4;
        }
    }
}
