package unnamed;

/** A draggable's state: its anchors (a). */
public class c6 {
    public final d6 a = new d6();
}
