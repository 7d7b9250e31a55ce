package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A family of fonts listed one by one (c: entries of (font, weight)). */
public class FontRef extends FontSource {
    public List c = new ArrayList();
}
