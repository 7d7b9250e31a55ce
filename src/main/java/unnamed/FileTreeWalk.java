/*
 * Serves as one iterable type for four kinds of source, and the constructor used sets kind along
 * with the start and mode objects. Each call to iterator builds a fresh iterator for that kind and
 * hands it this object to read its start and mode.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class FileTreeWalk implements ListBuilder {

    public final int kind;
    public final Object start;
    public final Object mode;

    public FileTreeWalk(CharSequence input, Function2 function) {
        this.kind = 0;
        CoreUtils.checkNotNull("input", input);
        this.start = input;
        this.mode = function;
    }

    public FileTreeWalk(File file) {
        this.kind = 1;
        CoreUtils.checkNotNull("start", file);
        this.start = file;
        // File walks always use bottom-up order.
        this.mode = WalkDirection.BOTTOM_UP;
    }

    public FileTreeWalk(ListBuilder sequence, Function1 function) {
        this.kind = 3;
        CoreUtils.checkNotNull("sequence", sequence);
        this.start = sequence;
        this.mode = function;
    }

    /**
     * Unlike the other constructors, this one performs no null check.
     */
    public FileTreeWalk(Action action, Function1 function) {
        this.kind = 2;
        this.start = action;
        this.mode = function;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new RangesIterator(this);
            case 1:
                return new FileTreeWalkIterator(this);
            case 2:
                return new ElementIterator(this);
            // Covers kind 3, the sequence-and-function constructor.
            default:
                return new JsonSourceIterator(this);
        }
    }
}
