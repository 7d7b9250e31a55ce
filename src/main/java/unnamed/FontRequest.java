package unnamed;

/** A typeface request: family (a), weight (b), style (c), synthesis (d). */
public class FontRequest {
    public FontSource a;
    public FontOptions b;
    public int c;
    public Object d;
}
