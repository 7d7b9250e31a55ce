/*
 * Holds a screen, layout, provider and MeasureContext together; every field is final, so all four
 * are fixed when the scope is built.
 */
package unnamed;

/** A measured scope (library; smallest form). */
public class MeasuredScope {
    public final Object screen;
    public final Object layout;
    public final Object provider;
    public final MeasureContext context;

    public MeasuredScope(Object screen, Object layout, Object provider, MeasureContext context) {
        this.screen = screen;
        this.layout = layout;
        this.provider = provider;
        this.context = context;
    }
}
