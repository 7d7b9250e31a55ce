/*
 * Gets and replaces a cu1 value held by the implementing object.
 */
package unnamed;

public interface ItemDataHolder {
    cu1 getItemData();

    void setItemData(cu1 itemData);
}
