package unnamed;

/** A font resolver: platform loader (a), async loader (d), platform resolver holder (e.b), fallback (f). */
public class ix0 {
    public FontLoader a;
    public nx0 d;
    public final li e = new li();
    public y f;
}
