/*
 * Lazily creates one StateEntry per integer type in a sparse array, so repeated lookups for the
 * same type return the same entry.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseStateMap {
   public SparseArray states;
   public int count;

   public final StateEntry getOrCreateState(int type) {
      SparseArray map = this.states;
      StateEntry existing = (StateEntry)map.get(type);
      StateEntry entry = existing;
      if (existing == null) {
         entry = new StateEntry();
         // Storing the new entry lets later calls for this type reuse it.
         map.put(type, entry);
      }

      return entry;
   }
}
