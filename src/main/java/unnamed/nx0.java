package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The async font loader: its typeface cache (a) and scope (b). */
public class nx0 {
    public final li a = new li();
    public CoroutineScope b;
}
