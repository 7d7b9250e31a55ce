package unnamed;

import kotlin.Unit;

/**
 * Writes a value into a dd: g builds a new ValueUpdater with obj as its za0 and runs q with Unit
 * right away. q calls dd.b first, then computes dd.a of the stored value and stores that same
 * result in both c.b and e.
 */
public final class ValueUpdater extends fj3 implements hz0 {
    public final dd owner;
    public final Object value;

    public ValueUpdater(dd animatable, Object obj, za0 continuation) {
        super(1, continuation);
        this.owner = animatable;
        this.value = obj;
    }

    @Override
    public final Object g(Object obj) {
        ValueUpdater updater = new ValueUpdater(this.owner, this.value, (za0) obj);
        Unit unit = Unit.INSTANCE;
        updater.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        u64.j0(obj);
        dd animatable = this.owner;
        dd.b(animatable);
        Object computeValue = dd.a(animatable, this.value);
        animatable.c.b.setValue(computeValue);
        animatable.e.setValue(computeValue);
        return Unit.INSTANCE;
    }
}
