/*
 * Abstract LayoutSource whose subclasses supply a pe2 through getLayout and a FourWayWrapper
 * through getPaint.
 */
package unnamed;

public abstract class LayoutProvider implements LayoutSource {

    public abstract pe2 getLayout();

    public abstract FourWayWrapper getPaint();
}
