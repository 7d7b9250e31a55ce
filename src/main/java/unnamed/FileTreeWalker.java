/*
 * Walks one directory level. It yields each child of the root, then the root itself, then null
 * once exhausted.
 */
package unnamed;

import java.io.File;

public final class FileTreeWalker extends FileWalkerBase {
    /**
     * Filled lazily on the first next() call; stays null if listing failed.
     */
    public File[] children;
    public boolean rootVisited;
    public boolean listFailed;
    public int childIndex;

    public FileTreeWalker(File file) {
        super(file);
    }

    /**
         * Returns the next item in the traversal: first the children of the root, then the root itself.
         */
        @Override
        public final File next() {
            boolean failed = listFailed;
            File root = this.root;

            // listFiles returns null for a non-directory or on an I/O error. The listFailed flag
            // stops repeated listing attempts, and the walk then yields only the root.
            if (!failed && children == null ) {
                children = root.listFiles();
                if (children == null) {
                    this.listFailed = true;
                }
            }
            File[] currentSubdirs = children;

            if (currentSubdirs != null
                    && childIndex < currentSubdirs.length) {
                ComposeHelpers.checkNotNull(currentSubdirs);
                File child = currentSubdirs[childIndex++];
                return child;
            }

            boolean res = rootVisited;
            if ( !res) {
                this.rootVisited = true;
                return root;
            }
            // After the root has been returned, every later call returns null.
            return null;
        }
    }
