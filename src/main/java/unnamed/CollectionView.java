/*
 * Adapts one of two backings to java.util.Collection, chosen by kind at construction. Kind 0, from
 * the no-argument constructor, is a mutable set over an OpenHashSet and forwards every query and
 * mutation to it. Kind 1 wraps a SlotMap as a read-only view: queries go to the map, iteration
 * comes from an ElementSequenceTask, and every mutator throws UnsupportedOperationException. Both
 * kinds build their toArray copies through CommonUtils with this collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;

public final class CollectionView implements Collection, IteratorHolder {
    /**
     * Holds either an OpenHashSet (kind 0) or a SlotMap (kind 1); every method casts it by kind,
     * so the two fields must stay paired.
     */
    public final Object backing;
    public final int kind;

    public CollectionView() {
        this.kind = 0;
        int initial = SetConstants.EMPTY;
        OpenHashSet set = new OpenHashSet(6);
        this.backing = set;
    }

    @Override
    public final boolean add(Object element) {
        switch (this.kind) {
            case 0:
                return ((OpenHashSet)this.backing).add(element);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        switch (this.kind) {
            case 0: {
                // Uses |= instead of stopping early, so every element is offered to the set. The
                // result is true if at least one add changed it; for example, adding [a, a] to an
                // empty set adds a once and returns true.
                boolean changed = false;
                for (Object o : elements) {
                    changed |= ((OpenHashSet)this.backing).add(o);
                }
                return changed;
            }
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((OpenHashSet)this.backing).clear();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                return ((OpenHashSet)this.backing).contains(element);
            default:
                return ((SlotMap)this.backing).contains(element);
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        switch (this.kind) {
            case 0: {
                boolean z;
                // Stops at the first element the set lacks; an empty argument returns true.
                for (Object o : elements) {
                    if (!((OpenHashSet)this.backing).contains(o)) {
                        z = false;
                        return z;
                    }
                }
                z = true;
                return z;
            }
            default: {
                // A null argument is rejected by name before the loop, and an empty collection
                // returns true without touching the map.
                ComposeHelpers.checkParameterNotNull("elements", elements);
                Iterable iterable;
                Iterable iterable2 = iterable = (Iterable)elements;
                boolean b = ((Collection)iterable).isEmpty();
                boolean z = true;
                if (!b) {
                    final Iterator iterator = iterable2.iterator();
                    // Keeps looping while the map holds each element; the first miss leaves the
                    // loop and sets the result to false.
                    do {
                        if (!iterator.hasNext()) {
                            return z;
                        }
                    } while (((SlotMap)this.backing).contains(iterator.next()));
                    z = false;
                }
                return z;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((OpenHashSet)this.backing).size == 0;
            default:
                return ((SlotMap)this.backing).isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                final OpenHashSet b = (OpenHashSet) this.backing;
                b.getClass();
                // Kind 0 walks the set through an ObjectSetView, while kind 1 builds a fresh
                // iterator from a sequence task on each call.
                ObjectSetView view = new ObjectSetView(b);
                return new ElementIterator(view);
            }
            default:
                return FlagUtils.iteratorOf(new ElementSequenceTask(this, null, 3));
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (this.kind) {
            case 0:
                return ((OpenHashSet)this.backing).remove(element);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        switch (this.kind) {
            case 0:
                return ((OpenHashSet)this.backing).removeAll(elements);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean removeIf(Predicate b) {
        switch (this.kind) {
            case 0: {
                // Matches are collected first and removed afterwards in one removeAll, so the set
                // is not changed while this collection's iterator is walking it.
                ArrayList matches = new ArrayList();
                for (Object o : this) {
                    if (b.test(o)) {
                        matches.add(o);
                    }
                }
                return ((OpenHashSet)this.backing).removeAll(matches);
            }
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        switch (this.kind) {
            case 0:
                return ((OpenHashSet)this.backing).retainAll(elements);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((OpenHashSet)this.backing).size;
            default:
                return ((SlotMap)this.backing).size;
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.kind) {
            case 0:
                // Both kinds produce the copy the same way, through CommonUtils with this
                // collection.
                return CommonUtils.toArrayCopy(this);
            default:
                return CommonUtils.toArrayCopy(this);
        }
    }

    @Override
    public final Object[] toArray(final Object[] a) {
        switch (this.kind) {
            case 0:
                return CommonUtils.toTypedArrayInto(this, a);
            default:
                // Only the read-only kind checks the array argument for null by name before
                // copying.
                ComposeHelpers.checkParameterNotNull("array", a);
                return CommonUtils.toTypedArrayInto(this, a);
        }
    }

    public CollectionView(final SlotMap b) {
        this.kind = 1;
        // A null parent is rejected by name before it is stored as the backing.
        ComposeHelpers.checkParameterNotNull("parent", b);
        this.backing = b;
    }
}
