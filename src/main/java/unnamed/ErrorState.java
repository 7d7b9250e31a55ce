/*
 * Holds a painter and a result for an error item, compares both fields null-safely and renders
 * them in toString; copyWithPainter keeps the result and swaps in another painter.
 */
package unnamed;

public final class ErrorState extends ListItem {
    public final ColorFilter2 painter;
    public final PainterResult result;

    public ErrorState(ColorFilter2 painter, PainterResult result) {
        this.painter = painter;
        this.result = result;
    }

    public static ErrorState copyWithPainter(ErrorState state, ColorFilter2 painter) {
        PainterResult result = state.result;
        return new ErrorState(painter, result);
    }

    @Override
    public ColorFilter2 getPainter() {
        return this.painter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) other;
        return CoreUtils.areEqual(this.painter, errorState.painter) && CoreUtils.areEqual(this.result, errorState.result);
    }

    @Override
    public int hashCode() {
        // A null painter counts as 0, but result is dereferenced directly, so hashing needs a
        // non-null result; painter hash 2 and result hash 5 give 5 + 62 = 67.
        return this.result.hashCode() + ((this.painter == null ? 0 : this.painter.hashCode()) * 31);
    }

    @Override
    public String toString() {
        return "Error(painter=" + this.painter + ", result=" + this.result + ")";
    }
}
