/*
 * Mutable holder of the density, layout direction, canvas and packed size for a draw pass, with
 * value equality over all four fields.
 */
package unnamed;

public final class DrawParams {
    public ScreenDensity density;
    public LayoutDirectionMode layoutDirection;
    public ComposeCanvas canvas;
    public long size;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawParams)) {
            return false;
        }
        DrawParams drawParams = (DrawParams) obj;
        // size is a packed long compared through PackedSize.areEqual; density and canvas use
        // null-tolerant equality, and layoutDirection is compared by identity.
        if (!ComposeHelpers.safeEquals(this.density, drawParams.density) || this.layoutDirection != drawParams.layoutDirection || !ComposeHelpers.safeEquals(this.canvas, drawParams.canvas) || !PackedSize.areEqual(this.size, drawParams.size)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the fields with multiplier 31; unlike equals, it calls hashCode on density, canvas
        // and layoutDirection directly, so a null one throws here.
        return Long.hashCode(this.size) + ((this.canvas.hashCode() + ((this.layoutDirection.hashCode() + (this.density.hashCode() * 31)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DrawParams(density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", canvas=" + this.canvas + ", size=" + ((Object) PackedSize.describe(this.size)) + ')';
    }
}
