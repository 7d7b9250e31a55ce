package unnamed;

/** Options of a labelled field (ComposeContentLambda case 4): single line, hint text. */
public class FieldOptions {
    public boolean singleLine = true;
    public String hint = "";
}
