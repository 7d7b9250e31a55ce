package unnamed;

/** A chart's visuals (ScreenRenderer case 0): its layers and b its height in px. */
public final class qe0 {
    public final java.util.List layers;
    public final float b;

    public qe0(java.util.List layers, float b) {
        this.layers = layers;
        this.b = b;
    }
}
