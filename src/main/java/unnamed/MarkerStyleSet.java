package unnamed;

/**
 * Colours of the practice calendar grid (ARGB ints): practised days and the selected day's
 * outline. ProfileScreenKt passes it as CalendarState.
 */
public final class MarkerStyleSet {
    public final int marker;
    public final int selected;

    public MarkerStyleSet(int marker, int selected) {
        this.marker = marker;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MarkerStyleSet && ((MarkerStyleSet) other).marker == this.marker
                && ((MarkerStyleSet) other).selected == this.selected;
    }

    @Override
    public int hashCode() {
        return this.marker * 31 + this.selected;
    }
}
