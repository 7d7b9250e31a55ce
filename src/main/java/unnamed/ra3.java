package unnamed;

/** A solid colour brush (packed colour) as the border modifiers take it. */
public final class ra3 {
    public final long color;

    public ra3(long color) {
        this.color = color;
    }
}
