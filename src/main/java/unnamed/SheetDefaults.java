package unnamed;

/** The look of the app's bottom sheets: the Material defaults (DEFAULT). */
public final class SheetDefaults {
    public static final SheetDefaults DEFAULT = new SheetDefaults();

    private SheetDefaults() {
    }
}
