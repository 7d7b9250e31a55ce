package unnamed;

/** The text field's selection manager (library; smallest form: what ComposeContentLambda case 1 reads). */
public class gn3 {
    /** Whether the selection toolbar is shown. */
    public boolean showToolbar;
}
