package unnamed;

/** A labelled value shown as "[label, value)" (ActionDispatcher4 kind 4). */
public final class Bracketed {
    public final Object label;
    public final Object value;

    public Bracketed(Object label, Object value) {
        this.label = label;
        this.value = value;
    }
}
