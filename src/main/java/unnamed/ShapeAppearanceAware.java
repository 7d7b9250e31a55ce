/*
 * Lets an object receive a ThemeColorSpec through one setter.
 */
package unnamed;

public interface ShapeAppearanceAware {
    void setShapeAppearanceModel(ThemeColorSpec themeColorSpec);
}
