/*
 * Pairs an item list with an enabled flag and compares by value: two instances are equal when
 * their lists are equal and their flags match.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemsWithFlag implements ListModel {
   public final ArrayList items;
   public final boolean enabled;
   
   public ItemsWithFlag(ArrayList items, boolean enabled) {
      this.items = items;
      this.enabled = enabled;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ItemsWithFlag)) {
            return false;
         } else {
            ItemsWithFlag that = (ItemsWithFlag)other;
            if (!this.items.equals(that.items) || this.enabled != that.enabled) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Computed as 31 times the list hash plus Boolean.hashCode of the flag (1231 for true, 1237
      // for false), so instances that are equal hash alike.
      int hash = this.items.hashCode() * 31;
      return Boolean.hashCode(this.enabled) + hash;
   }
}
