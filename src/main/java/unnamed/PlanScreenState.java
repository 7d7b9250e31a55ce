package unnamed;

import androidx.compose.runtime.State;

/** A plan screen's state (library; smallest form). */
public class PlanScreenState {
    public Flag loadingFlag;
    public State count;

    public abstract static class Flag {
        public abstract boolean isSet();
    }
}
