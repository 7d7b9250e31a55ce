package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.List;
import kotlin.Unit;

/** Places each Placeable of a list at the origin of the placement scope it is given (kind 1; ActionLambda2 kind 13). */
public final class PlaceAllAction implements hz0 {
    public final int kind;
    public final List list;

    public PlaceAllAction(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object g(Object scope) {
        if (scope instanceof Placeable.PlacementScope) {
            Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scope;
            for (Object item : this.list) {
                placementScope.placeRelative((Placeable) item, 0, 0, 0.0f);
            }
        }
        return Unit.INSTANCE;
    }
}
