/*
 * Value holder whose equals and hashCode both cover the name and both lists, compared through
 * their own equals.
 */
package unnamed;

import java.util.ArrayList;

public final class CatalogRequest {
   public final String name;
   public final ArrayList items;
   public final ArrayList tags;

   public CatalogRequest(String name, ArrayList items, ArrayList tags) {
      this.name = name;
      this.items = items;
      this.tags = tags;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once. Otherwise all three fields are dereferenced, so
      // none may be null.
      if (this != other) {
         if (other instanceof CatalogRequest) {
            CatalogRequest request = (CatalogRequest) other;
            if (this.name.equals(request.name) && this.items.equals(request.items) && this.tags.equals(request.tags)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the fields with multiplier 31 in the same order equals checks them, so equal
      // requests hash equally.
      return (this.name.hashCode() * 31 + this.items.hashCode()) * 31 + this.tags.hashCode();
   }
}
