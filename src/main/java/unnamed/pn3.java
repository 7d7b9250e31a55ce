package unnamed;

/** A text field's value: its text and its selection (packed range), as StateTransitionTask kind 2 copies it. */
public final class pn3 {
    public final ye text;
    public final long selection;

    public pn3(ye text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    /** A copy with the given text and selection; bit 0 of mask keeps the text, bit 1 the selection. */
    public static pn3 a(pn3 value, ye text, long selection, int mask) {
        return new pn3((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection);
    }
}
