/*
 * Groups lifecycle observers so one dispose call tears them all down, removing each from the
 * shared set before disposing it. Attach and abandon do nothing.
 */
package unnamed;

import java.util.Set;

public final class Disposables implements LifecycleHook {
   public final Set disposables;
   public final Owner items;

   public Disposables(Set disposables) {
      this.disposables = disposables;
      // Starts with room for 16 entries; the loop in dispose is bounded by size, not array length.
      this.items = new Owner(new ObserverEntry[16]);
   }

   @Override
   public final void dispose() {
      Owner items = this.items;
      Object[] content = items.content;
      int size = items.size;
      for (int index = 0; index < size; index++) {
         LifecycleHook observer = ((ObserverEntry) content[index]).observer();
         this.disposables.remove(observer);
         observer.dispose();
      }
   }

   @Override
   public final void onAttach() {
   }

   @Override
   public final void onAbandon() {
   }
}
