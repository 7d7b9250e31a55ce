package unnamed;

/** A chart's data series (ScreenRenderer case 0, constructed nowhere): its values. */
public class xd0 {
    public java.util.List<Float> values = new java.util.ArrayList<>();
}
