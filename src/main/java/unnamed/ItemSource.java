/*
 * Interface exposing an item count, current index, offset, progress, a spec and lookup of an item
 * by index.
 */
package unnamed;

public interface ItemSource {
    float getOffset();

    Object getItem(int index, ItemScope scope);

    ItemSpec getSpec();

    float getProgress();

    int getIndex();

    int getCount();
}
