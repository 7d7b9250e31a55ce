package unnamed;

/**
 * Pan and zoom of the avatar crop: zoom over the fitted size (1 = fitted) and the pan offsets in
 * view pixels.
 */
public final class CropSettings {
    public final float zoom;
    public final float offsetX;
    public final float offsetY;

    public CropSettings() {
        this(1.0f, 0.0f, 0.0f);
    }

    public CropSettings(float zoom, float offsetX, float offsetY) {
        this.zoom = zoom;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CropSettings)) {
            return false;
        }
        CropSettings that = (CropSettings) other;
        return Float.compare(this.zoom, that.zoom) == 0 && Float.compare(this.offsetX, that.offsetX) == 0
                && Float.compare(this.offsetY, that.offsetY) == 0;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(this.zoom) * 31 + Float.hashCode(this.offsetX)) * 31 + Float.hashCode(this.offsetY);
    }
}
