package unnamed;

/** A screen state (library; smallest form): enabledState, layout.measureState. */
public class ScreenState {
    public EnabledState enabledState;
    public Layout layout;

    /** The enabled flag's state: current(). */
    public abstract static class EnabledState {
        public abstract Boolean current();
    }

    /** The layout: the measured state slot. */
    public static class Layout {
        public Object measureState;
    }
}
