package unnamed;

import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.SnapshotDoubleStateKt;

/** A snapshot-backed double (UniverseCardsKt's angle; ActionLambda2 kind 10 accumulates frame time into it). */
public final class DoubleHolder {
    public final MutableDoubleState state;

    public DoubleHolder(double initial) {
        this.state = SnapshotDoubleStateKt.mutableDoubleStateOf(initial);
    }

    public double getDouble() {
        return this.state.getDoubleValue();
    }

    public void setDouble(double value) {
        this.state.setDoubleValue(value);
    }
}
