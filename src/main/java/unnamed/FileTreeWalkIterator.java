/*
 * Lazily walks a file tree depth-first using a stack of per-directory walkers. The constructor
 * seeds the stack from the start file. Each computeNext call asks the top walker for its next
 * file, pops exhausted walkers, and pushes a new walker for each subdirectory it meets. The walk
 * direction decides whether directory walkers run top-down or bottom-up.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;

public final class FileTreeWalkIterator extends LazyIterator {
    public final FileTreeWalk walk;
    public final ArrayDeque stack;

    public FileTreeWalkIterator(FileTreeWalk walk) {
        this.walk = walk;
        stack = new ArrayDeque<>();
        File start = (File) walk.start;
        if (start.isDirectory()) {
            stack.push(createWalker(start));
            return;
        }
        if (start.isFile()) {
            ComposeHelpers.checkNotNullParam("rootFile", start);
            stack.push(new SingleFileState(start));
            return;
        }
        // A start that is neither a directory nor a file, such as a missing path, ends iteration
        // at once. State 2 marks the end, and state 1 marks a ready value.
        state = 2;
    }

    @Override
    public final void computeNext() {
        File file;
        while (true) {
            ArrayDeque stack = this.stack;
            WalkState top = (WalkState) stack.peek();
            if (top == null) {
                file = null;
                break;
            }
            file = top.step();
            if (file == null) {
                stack.pop();
                continue;
            }
            // A file is returned as it is when it equals the walker's own root or is not a
            // directory. Any other directory gets a walker of its own pushed, and the loop
            // continues.
            if (file.equals(top.root) || !file.isDirectory() || stack.size() >= Integer.MAX_VALUE) {
                break;
            }
            stack.push(createWalker(file));
        }
        if (file != null) {
            nextValue = file;
            state = 1;
            return;
        }
        state = 2;
    }

    public final DirectoryState createWalker(File file) {
        int ordinal = ((WalkDirection) walk.direction).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new RequiredValueException();
            }
            ComposeHelpers.checkNotNullParam("rootDir", file);
            return new BottomUpDirectoryState(file);
        }
        ComposeHelpers.checkNotNullParam("rootDir", file);
        return new TopDownDirectoryState(file);
    }
}
