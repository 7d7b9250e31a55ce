/*
 * Hands out a root file and then its direct children, one per next call, with no deeper levels.
 * The first call returns the root; the second lists the root once into children; each call then
 * returns children[childIndex] and advances the index. Null marks the end, so a root holding a and
 * b yields root, a, b, then null.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends BaseFileIterator {
   public boolean rootVisited;
   public File[] children;
   public int childIndex;

   @Override
   public final File next() {
      boolean visited = this.rootVisited;
      File root = this.root;
      if(!visited) {
         this.rootVisited = true;
         return root;
      } else {
         File[] listed = this.children;
         if(listed != null && this.childIndex >= listed.length) {
            return null;
         } else {
            // listFiles gives null when the root is not a directory or cannot be read; children
            // then stays null, so each later call lists again and returns null.
            if(listed == null) {
               listed = root.listFiles();
               this.children = listed;
               if(listed == null || listed.length == 0) {
                  return null;
               }
            }

            File[] current = this.children;
            ComposeHelpers.checkNotNull(current);
            int position = this.childIndex;
            this.childIndex = position + 1;
            return current[position];
         }
      }
   }

   public FileTreeIterator(File root) {
      super(root);
   }
}
