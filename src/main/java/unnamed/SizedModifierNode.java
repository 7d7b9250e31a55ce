/*
 * A modifier node that writes its size and enabled flag into parent data. It reuses an incoming
 * SizeData or creates a new one.
 */
package unnamed;

public final class SizedModifierNode extends ModifierNode2 implements DataModifier {
    public boolean enabled;
    public float size;

    @Override // unnamed.DataModifier
    public final Object modify(Density density, Object obj) {
        SizeData sizeData;
        // Any input that is not a SizeData is dropped and replaced by a new SizeData.
        if (obj instanceof SizeData) {
            sizeData = (SizeData) obj;
        } else {
            sizeData = null;
        }
        if (sizeData == null) {
            sizeData = new SizeData();
        }
        sizeData.size = this.size;
        sizeData.enabled = this.enabled;
        return sizeData;
    }
}
