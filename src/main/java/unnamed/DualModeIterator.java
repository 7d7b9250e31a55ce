/*
 * Presents two sources through one Iterator. Mode 0 walks a persistent map through
 * PersistentMapIterator and supports remove, while mode 1 walks w.n and rejects remove. Every
 * method switches on the mode set by the chosen constructor and casts the delegate to match.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class DualModeIterator implements Iterator, IteratorHolder {
   public final Iterator delegate;
   public final int mode;

   public DualModeIterator(IteratorSource map) {
      this.mode = 0;
      // Eight PairIterator holders, each linked back to this iterator, are handed to
      // PersistentMapIterator. In mode 0, hasNext reads that delegate's c field instead of calling
      // its hasNext.
      ChildHolder[] holders = new ChildHolder[8];

      for(int i = 0; i < 8; ++i) {
         holders[i] = new PairIterator(this);
      }

      this.delegate = new PersistentMapIterator(map, holders);
   }

   public DualModeIterator(ValueWrapper w) {
      this.mode = 1;
      this.delegate = w.n.iterator();
   }

   @Override
   public boolean hasNext() {
      switch (this.mode) {
         case 0:
            return ((PersistentMapIterator)this.delegate).c;
         default:
            return this.delegate.hasNext();
      }
   }

   @Override
   public Object next() {
      switch (this.mode) {
         case 0:
            return (Map.Entry)((PersistentMapIterator)this.delegate).next();
         default:
            return (EntryValue)this.delegate.next();
      }
   }

   @Override
   public void remove() {
      switch (this.mode) {
         case 0:
            ((PersistentMapIterator)this.delegate).remove();
            break;
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }

   }
}
