/*
 * Implements hz0's g as one of four behaviours picked by kind, with the three Object slots and
 * flag holding each behaviour's inputs. Kind 0 draws through um0.A0, kind 1 runs b on two lists of
 * di1 items, kind 2 records a map entry and wraps it in a MapEntryState, and any other kind builds
 * an AnimationOwner. Each constructor fixes both the kind and the slot layout, and the casts in g
 * depend on that match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;

public final class BlockAction implements hz0 {
    /**
     * Chooses the branch in g; the two typed constructors set 0 and 1, and any other value comes
     * from the five-argument constructor.
     */
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    public BlockAction(fz0 action, boolean z, k9 paintSpec, ar blendColorFilter) {
        this.kind = 0;
        this.first = action;
        this.flag = z;
        this.second = paintSpec;
        this.third = blendColorFilter;
    }

    public BlockAction(ny1 state, ArrayList arrayList, List list, boolean z) {
        this.kind = 1;
        this.first = state;
        this.second = arrayList;
        this.third = list;
        this.flag = z;
    }

    /**
     * Generic form used for kind 2 and above; flag comes first here, unlike in the typed
     * constructors.
     */
    public BlockAction(boolean z, Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                fz0 action = (fz0) this.first;
                k9 paintSpec = (k9) this.second;
                ar blendColorFilter = (ar) this.third;
                hf1 drawScope = (hf1) obj;
                drawScope.a();
                ey canvasScope = drawScope.a;
                // Nothing is drawn unless action returns TRUE, and g returns Unit either way.
                if (((Boolean) action.a()).booleanValue()) {
                    boolean z = this.flag;
                    if (z) {
                        // Mirror horizontally around the center before drawing
                        long j0 = canvasScope.j0();
                        li drawContext = canvasScope.b;
                        // The handle saved here is what the finally block restores, so the
                        // mirroring transform cannot outlive this draw even if A0 throws.
                        long save = drawContext.F();
                        drawContext.l().m();
                        try {
                            ((dz3) drawContext.b).J(-1.0f, 1.0f, j0);
                            um0.A0(drawScope, paintSpec, blendColorFilter, 46);
                        } finally {
                            StringUtils2.restore(drawContext, save);
                        }
                    } else {
                        um0.A0(drawScope, paintSpec, blendColorFilter, 46);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                dg3 state = (ny1) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                kf2 layoutState = (kf2) obj;
                // The flag a stays true while every item's b runs and is cleared afterwards; items
                // from arrayList run before those from list, and each gets the same flag.
                layoutState.a = true;
                int size = arrayList.size();
                int i = 0;
                boolean z2 = this.flag;
                while (i < size) {
                    ((di1) arrayList.get(i)).b(layoutState, z2);
                    i++;
                }
                List list = (List) this.third;
                int size2 = ((Collection) list).size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ((di1) list.get(i2)).b(layoutState, z2);
                }
                layoutState.a = false;
                // The state value is read only after both lists are processed, and the result is
                // discarded.
                state.getValue();
                return Unit.INSTANCE;
            case 2:
                MapKey mapKey = (MapKey) this.first;
                EntryKey entryKey = (EntryKey) this.second;
                hk0 scope = (hk0) obj;
                boolean z3 = this.flag;
                Object obj2 = this.third;
                // With flag false the map is left untouched, but a MapEntryState is still
                // returned.
                if (z3) {
                    ((LinkedHashMap) mapKey.d).put(entryKey, obj2);
                }
                return new MapEntryState(mapKey, entryKey, obj2);
            default:
                fz0 action2 = (fz0) this.first;
                fz0 action3 = (fz0) this.second;
                hz0 function1 = (hz0) this.third;
                // Reached by any kind other than 0 to 2, so obj must be a q73 here.
                q73 measurable = (q73) obj;
                return new AnimationOwner(this.flag, action2, action3, measurable, function1);
        }
    }
}
