/*
 * Accumulates the rendered width of each string passed to measure, using the text paint in the
 * context's view state.
 */
package unnamed;

public final class TextWidthMeasurer extends Element2 {
    public final Context2 context;
    public float width;

    public TextWidthMeasurer(Context2 context) {
        this.context = context;
        this.width = 0.0f;
    }

    @Override // unnamed.Element2
    public final void measure(String str) {
        float width = this.width;
        // Widths add up across calls, e.g. 12.5 then 8 gives 20.5.
        this.width = ((ViewState) this.context.state).textPaint.measureText(str) + width;
    }
}
