package unnamed;

import java.util.Map;

/** A value made of a d03, a map of extras and an a03. */
public final class ni1 {
    public final d03 a;
    public final Map b;
    public final a03 c;

    public ni1(d03 first, Map extras, a03 last) {
        this.a = first;
        this.b = extras;
        this.c = last;
    }
}
