/*
 * Immutable value key of three ints. equals compares width, height and depth, and hashCode folds
 * all three, so equal keys hash alike in hash-based collections.
 */
package unnamed;

public final class SizeKey {
    public final int width;
    public final int height;
    public final int depth;


    public SizeKey(int width, int height, int depth) {
        this.width = width;
        this.height = height;
        this.depth = depth;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof SizeKey)) {
                return false;
            }

            if(this.width != ((SizeKey)other).width) {
                return false;
            }

            if(this.height != ((SizeKey)other).height) {
                return false;
            }

            if(this.depth != ((SizeKey)other).depth) {
                return false;
            }

            return true;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Width times 31 is passed with height to Hashes.combineIntHash, and the hash of depth is
        // added to that result.
        int v = Integer.hashCode(this.width) * 0x1F;
        return Integer.hashCode(this.depth) + Hashes.combineIntHash(this.height, v, 0x1F);
    }
}
