package unnamed;

/** The release of an open FocusEvent. */
public final class Event2 {
    public final FocusEvent focus;

    public Event2(FocusEvent focus) {
        this.focus = focus;
    }
}
