/*
 * Fixes a round button's default size at 40, with a full-corner shape.
 */
package unnamed;

public abstract class RoundButtonTokens {

    public static final float defaultSize = 40;

    public static final ShapeToken defaultShape = ShapeToken.CornerFull;

}
