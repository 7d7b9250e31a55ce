package unnamed;

/** A pair of packed colours: the handle colour and the background drawn behind a selection. */
public final class ChipColorPalette {
    public final long handleColor;
    public final long backgroundColor;

    public ChipColorPalette(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
