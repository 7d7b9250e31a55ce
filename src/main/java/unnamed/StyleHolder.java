package unnamed;

/**
 * Each f50 pairs one ContentLambda3 variant with a fixed integer. Both are built once, at class
 * load.
 */
public abstract class StyleHolder {

    public static final f50 PRIMARY_CONTENT;
    public static final f50 NOTE_EDITOR_CONTENT;
    /** The loading row of a list (the loading indicator, ContentLambda3 variant 0). */
    public static final f50 loadingItem = new f50(ContentLambda3.LoadingIndicator, false, -1090148211);

    static {
        ContentLambda3 style = ContentLambda3.PrimaryStyle;
        PRIMARY_CONTENT = new f50(style, false, 1215058025);
        ContentLambda3 style2 = ContentLambda3.NoteEditor;
        NOTE_EDITOR_CONTENT = new f50(style2, false, -1328567447);
    }
}
