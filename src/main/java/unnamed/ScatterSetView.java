/*
 * Adapts an iy1 set to java.util.Set by passing each operation on to it. Writes go through set and
 * reads through original, but the constructor stores the same object in both, so they always refer
 * to one set. The bulk add and remove methods report a change by comparing the set's d count
 * before and after, and size returns that same count. retainAll scans the slot metadata directly
 * and removes slots by index.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ScatterSetView implements sd1, Set, od1
{
    public final iy1 original;
    public final iy1 set;

    public ScatterSetView(iy1 original)
    {
        this.original = original;
        this.set = original;
    }

    @Override
    public final boolean add(Object element)
    {
        return this.set.a(element);
    }

    @Override
    public final boolean addAll(Collection elements)
    {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Iterable iterable = (Iterable) elements;
        iy1 set = this.set;
        // d is read before adding; the result is true only if the count changed, so adding
        // elements that are already present gives false.
        int index = set.d;
        for (Object obj : iterable)
        {
            set.k(obj);
        }
        return index != this.set.d;
    }

    @Override
    public final void clear()
    {
        this.set.b();
    }

    @Override
    public final boolean contains(Object element)
    {
        return this.original.c(element);
    }

    @Override
    public final boolean containsAll(Collection elements)
    {
        Intrinsics.checkNotNullParameter(elements, "elements");
        for (Object obj : elements)
        {
            if (!this.original.c(obj))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        // Equal only to another ScatterSetView whose wrapped sets are equal, never to other Set
        // implementations.
        if (other == null || !ScatterSetView.class.equals(other.getClass()))
        {
            return false;
        }
        ScatterSetView that = (ScatterSetView) other;
        iy1 otherSet = that.original;
        return Intrinsics.areEqual(this.original, otherSet);
    }

    @Override
    public final int hashCode()
    {
        return this.original.hashCode();
    }

    @Override
    public final boolean isEmpty()
    {
        return this.original.g();
    }

    @Override
    public final Iterator iterator()
    {
        // Iteration is handed to an ElementIterator built over this view.
        return new ElementIterator(this);
    }

    @Override
    public final boolean remove(Object element)
    {
        return this.set.l(element);
    }

    @Override
    public final boolean removeAll(Collection collection)
    {
        Intrinsics.checkNotNullParameter(collection, "elements");
        Iterable iterable = (Iterable) collection;
        iy1 set = this.set;
        set.getClass();
        int index = set.d;
        for (Object obj : iterable)
        {
            set.i(obj);
        }
        return index != this.set.d;
    }

    @Override
    public final boolean retainAll(Collection elements)
    {
        Intrinsics.checkNotNullParameter(elements, "elements");
        iy1 set = this.set;
        set.getClass();
        // b holds slot values and a holds metadata words; length is the index of the last group
        // scanned.
        Object[] slots = set.b;
        int oldSize = set.d;
        long[] metadata = set.a;
        int length = metadata.length - 2;
        // Walk the metadata groups, eight slots each, and drop occupied slots not in elements
        if (length >= 0)
        {
            int i = 0;
            while (true)
            {
                long j = metadata[i];
                // Groups whose word gives a result equal to the mask are skipped without looking
                // at any slot.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L)
                {
                    // limit is 8 for every group before the last and 7 for the last one; with
                    // three metadata words, length is 1, so group 0 scans 8 slots and group 1
                    // scans 7.
                    int limit = 8 - ((~(i - length)) >>> 31);
                    for (int slot = 0; slot < limit; slot++)
                    {
                        // Only a slot whose low byte is below 128 is checked against elements.
                        if ((j & 255) < 128)
                        {
                            // The slot index is group times 8 plus the offset, so group 1, offset
                            // 3 gives 11.
                            int index = (i << 3) + slot;
                            // A slot whose value r0 does not find in elements is removed by index
                            // through m.
                            if (!CollectionUtils.r0((Iterable) elements, slots[index]))
                            {
                                set.m(index);
                            }
                        }
                        // Shifts the next slot's byte into the low position.
                        j >>= 8;
                    }
                    // Only the last group has a limit below 8, so the scan ends after it.
                    if (limit != 8)
                    {
                        break;
                    }
                }
                if (i == length)
                {
                    break;
                }
                i++;
            }
        }
        return oldSize != this.set.d;
    }

    @Override
    public final int size()
    {
        // The same d counter that the bulk methods compare.
        return this.original.d;
    }

    @Override
    public final Object[] toArray()
    {
        return BrushUtils.toArrayCopy(this);
    }

    @Override
    public final String toString()
    {
        return this.original.toString();
    }

    @Override
    public final Object[] toArray(Object[] array)
    {
        Intrinsics.checkNotNullParameter(array, "array");
        return BrushUtils.toTypedArrayInto(this, array);
    }
}
