package unnamed;

/** A top-up option as its label shows it: id, title (the amount) and subtitle. */
public final class TopupOption {
    public final String id;
    public final String title;
    public final String subtitle;

    public TopupOption(String id, String title, String subtitle) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
    }
}
