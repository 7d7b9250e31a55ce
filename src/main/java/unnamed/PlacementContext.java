package unnamed;

/** A placement pass flag holder (ActionLambda2 kind 13: inPlacement is true while the nested placement runs). */
public class PlacementContext {
    public boolean inPlacement;
}
