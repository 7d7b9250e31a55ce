package unnamed;

/** A measurement with its layout (library; smallest form). */
public class MeasureContext {
    public final Object measurement;
    public final Object layout;

    public MeasureContext(Object measurement, Object layout) {
        this.measurement = measurement;
        this.layout = layout;
    }
}
