package unnamed;

/** The look of a task card's cover: a palette/look index and a template id. */
public final class CoverStyle {
    public final int look;
    public final String template;

    public CoverStyle(int look, String template) {
        this.look = look;
        this.template = template;
    }
}
