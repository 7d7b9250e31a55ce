package unnamed;

import java.util.ArrayList;

/** A list of values (lo3's transforms). */
public final class da3 extends ArrayList<Object> {
}
