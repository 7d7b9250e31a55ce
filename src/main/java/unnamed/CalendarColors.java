package unnamed;

/** Colours of the practice card's date badge: HIGHLIGHT = the accent. */
public final class CalendarColors {
    public static final long HIGHLIGHT = Colors.accent;

    private CalendarColors() {
    }
}
