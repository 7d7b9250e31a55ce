package unnamed;

/** A panel with a visible range (layout.range) (library; smallest form). */
public class PanelLayout {
    public Layout layout;

    public static class Layout {
        public RangeHolder range;
    }
}
